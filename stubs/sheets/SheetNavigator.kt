// Stands in for the bottom-sheet navigator of Compose Material's navigation
// (androidx.compose.material.navigation.BottomSheetNavigator, not on the class path) under the invented
// name sheets.SheetNavigator: the modal sheet's state and the content of the destination it shows.
package sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@OptIn(ExperimentalMaterialApi::class)
class SheetNavigator(val sheetState: ModalBottomSheetState) {
    /** What the sheet shows: the current sheet destination's content, empty while none is shown. */
    var sheetContent: @Composable ColumnScope.() -> Unit by mutableStateOf({})
}
