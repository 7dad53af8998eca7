/*
 * Appends the repository's current apiKey value as a query parameter to each request URL, then
 * proceeds down the OkHttp chain with the rebuilt request.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

internal class ApiKeyInterceptor(
    private val apiKeyRepository: TextValue,
) : Interceptor {

    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        val result = chain.run {
            val original = request()
            // The key is read on every call, so changes apply immediately.
            val url = original.url.newBuilder()
                .addQueryParameter("apiKey", apiKeyRepository.value)
                .build()
            val request = original.newBuilder()
                .url(url)
                .build()
            proceed(request)
        }
        return result
    }
}
