/*
 * Draws the route screen's top bar and holds no state. Tapping the arrow only passes
 * BackAction.Back to the caller's onAction, and the caller decides what that means.
 */
package routes

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.common.BackAction

/** The route screen's top bar: its title and a back arrow that hands BackAction.Back to onAction. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RouteTopBar(onAction: (Any?) -> Unit) {
    // The title uses the start_navigation string, the same label as the route nudge's open button.
    TopAppBar(
        title = { Text(stringResource(R.string.start_navigation)) },
        navigationIcon = {
            IconButton(onClick = { onAction(BackAction.Back) }) {
                // The back string labels the arrow for screen readers.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
    )
}
