// Stands in for Material 3's SheetState under the invented name app.events.EventSource: awaitNext
// is hide(), which suspends until the sheet is hidden.
package app.events

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

typealias EventSource = SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.awaitNext() = hide()
