package gender

/** Leaves the gender step for the previous screen: one of the step's navigations (app.profile.ProfileSource). */
data object GenderBack : app.profile.ProfileSource

/** Accepts the picked gender and goes on: the gender view model's submit. */
typealias GenderContinue = app.profile.SubmitEvent
