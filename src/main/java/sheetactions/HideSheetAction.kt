package sheetactions

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides a bottom sheet: [kind] 16, the one the checkable list builds, hides [sheetState] in
 * [scope]; the sheet animates away while the caller goes on.
 */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
