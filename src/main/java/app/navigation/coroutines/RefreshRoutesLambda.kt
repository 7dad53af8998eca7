/*
 * Renews the vehicle subscription behind a loading indicator and reports failure as an error
 * effect.
 */
package app.navigation.coroutines

import app.session.ApiError
import app.session.ErrorResult
import app.session.SuccessResult
import kotlinx.coroutines.flow.update

suspend fun RefreshRoutesLambda(holder: VehicleSettingsViewModel) {
    // Also closes the unpair confirmation before the request starts.
    holder.mutableState.update { it.copy(isLoadingVisible = true, isUnpairConfirmVisible = false) }
    val result = holder.vehicleRepository.renewSubscription(null)
    when (result) {
        is ErrorResult<ApiError> -> holder.events.send(ErrorEffect(result.error))
        is SuccessResult<*> -> Unit
    }
    // Both outcomes reach this line, so loading always clears.
    holder.mutableState.update { it.copy(isLoadingVisible = false) }
}
