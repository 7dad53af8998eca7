package app.dragger

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import app.collections.AppNavController

/**
 * The language screen's top bar (NavigationScreens.NavigationScreen): its title and, as the general
 * settings' top bar (OverviewTopBar), a back arrow up to the general settings it is opened from.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsTopBar(navController: AppNavController) {
    TopAppBar(
        title = { Text(LANGUAGE_TITLE) },
        navigationIcon = {
            IconButton(onClick = { navController.navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

// No resource holds this text: a guess.
private const val LANGUAGE_TITLE = "Language"
