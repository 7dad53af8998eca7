/*
 * Routes one map view event to a UI reaction. Connected events go to the onState callback, and
 * Disconnected shows a localized snackbar.
 */
package app.vehiclemap

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.consent.viewmodel.ReferenceAdapter

suspend fun emitConnectionMessage(
    value: MapViewEvent,
    onState: ReferenceAdapter,
    snackbarHost: SnackbarHostState,
    context: Context,
) {
    when (value) {
        is Connected -> onState(value)
        // showSnackbar suspends until the snackbar is dismissed or times out, so the caller waits
        // here.
        Disconnected -> snackbarHost.showSnackbar(
            context.getString(R.string.checking_vehicle_location_steps_high_battery_consumption_1)
        )
        // The other events carry no connection message.
        else -> Unit
    }
}
