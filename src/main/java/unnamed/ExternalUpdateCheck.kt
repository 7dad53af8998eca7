/*
 * Waits for an external firmware update to settle before it sets the connected ready flag to true.
 * Modules whose firmware info has no external versions are marked checked at once. Otherwise the
 * status store is polled up to seven times, one second apart, and the update use case runs once a
 * completed update is reported.
 */
package unnamed

import core.ExternalUpdateContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import app.ble.Failure
import kotlin.time.Duration.Companion.seconds

class ExternalUpdateCheck(
    private val context: ExternalUpdateContext
) {
    suspend fun check(scope: CoroutineScope) {
        val state = context.repository.firmwareInfo.value
        val version = state?.externalVersions
        // && binds tighter than ||, so the last test means both versions are null.
        if (state == null ||
            version == null ||
            version.version1 == null && version.version2 == null
        ) {
            SdkLogger.info("Module does not support external versions, skipping checks")
            context.ready.connected.setChecked()
            return
        }

        // If every read reports no update, the loop spends about seven seconds waiting and then
        // still sets the flag below.
        for (attempt in 1..7) {
            SdkLogger.info("Checking whether external update is ongoing $attempt/7")
            when (context.statusStore.read()) {
                null -> {
                    // The ready flag is intentionally left untouched when the status cannot be read.
                    SdkLogger.error("Failed to check whether external update is ongoing")
                    return
                }

                is NoUpdateOngoing -> {
                    SdkLogger.info("No external firmware update is ongoing")
                    delay(1.seconds)
                }

                is UpdateCompleted -> {
                    SdkLogger.info("External firmware update is completed")
                    // A Failure is only logged. The loop still breaks and the flag is still set.
                    val outcome = context.updateUseCase.invoke()
                    if (outcome is Failure) {
                        BleUtils.logFailure(outcome.error)
                    }
                    break
                }
            }
        }
        context.ready.connected.setChecked()
        SdkLogger.info("All checks for external updates are completed")
    }

    /**
     * The compare-and-set loop retries until it swaps whatever value is current for true, so the
     * end state is always true.
     */
    private fun MutableStateFlow<Boolean>.setChecked() {
        do {
            val old = value
        } while (!compareAndSet(old, true))
    }
}
