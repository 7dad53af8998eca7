package triplist

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** The trip list's top bar as a composable lambda (Composer, changed), one instance shared by its callers. */
@OptIn(ExperimentalMaterial3Api::class)
class TripListTopBar private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) { TopAppBar(title = {}) }
    }

    companion object {
        @JvmField
        val instance = TripListTopBar()
    }
}
