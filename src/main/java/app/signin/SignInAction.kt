package app.signin

/**
 * The forgot-password email step's navigation (NavActionHandler kind 16) under the name the handler
 * casts to: the first commit's app.events2.UnitEvent, which ResetOutcomeHandler hands on. Its members
 * are the step's back (app.events2.OpenSettings, EventAction index 0, beside index 1, the step's
 * submit) and app.events2.Next (on to the PIN step with the request id and email).
 */
typealias SignInAction = app.events2.UnitEvent
