package B6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

/**
 * The restart block of a four-argument card composable under its shrunk name, the kind picking it:
 * 11 UiHelper.titledCard, 12 annotatedDescriptionCard. Kind 0 (the map's InputPanel) waits for its
 * state and callback types, which no file holds, and throws.
 */
class b_2(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            11 -> UiHelper.titledCard(first as String, second as ComposableLambda, third as u0.K_2?, fourth as If.a_2, composer, flags)
            12 -> UiHelper.annotatedDescriptionCard(first as String, second as r1.f_2?, third as u0.K_2?, fourth as If.a_2, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
