/*
 * Settings effect carrying an ApiError that SettingsEffectHandler shows as an error message.
 */
package app.navigation.coroutines

import app.session.ApiError

data class ShowError(
    val error: ApiError
) : SettingsEffect
