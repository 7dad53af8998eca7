package gender

/** Leaves the gender step for the previous screen. */
data object GenderBack

/** Accepts the picked gender and goes on: the gender view model's submit. */
typealias GenderContinue = app.profile.SubmitEvent
