package app.dragger

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.collections.AppNavController

/** The settings menu's top bar (NavigationScreens.NavigationScreen): its title; the menu is a top-level tab, so no back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsTopBar(navController: AppNavController) {
    CenterAlignedTopAppBar(title = { Text(SETTINGS_TITLE) })
}

// No resource holds this text: a guess.
private const val SETTINGS_TITLE = "Settings"
