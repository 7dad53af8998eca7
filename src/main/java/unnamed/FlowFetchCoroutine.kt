package unnamed

import app.capture.callback.Fetcher

// Passes the value fetched for target on to the channel
internal class FlowFetchCoroutine(
    private val label: Vf.f_2,
    private val extra: Fetcher,
    private val target: String
) {

    suspend fun invokeSuspend() {
        val resultObject = label
        // Suspends until the fetch for target completes, then passes its value to label.
        resultObject.n(extra.fetch(target))
    }
}
