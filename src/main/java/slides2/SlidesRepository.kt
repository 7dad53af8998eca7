package slides2

import app.cache.SlidesCache
import app.model.Business
import app.model.OwnerType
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
    val tripStore: SlidesCache,
    val tripDetailsDao: TripDao,
    val slidesStore: CmController,
    val fetchSlidesUseCase: VehicleSlidesLoader,
    val slidesCache: SlidesCache,
) {

    suspend fun fetchSlides(type: SlidesType.ShareVehicle): SlidesOutcome? {
        return when (fetchSlidesUseCase.loadSlidesForVehicle(type)) {
            is SlidesLoaded -> null
            SlidesEmpty -> SlidesResult(type)
        }
    }

    suspend fun hasUnsavedTrip(): Boolean {
        return tripDetailsDao.getUnsavedTrip() != null
    }

    /**
     * A null owner type is not Business, so it still reaches the preference check.
     */
    suspend fun shouldShowSlides(ownerType: OwnerType?): Boolean {
        if (ownerType is Business) return false
        // first() reads the current shown flag once, suspending until it emits; slides show only
        // while it is false.
        return !slidesPreferences.observeSlideShown(SlidesType.ShareVehicle.INSTANCE.key).first()
    }
}
