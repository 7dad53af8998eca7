package app.theft.report

/**
 * The theft report data screen's navigation: back, or on to the legal notice with what was entered.
 * LegalNotice's four values are the vehicle's colour, model, frame number and brand, in that order
 * (NavActionHandler kind 5 hands them on to GarvoTiaRoute.LegalNotice by position).
 */
sealed interface GarvoTiaAction {
    data object Back : GarvoTiaAction
    data class LegalNotice(val date: String, val time: String, val location: String, val description: String) : GarvoTiaAction
}
