/*
 * Chooses the share-vehicle slides outcome by checking in order: missing user or exception,
 * unsaved trip, remoteSource, missing marketing flag, then show rules and the fetch. The first
 * check that matches wins.
 */
package slides2

import app.model.User
import app.model.Vehicle
import com.valberex.core.intro_slides.domain.SlidesType

internal class ShareSlidesCoroutine(
    private val repository: SlidesRepository,
) {

    suspend operator fun invoke(trip: User?, details: Vehicle?, isException: Boolean): SlidesOutcome? {
        if (trip == null || isException) return null
        if (repository.hasUnsavedTrip()) return UnsavedTripOutcome
        if (repository.remoteSource.await()) return SkippedOutcome
        if (trip.isMarketingAllowed == null) return NoTripOutcome
        if (!repository.shouldShowSlides(details?.accessType)) return NoSlidesOutcome
        // A null fetch result, whether the load was empty or failed, becomes NoSlidesOutcome.
        return repository.fetchSlides(SlidesType.ShareVehicle.INSTANCE) ?: NoSlidesOutcome
    }
}
