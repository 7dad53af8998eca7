package app.flow3

import app.settings.WarmUpCoordinator

/**
 * Holder class for user-specific unit system preferences.
 *
 * @property userUnitsSystemPreferences The user's unit system preferences.
 */
class UserUnitsSystemPreferencesHolder(
    val userUnitsSystemPreferences: WarmUpCoordinator
)
