/*
 * Suspends until a flow built from the owner's sync job for propertyInfo is collected by a
 * FirmwareSyncStep.
 */
package unnamed

import firmware.FirmwareOwner
import sync.FirmwareSyncStep

suspend fun runFirmwareSync(owner: FirmwareOwner, propertyInfo: List<*>, observable: List<*>) {
    Wf.l0_2.y(owner.syncSource.getOrCreateJob(propertyInfo)).collect(FirmwareSyncStep(owner, propertyInfo, observable, 11))
}
