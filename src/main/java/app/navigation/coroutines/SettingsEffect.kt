package app.navigation.coroutines

/** What the vehicle settings screen is told to do: show an error, or hand a settings change on. */
sealed interface SettingsEffect

/** A settings change, keyed by id, that SettingsEffectHandler hands to its callback. */
sealed interface SettingsChange : SettingsEffect
