/*
 * Builds a session request from one of three credential kinds and sends it through SessionApi, and
 * holds the use cases that SessionRefresher reaches through this repository. Invoking the
 * repository hands it to a new SessionRefresher, so fetchSession is the only network step and the
 * use-case fields must stay visible to that class.
 */
package app.session

import app.api.SessionApi
import app.compose2.ComposeHelpers
import app.continuation.PushTokenProvider
import app.continuation.UserSessionSyncer
import app.model.Credentials
import app.model.LegacyCredentials
import app.model.RefreshToken
import app.model.StravaToken
import app.prefs.UserPreferencesHolder
import app.registry.ObserverRegistry
import app.coroutines.ApplicationScope
import com.valberex.core.app.data.remote.dto.SessionDto
import com.valberex.core.app.data.remote.dto.SessionRequestDto

class SessionRepository(
    private val valberexInterceptorService: SessionApi,
    val getCredentialsUseCase: PushTokenProvider,
    val clearUserDataUseCase: UserSessionSyncer,
    val sessionUseCase: ObserverRegistry,
    sessionPreferences: UserPreferencesHolder,
    private val userPreferences: ApplicationScope
) {

    internal suspend fun fetchSession(credentials: Credentials): SessionDto {
        // This when is an expression with no else, so every Credentials subtype needs a branch;
        // each branch puts its credential in a different request field and always passes
        // firebaseToken as notificationKey.
        val request = when (credentials) {
            is LegacyCredentials -> SessionRequestDto(
                email = credentials.username,
                password = credentials.password,
                notificationKey = credentials.firebaseToken
            )
            is RefreshToken -> SessionRequestDto(
                refreshToken = credentials.token,
                notificationKey = credentials.firebaseToken
            )
            is StravaToken -> SessionRequestDto(
                stravaCode = credentials.token,
                notificationKey = credentials.firebaseToken
            )
        }
        ComposeHelpers.getAppConfig()
        // Exceptions from createSession propagate to SessionRefresher, which clears user data only
        // on HttpError code 400.
        return valberexInterceptorService.createSession(
            request,
            "YOUR_API_KEY"
        )
    }

    /**
     * Refreshes the access token with the stored credentials (SessionRefresher's refresh over this
     * repository); the new session id, or null when there are none or the refresh failed.
     */
    suspend operator fun invoke(): String? = SessionRefresher(this).refresh()

}
