/*
 * Takes the provider's client, casts it to CallbackClient and returns its execute result for the
 * stored path and query.
 */
package unnamed

import app.capture.callback.CallbackClient
import kotlinx.coroutines.CoroutineScope
import requests.ClientProvider

class ExecuteRequestCoroutine(
    private val source: ClientProvider,
    private val path: String,
    private val query: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val client = source.client
        client as CallbackClient
        return client.execute(path, query)
    }
}
