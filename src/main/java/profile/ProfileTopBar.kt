/*
 * Builds the profile screen's top app bar, whose only control sends the edit event upward to the
 * caller.
 */
package profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/** The profile screen's top bar: its edit action turns the form's fields editable. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileTopBar(scrollBehavior: TopAppBarScrollBehavior, onEvent: (ProfileEvent) -> Unit) {
    // The title is empty, so the bar shows only the edit action. The scroll behaviour passed in
    // ties the bar's collapse or colour change to the content scrolled under it.
    TopAppBar(
        title = {},
        actions = {
            IconButton(onClick = { onEvent(ProfileEvent.EditClicked) }) { Icon(Icons.Default.Edit, contentDescription = null) }
        },
        scrollBehavior = scrollBehavior,
    )
}
