package B7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

// The restart blocks of the UI helpers' one-argument composables under their shrunk names: each
// re-runs its composable with the same argument when its scope is invalidated, the kind picking
// the composable. The kinds whose composable is in app/intro/DurationUtils.kt (d_2 14; e_2 3, 10,
// 16), which is not in the build yet, throw until it comes in.

/** A text composable's restart: kind 15 androidText, 26 labelText, 27 secondaryText. */
class d_2(private val text: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            15 -> UiHelper.androidText(text, composer, flags)
            26 -> UiHelper.labelText(text, composer, flags)
            27 -> UiHelper.secondaryText(text, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}

/** A button composable's restart: kind 9 paddedActionButton, 15 secondaryActionButton, 25 centeredButton. */
class e_2(private val changed: Int, private val kind: Int, private val onClick: If.a_2) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            9 -> UiHelper.paddedActionButton(onClick, composer, flags)
            15 -> UiHelper.secondaryActionButton(onClick, composer, flags)
            25 -> UiHelper.centeredButton(onClick, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
