/*
 * Builds the registration use case from the launcher's component and runs it while a shadow makes
 * FirebaseMessaging's getToken fail. It then checks that the result is a Failure and that the
 * serial source's state is null.
 */
package app.signup

import app.jobs.Launcher
import app.location.LocationSource
import app.onboarding.result.Failure
import app.onboarding.result.Gender
import app.onboarding.result.RegisterUserUseCase
import app.session.SessionRepository
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.pair.domain.PairInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException

/** A device with no connection: the push token can't be fetched. */
@Implements(FirebaseMessaging::class)
class ShadowOfflineMessaging {
    /**
     * Returns an already failed task, so every caller gets the IOException without any network.
     */
    @Implementation
    fun getToken(): Task<String> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))
}

/** Signing up with a serial while the push token can't be fetched fails as a result, and the pending serial is cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class, ShadowOfflineMessaging::class])
class RegisterUserUseCaseTest {
    @Test
    fun aFailedTokenFetchIsAFailureAndClearsTheSerial() {
        val app = Launcher()
        // The use case takes this source as its third argument; the test reads its state
        // afterwards to see the serial cleared.
        val serials = app.component.locationSourceProvider.get() as LocationSource
        val useCase = RegisterUserUseCase(app.vehicleApi, app.component.sessionRepositoryProvider.get() as SessionRepository, serials)
        val result = runBlocking {
            // runBlocking waits for the suspend call, so the assertions see its final result and
            // the state it left.
            useCase.registerUser(PairInfo.Serial("CHIP-7"), "Rider", "secret1A", "rider@example.com", 0L, Gender.Female, false)
        }
        assertTrue(result.toString(), result is Failure)
        assertNull(serials.state.value)
        app.stop()
    }
}
