package app.pairing

/** A lookup that failed for the user: InvalidUserResult, NoUserResult or NetworkResult. */
interface UserResult : FetchResult

/** No user is signed in. */
data object NoUserResult : UserResult
