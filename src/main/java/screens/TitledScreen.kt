/*
 * Wraps content in a Material 3 Scaffold whose top bar shows the title and a back arrow. Tapping
 * the arrow calls navController.navigateUp() directly, with no view model or callback in between.
 */
package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/** A screen under a top bar with its title and a back arrow that goes up in navController. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledScreen(title: String, navController: NavController, content: @Composable () -> Unit) {
    // The scaffold's padding goes to a Box around content, so the content sits below the top bar
    // and not under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) {
                        // A null contentDescription gives the arrow no spoken label.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding -> Box(Modifier.padding(padding)) { content() } }
}
