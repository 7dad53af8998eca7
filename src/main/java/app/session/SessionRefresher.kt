/*
 * Exchanges stored credentials for a new session through the repository, saves it and returns its
 * id. Missing credentials or an HTTP 400 failure trigger clearUserDataUseCase.syncAll and yield
 * null; other failures are logged and yield null.
 */
package app.session

import app.logging.LoggerHolder
import app.network.HttpError
import kotlin.coroutines.cancellation.CancellationException

class SessionRefresher(private val repository: SessionRepository) {

    suspend fun refresh(): String? =
        try {
            with(repository) {
                val credentials = getCredentialsUseCase.fetchPushToken()

                if (credentials == null) {
                    clearUserDataUseCase.syncAll()
                    null
                } else {
                    val freshSession = fetchSession(credentials)
                    sessionUseCase.saveSession(freshSession)
                    freshSession.id
                }
            }
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation is not turned into a null result.
            if (e is CancellationException) throw e
            LoggerHolder.instance.logError()

            if (e is HttpError && e.code() == 400) {
                repository.clearUserDataUseCase.syncAll()
            }

            null
        }
}
