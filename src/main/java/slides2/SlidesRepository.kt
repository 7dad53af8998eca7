/*
 * Groups the stores and loaders behind the share-vehicle slides decision and answers its separate
 * queries. These are whether an unsaved trip exists, whether slides may show, and loading slides
 * into an outcome.
 */
package slides2

import app.model.Business
import app.model.OwnerType
import app.tasks.DispatchHolder
import app.pairing.CmController
import app.registry.ObserverRegistry
import app.slides.store.PreferencesStore
import app.slides.store.observeSlideShown
import app.trip.cache.TripDao
import app.trip.cache.getUnsavedTrip
import com.valberex.core.intro_slides.domain.SlidesType
import kotlinx.coroutines.flow.first
import slides.SlidesEmpty
import slides.SlidesLoaded
import slides.VehicleSlidesLoader

class SlidesRepository(
    val remoteSource: ObserverRegistry,
    val slidesPreferences: PreferencesStore,
    val tripStore: DispatchHolder,
    val tripDetailsDao: TripDao,
    val slidesStore: CmController,
    val fetchSlidesUseCase: VehicleSlidesLoader,
    val slidesCache: CmController,
) {

    suspend fun fetchSlides(type: SlidesType.ShareVehicle): SlidesOutcome? {
        // A loaded result becomes a SlidesResult carrying the requested type; an empty or any
        // other result gives null.
        return when (fetchSlidesUseCase.loadSlidesForVehicle(type)) {
            is SlidesLoaded -> SlidesResult(type)
            SlidesEmpty -> null
            // A failed request (ApiError) shows no slides.
            else -> null
        }
    }

    suspend fun hasUnsavedTrip(): Boolean {
        return tripDetailsDao.getUnsavedTrip() != null
    }

    /**
     * A null owner type is not Business, so it still reaches the preference check.
     */
    suspend fun shouldShowSlides(ownerType: OwnerType?): Boolean {
        // Business owners never see slides, whatever the stored preference.
        if (ownerType is Business) return false
        // first() reads only the current stored flag, and slides show only when it says they were
        // not yet shown.
        return !slidesPreferences.observeSlideShown(SlidesType.ShareVehicle.INSTANCE.key).first()
    }
}
