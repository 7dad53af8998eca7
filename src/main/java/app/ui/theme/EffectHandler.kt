/*
 * Carries out one UiEffect. A Back is handed to the navigation handler, clipboard text is posted
 * to the event sink as a route request, and shared text opens the system share chooser through the
 * given context.
 */
package app.ui.theme

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.consent.viewmodel.NavActionHandler
import app.events.EventSource
import app.events.awaitNext
import app.platform.EventSink
import app.platform.post
import app.request.RouteRequest

suspend fun handleEffect(
    event: UiEffect,
    dataSource: EventSource,
    onResult: NavActionHandler,
    eventSink: EventSink,
    context: Context
) {
    when (event) {
        is Back -> {
            // Suspends on awaitNext before forwarding, so onResult sees the Back only after that
            // call returns.
            dataSource.awaitNext()
            onResult(event)
        }
        is SetClipboardText -> {
            eventSink.post(RouteRequest.TextToClipboard(event.text))
        }
        is ShareText -> {
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).also { intent ->
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, event.text)
                },
                null
            ).also { chooser -> ContextCompat.startActivity(context, chooser, null) }
        }
    }
}
