/*
 * Composable settings row that passes its title, description, icon and click handler unchanged to
 * UiHelper.ShowTitledCard.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import app.ui9.UiHelper
import u0.K_2

@Composable
fun SettingsRowContent(
    title: String,
    description: String,
    icon: K_2,
    onClick: () -> Unit,
) {
    UiHelper.ShowTitledCard(title, description, icon, onClick)
}
