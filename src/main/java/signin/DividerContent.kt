package signin

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** A divider line as a composable lambda (Composer, changed), one instance shared by its callers. */
class DividerContent private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) { HorizontalDivider() }
    }

    companion object {
        @JvmField
        val instance = DividerContent()
    }
}
