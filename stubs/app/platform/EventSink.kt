// Stands in for Compose UI's ClipboardManager under the invented name app.platform.EventSink: post
// is setText.
package app.platform

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

typealias EventSink = ClipboardManager

fun ClipboardManager.post(text: AnnotatedString) = setText(text)
