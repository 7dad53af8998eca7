package ya.m9

import androidx.compose.runtime.Composable
import selection.SelectionContent
import selection.SelectionUiState

/** The selection route's content under its shrunk name: selection.SelectionContent. */
object e_2 {
    @Composable
    @JvmStatic
    fun F(state: SelectionUiState, onAction: If.c_2) {
        SelectionContent(state) { onAction(it) }
    }
}
