// Stands in for Compose UI's draw modifiers under the shrunk name androidx.compose.ui.draw.a_2: c is Modifier.drawWithContent.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    /** modifier.drawWithContent(onDraw); onDraw is the compiled one-argument lambda taking the ContentDrawScope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent { (onDraw as Function1<ContentDrawScope, Any?>).invoke(this) }
}
