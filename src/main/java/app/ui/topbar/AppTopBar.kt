/*
 * Builds the shared top bar from a title, a back callback and a TopBarState whose appBarState
 * drives the bar's scroll behaviour.
 */
package app.ui.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

/** The app's top bar: [title] and a back button; it scrolls with [state]'s app bar state. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String, onBackClick: () -> Unit, state: TopBarState) {
    // The pinned behaviour keeps the bar in place while content scrolls; the state only records
    // the scroll.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // With no content description, screen readers give the back button no label of its
                // own.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(state.appBarState),
    )
}
