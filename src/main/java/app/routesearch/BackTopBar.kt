/*
 * Draws a Material 3 top app bar with an empty title and one back-arrow button, which calls the
 * caller's onBack when tapped.
 */
package app.routesearch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** A top bar with only a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackTopBar(onBack: () -> Unit) {
    // TopAppBar is experimental in Material 3, hence the opt-in above.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBack) {
                // With a null contentDescription, the arrow has no spoken label of its own.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
