package sheets

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * The screen's [content] with a modal bottom sheet over it while [sheetState] is visible;
 * dismissing the sheet hides it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetLayout(
    sheetContent: @Composable () -> Unit,
    sheetState: SheetState,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    Box {
        content()
        if (sheetState.isVisible || sheetState.targetValue != SheetValue.Hidden) {
            ModalBottomSheet(onDismissRequest = { scope.launch { sheetState.hide() } }, sheetState = sheetState) {
                sheetContent()
            }
        }
    }
}
