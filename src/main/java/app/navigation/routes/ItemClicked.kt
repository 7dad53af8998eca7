/*
 * Settings action that carries only the SupportButton the user clicked.
 */
package app.navigation.routes

import app.support.SupportButton

data class ItemClicked(
    val button: SupportButton,
) : SettingsAction
