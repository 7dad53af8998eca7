package garvotia

import data.TheftReport

/** A report is already filed: show it in a dialog instead of the form. */
data class Dialog(val garvoTia: TheftReport) : GarvoTiaStep
