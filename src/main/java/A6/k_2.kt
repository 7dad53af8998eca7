package A6

/** The no-argument callback hub (row and button clicks) under its shrunk name. */
typealias k_2 = app.consent.ui.UnitCallback
