/*
 * Starts a local backend on a free port, points the app at it through the backend.url system
 * property, and takes the session, user and vehicle API clients from the app's DI component. The
 * calls then run in a fixed order inside runBlocking: register, create a session, read the user,
 * create a trip, then list trips. Each step uses ids from the one before it. The finally block
 * clears the property and stops the backend even when an assertion fails.
 */
package app.backend

import androidx.test.core.app.ApplicationProvider
import app.api.SessionApi
import app.api.UserApi
import app.api.VehicleApi
import app.di2.AppComponent
import backend.LocalBackend
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.remote.dto.SessionRequestDto
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import com.valberex.core.trip.data.TripDetailsDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up, sign-in, reading the user and posting then listing a trip through the app's own APIs, against stubs/backend on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class LocalBackendTest {
    @Test
    fun signUpSignInAndReadTheUser() {
        // Port 0 leaves the choice of port to the backend, and the URL is read from the started
        // instance.
        val backend = LocalBackend(0).start()
        // The property is set before any API is taken from the component. It is cleared in
        // finally, so no later test sees this backend.
        System.setProperty("backend.url", backend.baseUrl)
        try {
            val component = ApplicationProvider.getApplicationContext<App>().component as AppComponent
            val vehicleApi = component.vehicleApiProvider.get() as VehicleApi
            val sessionApi = component.sessionApiProvider.get() as SessionApi
            val userApi = component.userApiProvider.get() as UserApi
            runBlocking {
                val signUp = vehicleApi.register(
                    RegisterUserRequestDto(null, null, "a@b.example", "secret1", "Ann", "female", 0L, true, null), "unauthenticated_request")
                val signIn = sessionApi.createSession(
                    SessionRequestDto(email = "a@b.example", password = "secret1", notificationKey = "k"), "key")
                // Sign-in must return the same user id that sign-up created, which shows the
                // session belongs to the new account.
                assertEquals(signUp.user.id, signIn.user.id)
                val user = userApi.getUser(signIn.user.id)
                assertEquals("Ann", user.name)
                assertEquals("a@b.example", user.email)
                userApi.createTrip(user.id, TripDetailsDto(id = 0L, eventId = null, startTimeSeconds = 1000L, maxSpeedKph = null,
                    avgSpeedKph = null, avgTorqueNm = null, avgCadenceRpm = null, durationSeconds = 600L, distanceMeters = 1234.5,
                    totalAscentMeters = null, totalDescentMeters = null, maxAltitudeMeters = null, minAltitudeMeters = null, co2Saved = null))
                val trips = userApi.getTrips(user.id, null)
                // single() on the next line fails unless exactly one trip comes back, so the
                // backend must hold no trips other than the one just created.
                assertEquals(listOf(1234.5), trips.data.map { it.distance })
                assertEquals(600L, trips.data.single().durationSeconds)
            }
        } finally {
            System.clearProperty("backend.url")
            backend.stop()
        }
    }
}
