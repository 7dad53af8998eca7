// Stands in for Compose UI text's AnnotatedString under the invented name
// app.request.RouteRequest.TextToClipboard: the plain text put on the clipboard.
package app.request

import androidx.compose.ui.text.AnnotatedString

object RouteRequest {
    @Suppress("FunctionName")
    fun TextToClipboard(text: String): AnnotatedString = AnnotatedString(text)
}
