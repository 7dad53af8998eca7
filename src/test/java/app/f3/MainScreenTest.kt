package app.f3

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import app.common.PermissionRepository
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.BluetoothConnectionService
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first commit's activity content (UiHelper.mainScreen over MainViewModel) as the launcher shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class MainScreenTest {
    @Test
    fun resumeStartsTheVehicleService() {
        val app = Launcher()
        app.start()
        val application = ApplicationProvider.getApplicationContext<App>()
        val started = generateSequence { shadowOf(application).nextStartedService }.map { it.component?.className }.toList()
        assertTrue("$started", BluetoothConnectionService::class.java.name in started)
        app.stop()
    }

    @Test
    fun resumeStoresThePermissions() {
        val app = Launcher()
        app.start()
        assertEquals(3, (app.component.appLifecycleProvider.get() as PermissionRepository).permissions.value.size)
        app.stop()
    }

    @Test
    fun aSignedInUserStartsAtTheHomeScreensGraph() {
        val app = Launcher()
        app.signInOwner()
        app.start()
        assertTrue("${app.nav.currentDestination}", app.nav.currentDestination!!.hasRoute(AppRoute.Dashboard.Main::class))
        app.stop()
    }
}
