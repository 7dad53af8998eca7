package app.jobs

import app.api.UserApi
import com.valberex.app.ShadowFirebaseInitApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehicleUserRemoveTest {
    /** The owner opens the vehicle's users, taps the rider, asks to remove them (string_7f1200e2) and confirms (string_7f1200e1): the rider leaves the vehicle at the backend. */
    @Test
    fun removedUserLeavesTheVehicle() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        val userId = app.addUser(ownerId, vehicleId)
        val pairedVehicle = { runBlocking { (app.component.userApiProvider.get() as UserApi).getUser(userId) }.pairedVehicle }
        app.start()
        app.openVehicleSettings()
        app.tap("Vehicle users")
        app.tap("Sub")
        app.tap("string_7f1200e2")
        app.tap("string_7f1200e1")
        app.settleUntil { pairedVehicle() == null }
        assertNull(pairedVehicle())
        app.activity.close()
        app.stop()
    }
}
