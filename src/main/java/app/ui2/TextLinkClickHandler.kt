/*
 * Looks up the URL annotations of an AnnotatedString at a clicked offset and passes the first
 * one's url to the UriHandler. Both kind branches run the same steps, so kind does not change the
 * result.
 */
package app.ui2

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi

// Opens the URL annotated at the clicked character offset, if any.
@OptIn(ExperimentalTextApi::class)
class TextLinkClickHandler(
    private val text: AnnotatedString,
    private val uriHandler: UriHandler,
    private val kind: Int,
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        when (kind) {
            0 -> {
                // The range from offset to offset is collapsed, so it matches links that contain
                // the offset: a link on characters 3 until 8 matches offsets 3 through 7, but not
                // 8.
                val annotation = text.getUrlAnnotations(offset, offset).firstOrNull()
                // An offset outside every link does nothing; when links overlap, only the first
                // returned is opened.
                if (annotation != null) {
                    uriHandler.openUri(annotation.item.url)
                }
            }

            else -> {
                val annotation = text.getUrlAnnotations(offset, offset).firstOrNull()
                if (annotation != null) {
                    uriHandler.openUri(annotation.item.url)
                }
            }
        }
    }
}
