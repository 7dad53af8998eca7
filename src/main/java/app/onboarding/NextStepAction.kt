package app.onboarding

/**
 * The sign-up gender step's navigation (NavActionHandler kind 3) under the name the handler casts
 * to: the first commit's app.profile.ProfileSource, whose members are the step's back
 * (gender.GenderBack, UnitCallback kind 11) and app.profile.Home (the home route once signed up).
 */
typealias NextStepAction = app.profile.ProfileSource
