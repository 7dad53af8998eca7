package app.pairing

/** The lookup results that InvalidUserResult and NetworkResult belong to. */
typealias UserResult = FetchResult
