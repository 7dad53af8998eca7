package app.settings.ui

import app.navigation.coroutines.EmitResultRequest
import app.navigation.coroutines.EmitStateRequest
import app.navigation.coroutines.ItemClicked
import app.navigation.coroutines.UpdateStateRequest
import app.navigation.coroutines.VehicleSettingsEvent
import app.settings2.Typed

/**
 * The vehicle settings screen's clicks, as the VehicleSettingsEvent each one hands to
 * VehicleSettingsViewModel.onEvent through the screen's EventDispatcher.
 * A reading: no file shows more than the click names and the events the view model handles.
 */
object SettingsContract {
    /** The users row: the view model answers with StateEffect for the screen's callback. */
    val UserClicked: VehicleSettingsEvent = EmitStateRequest

    /** Unpair: UpdateStateLambda asks for confirmation unless the vehicle grants access. */
    val UnpairClick: VehicleSettingsEvent = UpdateStateRequest

    /** Edit vehicle: the view model answers with ResultEffect for the screen's callback. */
    val EditVehicleClick: VehicleSettingsEvent = EmitResultRequest

    /** A settings row: the clicked item goes to DispatchEventLambda. */
    val Settings: (Typed) -> VehicleSettingsEvent = { item -> ItemClicked(item) }
}
