package app.theft.report

/** The theft report data screen's navigation: back, or on to the legal notice with what was entered. */
sealed interface GarvoTiaAction {
    data object Back : GarvoTiaAction
    data class LegalNotice(val date: String, val time: String, val location: String, val description: String) : GarvoTiaAction
}
