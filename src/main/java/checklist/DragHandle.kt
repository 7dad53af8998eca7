package checklist

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** The checklist sheet's drag handle (Material's own) as a composable lambda (Composer, changed), one shared instance. */
class DragHandle private constructor() : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) { BottomSheetDefaults.DragHandle() }
    }

    companion object {
        @JvmField
        val instance = DragHandle()
    }
}
