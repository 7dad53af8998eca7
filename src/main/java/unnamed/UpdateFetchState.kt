package unnamed

import app.tasks.SwitchTask
import core.ConnectionState

/**
 * The outcome of the device initializer's update step: failed, or an [UpdateCheckResult] whose
 * external versions feed the firmware info step.
 */
sealed interface UpdateFetchState

/** The update step failed; initialization stops there. */
data object UpdateFetchFailed : UpdateFetchState

/**
 * The device initializer's update step on its state (kind 0): the message use case it holds
 * (SwitchTask kind 8) reads the module's external versions. A reading: no file shows more, so a
 * read gives NoUpdateResult over those versions, and a failed read gives UpdateFetchFailed.
 */
suspend fun ConnectionState.fetchState(): UpdateFetchState {
    check(kind == 0) { "update step of connection state kind $kind" }
    return when (val result = (fourth as SwitchTask).runSuspend()) {
        is ExternalVersionsSuccess -> NoUpdateResult(result.externalVersions)
        else -> UpdateFetchFailed
    }
}
