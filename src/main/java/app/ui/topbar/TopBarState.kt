package app.ui.topbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState

/** The state of a screen's top bar: the scroll state of its app bar. */
@OptIn(ExperimentalMaterial3Api::class)
class TopBarState(val appBarState: TopAppBarState)
