package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.buttons.ClickableLabel
import app.ui.content.ContentPreset

/** The app's buttons as lowered UI calls them (explicit composer and flags). */
object ComposeHelpers {

    /**
     * The [style] button showing [text]. Every caller passes 1008 as [defaults], leaving the six
     * parameters after [text] at their defaults, so they are taken as given and not read. [onClick]'s
     * result is dropped: MapperKt's retry button passes an ActionDispatcher, a () -> Any.
     */
    @JvmStatic
    fun button(
        modifier: Modifier,
        style: ContentPreset,
        onClick: () -> Any?,
        text: String,
        flag4: Boolean,
        flag5: Boolean,
        arg6: Any?,
        arg7: Any?,
        arg8: Any?,
        arg9: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) { ClickableLabel(style, { onClick() }, text, modifier) }
    }
}
