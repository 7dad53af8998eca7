/*
 * Supplies animated-visibility content that renders only the header section and ignores the scope
 * receiver.
 */
package app.connection.state

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.util.HeaderSection

internal object FadeVisibilityContent {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        HeaderSection()
    }
}
