package app.pairing

/** The result of saving the user's name (UserNameUpdater): UnitValue, or Failure with an ApiError. */
typealias UserNameResult = FetchResult

/** The name was saved. */
data object UnitValue : FetchResult

typealias UserNameUpdated = UnitValue

typealias UserNameUpdateFailure = Failure
