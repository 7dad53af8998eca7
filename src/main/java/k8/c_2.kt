package k8

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer

/**
 * The invite-vehicle sheet's fixed slots (SharedHelpers.bottomSheetScreen) under their shrunk name:
 * [c] the sheet's window insets, in the lowered (composer, changed) form the sheet takes.
 */
object c_2 {
    // A guess: the code gives no insets; none (the sheet is laid out edge to edge).
    private val SHEET_INSETS = WindowInsets(0, 0, 0, 0)

    @JvmField
    val c: (Composer, Int) -> WindowInsets = { _, _ -> SHEET_INSETS }
}
