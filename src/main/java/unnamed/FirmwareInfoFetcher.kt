/*
 * Requests the firmware info registry keys and turns the registry result into a firmware info
 * result.
 */
package unnamed

import android.util.Log
import sdk.RegistryUnavailable

internal class FirmwareInfoFetcher(private val requestRegistryUseCase: RegistrySyncUseCase) {
    suspend fun fetchFirmwareInfo(): FirmwareInfoRegistryResult {
        Log.i("CM_SDK", "Getting firmware info registry...")
        BleUtils.logMessage(4, "Getting firmware info registry...")

        // Both failure kinds become FirmwareInfoUnavailable, so callers can't tell them apart. On
        // success the registry is passed on.
        return when (val registryResult: RegistryResult = requestRegistryUseCase.writeAndVerifyRegistry(FirmwareInfoRegistry.keys)) {
            is RegistryFailure, is RegistryUnavailable -> FirmwareInfoUnavailable
            is SuccessResult -> RegistrySuccess(registryResult.registry)
        }
    }
}
