/*
 * Settings effect that carries a single Email value and nothing else.
 */
package app.navigation.routes

import app.support.Email

data class StartMailApp(val email: Email): SettingsEffect
