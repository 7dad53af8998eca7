package app.coroutines

import kotlinx.coroutines.CoroutineScope

/** The application-wide coroutine scope (ServiceProvider id 34) as SessionRepository receives it. */
class ApplicationScope(val scope: CoroutineScope)
