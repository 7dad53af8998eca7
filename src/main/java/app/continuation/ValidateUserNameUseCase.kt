package app.continuation

/** The user name validator under the name PairViewModel gives it. */
typealias ValidateUserNameUseCase = NameValidator
