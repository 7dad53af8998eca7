package app.events2

/**
 * Leaves the forgot-password email step (NavActionHandler kind 16 goes back): what EventAction index 0
 * hands the step's navigation handler, beside index 1, the step's submit.
 */
data object OpenSettings : UnitEvent
