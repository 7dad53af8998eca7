package app.navigation.coroutines

import app.vehiclesettings.VehicleSettingsAction

/** Sent for EmitResultRequest (edit vehicle): the vehicle passport. */
typealias ResultEffect = VehicleSettingsAction.VehiclePassport

/** Sent for EmitStateRequest (the users row): the vehicle's users. */
typealias StateEffect = VehicleSettingsAction.Users

/**
 * Sent for ReloadSettingsRequest, after the vehicle-settings analytics event: pairing. A reading:
 * of the handler's actions it is the one left that the view model can send (back is the screen's).
 */
typealias RouteEvent = VehicleSettingsAction.Pair

/** Sent when the vehicle grants access, so no unpair confirmation is needed: the unpair flow. */
typealias AccessGrantedEffect = VehicleSettingsAction.Unpair

/** A refresh error, shown by SettingsEffectHandler. */
typealias ErrorEffect = ShowError
