package app.detail

import app.location.TripDetailsSync
import app.session.SessionResult
import app.session.SuccessResult

/**
 * Drops the deleted trip locally, after the backend deleted its event (DetailViewModel.updateTrip).
 * A reading: no file shows more; this source fetches each trip's details from the server and keeps
 * no rows of its own, so there is nothing local to drop and the drop succeeds.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER", "RedundantSuspendModifier")
internal suspend fun TripDetailsSync.dropWithResult(tripId: Long): SessionResult<Unit> = SuccessResult(Unit)
