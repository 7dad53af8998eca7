package app.events

/** The sign-up name step's navigation events under the name its destination handler uses. */
typealias EventAction = ValidateNameUiEvent

/** Leaves the sign-up name step. */
data object EventBack : ValidateNameUiEvent
