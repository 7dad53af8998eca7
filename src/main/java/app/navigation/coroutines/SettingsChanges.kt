package app.navigation.coroutines

/** Sent for EmitResultRequest. */
data object ResultEffect : SettingsChange

/** Sent for EmitStateRequest. */
data object StateEffect : SettingsChange

/** Sent for ReloadSettingsRequest, after the vehicle-settings analytics event. */
data object RouteEvent : SettingsChange

/** Sent when the vehicle grants access, so no unpair confirmation is needed. */
data object AccessGrantedEffect : SettingsChange

/** A refresh error, shown by SettingsEffectHandler. */
typealias ErrorEffect = ShowError
