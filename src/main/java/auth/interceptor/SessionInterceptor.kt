package auth.interceptor

import app.session.SessionRefresher
import app.session.SessionRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import preferences.NetworkConfig

/**
 * Interceptor that attaches session headers to requests and
 * refreshes the session and retries once on a 401 response.
 */
class SessionInterceptor(
    val refreshAccessTokenUseCase: SessionRepository,
    val userPreferences: NetworkConfig
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Skip session injection for requests tagged as unauthenticated
        val tag = request.tag(String::class.java)
        if (tag != null && tag.equals("unauthenticated_request")) {
            return chain.proceed(request)
        }

        // Attempt the request with the current session headers
        val authenticatedRequest = addSessionHeaders(request)
        var response = chain.proceed(authenticatedRequest)

        // Only one retry is made; if the retried call also returns 401, that response goes back to
        // the caller unchanged.
        if (response.code == 401) {
            // Refresh the session, then retry once with the refreshed headers
            response.close()
            runBlocking { SessionRefresher(refreshAccessTokenUseCase).refresh() }
            // header() replaces the earlier values, so the retry carries the current session id,
            // not a duplicate.
            response = chain.proceed(addSessionHeaders(authenticatedRequest))
        }

        return response
    }

    fun addSessionHeaders(request: Request): Request {
        // With no stored session id, the request is sent without session headers.
        val sessionId = runBlocking { userPreferences.sessionId() } ?: return request
        return request.newBuilder().apply {
            header("X-Session-Id", sessionId)
            header("X-CM-Session-Id", sessionId)
        }.build()
    }

}
