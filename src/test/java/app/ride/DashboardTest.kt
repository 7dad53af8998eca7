package app.ride

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.dashboard.StoppedState
import app.dashboard2.DashboardViewModel
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.ComposeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher's dashboard view model, as the app's view-model graph builds it: its assist-level and
 * lights sources read the vehicle's properties (no vehicle here: no assist level, lights stopped).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class DashboardTest {
    @Test
    fun theDashboardsAssistLevelAndLightsSourcesGiveTheVehiclesState() {
        Robolectric.buildActivity(ComposeActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val viewModel = ViewModelProvider(controller.get())[DashboardViewModel::class.java]
            val (assistLevel, lights) = runBlocking {
                withTimeout(5_000) { viewModel.sources[2].first() to viewModel.sources[6].first() }
            }
            assertNull(assistLevel)
            assertEquals(StoppedState.instance, lights)
        }
    }
}
