package firmware.domain

import kotlinx.coroutines.flow.Flow
import unnamed.CmSdkComponents

/** Observes the vehicle's firmware update status through the vehicle SDK. */
class ObserveUpdateUseCase(val repository: FirmwareUpdateSource) {
    constructor(sdk: CmSdkComponents) : this(FirmwareUpdateSource(sdk))
}

/** The firmware update status source: the vehicle SDK's update status flow. */
class FirmwareUpdateSource(val sdk: CmSdkComponents) {
    fun observeUpdates(): Flow<*> = sdk.observeCmFirmwareUpdateStatus()
}
