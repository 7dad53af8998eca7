package unnamed

import sync.SyncCoordinator

/**
 * The device initializer's fire-and-forget step on the service sync (kind 0): the DTC and update
 * settings. A reading: no file shows more, so it runs this coordinator's sync.
 */
suspend fun SyncCoordinator.fetchDtcAndUpdateSettings() {
    check(kind == 0) { "DTC and update settings of sync kind $kind" }
    sync()
}

/**
 * The device initializer's last fire-and-forget step on the firmware sync (kind 1). A reading: no
 * file shows more, so it runs this coordinator's sync.
 */
suspend fun SyncCoordinator.getExtractResult() {
    check(kind == 1) { "extract result of sync kind $kind" }
    sync()
}
