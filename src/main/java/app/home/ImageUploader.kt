/*
 * Uploads the selected vehicle bitmap. It hides the image picker, shows the loader, logs an
 * analytics event and uploads. An error result is sent as ShowError, and then the loader is
 * hidden.
 */
package app.home

import android.graphics.Bitmap
import app.analytics.EstablishInputContinuation
import app.route.ui.ComposeHelpers
import app.session.ApiError
import app.session.ErrorResult
import app.session.SuccessResult
import kotlinx.coroutines.CoroutineScope

internal class ImageUploader(
    private val viewModel: HomeViewModel,
    private val bitmap: Bitmap?
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        // Retries until compareAndSet succeeds, so a concurrent change to another field is not
        // overwritten.
        do {
            // The cast throws if uiState holds anything other than VehiclePassportState.
            val value = uiState.value as VehiclePassportState
            val updated = value.copy(isSelectImageVisible = false)
        } while (!uiState.compareAndSet(value, updated))
        // A null bitmap stops here, with the picker hidden and the loader never shown.
        var str = bitmap ?: return
        do {
            val value = uiState.value as VehiclePassportState
            val updated = value.copy(isLoadingVisible = true)
        } while (!uiState.compareAndSet(value, updated))
        ComposeHelpers.logAnalyticsEvent(EstablishInputContinuation.vehicleImageUpload)
        var result = viewModel.unitStore.uploadVehiclePhoto(str)
        // Only errors are reported, and the cast to ApiError throws for any other error type.
        when (result) {
            is ErrorResult<*> -> viewModel.scope.send(ShowError(result.error as ApiError))
            is SuccessResult<*> -> Unit
        }
        // Reached after both success and error results.
        do {
            val value = uiState.value as VehiclePassportState
            val updated = value.copy(isLoadingVisible = false)
        } while (!uiState.compareAndSet(value, updated))
    }
}
