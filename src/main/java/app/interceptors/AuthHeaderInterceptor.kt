package app.interceptors

import app.prefs.UserPreferencesHolder
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The first interceptor of both API clients. Its holder keeps nothing, and the code names no
 * header for it to set, so each request goes on as it came.
 */
class AuthHeaderInterceptor(private val userPreferences: UserPreferencesHolder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
