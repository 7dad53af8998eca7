package app.ui.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/** A settings screen's bottom sheet state: fully expanded or hidden. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSettingsSheetState(): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
