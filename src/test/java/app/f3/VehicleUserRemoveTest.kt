package app.f3

import androidx.lifecycle.ViewModelProvider
import app.api.UserApi
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicle.user.RouteEvent
import vehicle.user.VehicleUserDetailViewModel

/**
 * The owner confirms a user's removal in the user-detail sheet: the sheet hands the id back to the
 * users screen, whose view model takes the user off the vehicle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VehicleUserRemoveTest {
    @Test
    fun removedUserLeavesTheVehicle() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        val userId = app.addUser(ownerId, vehicleId)
        val userApi = app.component.userApiProvider.get() as UserApi
        val pairedVehicle = { runBlocking { userApi.getUser(userId) }.pairedVehicle }
        app.start()
        app.nav.navigate(VehicleSettingsRoute.Users)
        app.settle()
        app.nav.navigate(VehicleSettingsRoute.UserDetail(userId))
        app.settle()
        // The sheet's view model (hiltViewModel() keys it by class on the entry) hears the confirmation.
        ViewModelProvider(app.nav.currentBackStackEntry!!)[VehicleUserDetailViewModel::class.java].handleEvent(RouteEvent.RemoveUser)
        app.settleUntil { pairedVehicle() == null }
        assertNull(pairedVehicle())
        app.stop()
    }
}
