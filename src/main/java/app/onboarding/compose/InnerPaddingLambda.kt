/*
 * A Compose content lambda that takes the scaffold's inner padding and renders one composable
 * padded by it. The kind fixed at construction picks the content: 0 draws renderActionBar and any
 * other value draws LocationPermissionCard. Both branches share the same change-tracking and skip
 * logic, and the companion holds one ready instance per kind.
 */
package app.onboarding.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import app.compose2.renderActionBar
import app.route.ui.LocationPermissionCard

internal class InnerPaddingLambda(private val kind: Int) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                var dirty = changed
                // Record whether innerPadding changed since the last composition
                if ((dirty and 14) == 0) {
                    dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
                }
                // Content is skipped only when the masked flags equal 18 and the composer allows
                // skipping. For example, changed 16 with innerPadding unchanged gives dirty 18,
                // which can skip, while changed 0 gives dirty 2, which always recomposes.
                if ((dirty and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(innerPadding)
                    renderActionBar(modifier, null, composer, 0, 2)
                }
            }
            else -> {
                var dirty = changed
                if ((dirty and 14) == 0) {
                    dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
                }
                if ((dirty and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(innerPadding)
                    LocationPermissionCard(modifier, null, composer, 0, 2)
                }
            }
        }
    }

    internal companion object {
        internal val padded = InnerPaddingLambda(kind = 0)
        /**
         * Any kind other than 0 reaches the else branch, so this instance renders the location
         * permission card.
         */
        internal val paddedPreview = InnerPaddingLambda(kind = 1)
    }
}
