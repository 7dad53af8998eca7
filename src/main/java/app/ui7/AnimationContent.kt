package app.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.util.ScreenState
import app.ui6.ActionThunk

/**
 * The screen's animation (ComposableWrapper kind 7) in the compiled form: [showAnimation] while
 * the state shows it, a tap running [onClick]. A reading: no file shows more.
 */
fun UiHelpers.composeAnimation(state: ScreenState, onClick: ActionThunk, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Box(Modifier.clickable { onClick() }) {
            showAnimation(state.isAnimationVisible)
        }
    }
