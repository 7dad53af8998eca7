package app.navigation.coroutines

import app.auth.ui.toModel
import app.model.BikeValue
import app.model.Vehicle
import kotlinx.coroutines.flow.update

/**
 * The step run on each paired-vehicle value: the vehicle is kept as the config, and the header
 * shows its image and name; the users entry shows for an owned vehicle; with no vehicle, the
 * screen offers pairing (isUnpairedErrorVisible).
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsStateLambda(holder: VehicleSettingsViewModel, continuation: Any?): suspend (Any?) -> Unit = { value ->
    val vehicle = value as Vehicle?
    holder.vehicleConfig = vehicle
    holder.mutableState.update {
        it.copy(
            vehicleImageUrl = vehicle?.imageUrl,
            vehicleName = vehicle?.name,
            isUsersVisible = vehicle?.hasLimitedAccessType == true,
            isUnpairedErrorVisible = vehicle == null,
        )
    }
}

/**
 * The step run on each set of the seven settings' latest values (the vehicle values the SDK's
 * properties give): each value read so far is shown as its setting model (toModel, as EventMapper
 * kinds 15 and 17 take it: a slider's WheelSpec or a radio setting's ValueSetting), and the state
 * counts as initialized.
 */
@Suppress("UNUSED_PARAMETER")
fun VehicleStateLambda(holder: VehicleSettingsViewModel, continuation: Any?): suspend (Any?) -> Unit = { value ->
    val settings = (value as List<*>).mapNotNull { (it as? BikeValue)?.let { bikeValue -> toModel(bikeValue) } }
    holder.mutableState.update {
        it.copy(settings = settings, isInitialized = true)
    }
}
