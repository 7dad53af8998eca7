package app.f3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.routes.SettingsNavAction
import app.navigation.routes.SettingsViewModel
import app.firmware.FirmwareUpdateResultRepository
import app.firmware2.Failure
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.firmware_update.presentation.FirmwareUpdateService
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CmSdkComponents
import unnamed.DfuProgress
import unnamed.FirmwareUpdateRepository
import unnamed.OngoingUpdate
import unnamed.ProgressVerifying

/** The settings menu's firmware update entry opens the Available screen, whose Install starts the update service and shows its progress. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class FirmwareUpdateTest {
    @Test
    fun installStartsTheUpdateServiceAndShowsItsProgress() {
        val app = Launcher()
        app.start()
        app.nav.navigate(AppRoute.Settings.All)
        app.settle()
        val menu = ViewModelProvider(app.nav.currentBackStackEntry!!)[SettingsViewModel::class.java]
        menu.viewModelScope.launch { menu.events.emit(SettingsNavAction.FirmwareUpdate) }
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Available::class) }
        val install = app.clickables().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Install" } }
        val started = shadowOf(app.activity.get().application)
        while (started.nextStartedService != null) Unit // the services the start started
        install.config[SemanticsActions.OnClick].action!!()
        app.settle()
        assertEquals(FirmwareUpdateService::class.java.name, started.nextStartedService.component!!.className)

        // The upload's progress as the update coordinator sets it (DfuListenerCallback).
        val sdk = app.component.cmSdkComponentsProvider.get() as CmSdkComponents
        (sdk.observeCmFirmwareUpdateStatusUseCase.repository as FirmwareUpdateRepository).update(OngoingUpdate(ProgressVerifying, DfuProgress(40)))
        app.settleUntil { "40%" in app.texts() }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Ongoing::class))
        assertTrue("40%" in app.texts())
        app.activity.close()
        app.stop()
    }

    /** The started service runs the update (no update is available here) and its result leads the Ongoing screen on to Error. */
    @Test
    fun theStartedServiceRunsTheUpdateAndItsResultShowsTheError() {
        val app = Launcher()
        app.start()
        app.nav.navigate(AppRoute.FirmwareUpdate.Available)
        app.settle()
        val started = shadowOf(app.activity.get().application)
        while (started.nextStartedService != null) Unit
        app.clickables().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Install" } }
            .config[SemanticsActions.OnClick].action!!()
        app.settle()
        Robolectric.buildService(FirmwareUpdateService::class.java, started.nextStartedService).create().startCommand(0, 1)
        val results = app.component.firmwareUpdateResultRepositoryProvider.get() as FirmwareUpdateResultRepository
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Error::class) }
        assertTrue(results.result.value is Failure)
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Error::class))
        app.activity.close()
        app.stop()
    }
}
