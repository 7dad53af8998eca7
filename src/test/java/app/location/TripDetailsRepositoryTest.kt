package app.location

import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.trip.cache.TripCache
import app.trip.cache.TripDao
import app.trip.cache.TripDaoHolder
import app.trip.cache.TripDetailsEntity
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What each recording sample saves: the trip row with its averages, read back as the unsaved trip. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TripDetailsRepositoryTest {
    private val component = ApplicationProvider.getApplicationContext<App>().component as AppComponent
    private val trips = component.tripDaoProvider.get() as TripDao
    private val repository = TripDetailsRepository(trips, component.tripLocationDaoProvider.get() as TripDaoHolder)

    @Suppress("UNCHECKED_CAST")
    private suspend fun unsaved() = (trips.observeUnsavedTrip() as Flow<TripDetailsEntity?>).first()

    @Test
    fun savedSamplesReplaceTheUnsavedTripWithItsAverages() = runBlocking {
        assertNull(unsaved())
        repository.saveTrip(TripCache(1_700_000_000, 200, 30.0, listOf(10.0, 20.0), emptyList(), emptyList(), 1000.0))
        var trip = unsaved()!!
        assertEquals(1_700_000_000L, trip.id)
        assertEquals(18.0, trip.avgSpeedKph!!, 1e-9) // 1000 m in 200 s
        assertEquals(15.0, trip.avgTorqueNm!!, 1e-9)
        assertNull(trip.avgCadenceRpm)
        assertFalse(trip.isSaved)

        // The next sample of the same trip replaces the row; a zero distance is measured along the points.
        val points = listOf(LocationPoint(48.0, 11.0, 500.0), LocationPoint(48.001, 11.0, 500.0))
        repository.saveTrip(TripCache(1_700_000_000, 400, 31.0, emptyList(), listOf(80.0), points, 0.0))
        trip = unsaved()!!
        assertEquals(400L, trip.durationSeconds)
        assertNull(trip.avgTorqueNm)
        assertEquals(80.0, trip.avgCadenceRpm!!, 1e-9)
        assertEquals(111.2, trip.distanceMeters, 0.5)

        // A recording stopped at once (zero seconds) saves an average speed of 0, not a division by zero.
        repository.saveTrip(TripCache(1_700_000_000, 0, 0.0, emptyList(), emptyList(), emptyList(), 50.0))
        assertEquals(0.0, unsaved()!!.avgSpeedKph!!, 0.0)
    }
}
