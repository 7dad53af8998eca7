package app.jobs

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDestination.Companion.hasRoute
import app.firmware.FirmwareUpdateResultRepository
import app.firmware2.Failure
import app.firmware2.FirmwareUpdateResult
import app.settingsmenu.openSettings
import app.settingsmenu.tap
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.firmware_update.presentation.FirmwareUpdateService
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CmSdkComponents
import unnamed.FirmwareUpdateRepository
import unnamed.UpdateAvailable
import unnamed.UpdateCancelled

/** The settings menu's firmware update: Install runs the update the backend offers the linked module, or ends in the error. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class FirmwareUpdateTest {
    /**
     * From the start: the backend offers the owner's module a BLE image, and once the module links the SDK's update check has
     * the offer. Settings, Firmware update, Install: the update service (run as the system runs it) fetches the image and hands
     * it to the DFU service; the DFU library's progress broadcasts show on the Ongoing screen, and its completion leads to Success.
     */
    @Test
    fun anOfferedUpdateInstallsFromTheSettingsMenu() {
        val app = Launcher()
        app.signInOwner()
        app.backend.addFirmwareUpdate("CHIP-9", byteArrayOf(80, 75, 5, 6)) // an empty zip
        app.startLinked()
        val updates = (app.component.cmSdkComponentsProvider.get() as CmSdkComponents).observeCmFirmwareUpdateStatusUseCase.repository as FirmwareUpdateRepository
        app.settleUntil { updates.state.value is UpdateAvailable }
        install(app)
        val application = app.activity.get().application
        app.settleUntil { shadowOf(application).peekNextStartedService() != null }
        assertEquals("com.valberex.bluetooth.internal.usecase.firmware_update.DfuService", shadowOf(application).nextStartedService.component!!.className)
        fun dfuReports(percent: Int) = LocalBroadcastManager.getInstance(application).sendBroadcast(Intent(DfuBaseService.BROADCAST_PROGRESS)
            .putExtra(DfuBaseService.EXTRA_DATA, percent).putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, "AA:BB:CC:DD:EE:01"))
        dfuReports(40)
        app.settleUntil { "40%" in app.texts() }
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Ongoing::class))
        assertTrue("40%" in app.texts())
        dfuReports(DfuBaseService.PROGRESS_COMPLETED)
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Success::class) }
        assertEquals(FirmwareUpdateResult.Success, (app.component.firmwareUpdateResultRepositoryProvider.get() as FirmwareUpdateResultRepository).result.value)
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Success::class))
        app.activity.close()
        app.stop()
    }

    /** With nothing offered, the linked module's update check finds no update, so Install's run ends in the error NoFirmwareUpdate. */
    @Test
    fun withNothingOfferedInstallEndsInTheError() {
        val app = Launcher()
        app.signInOwner()
        app.startLinked()
        val updates = (app.component.cmSdkComponentsProvider.get() as CmSdkComponents).observeCmFirmwareUpdateStatusUseCase.repository as FirmwareUpdateRepository
        app.settleUntil { updates.state.value == UpdateCancelled } // the check's answer: no update
        install(app)
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Error::class) }
        assertEquals(Failure("NoFirmwareUpdate"), (app.component.firmwareUpdateResultRepositoryProvider.get() as FirmwareUpdateResultRepository).result.value)
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Error::class))
        // The error as the app shows its others, and the Available screen's labels.
        app.settleUntil { "Check" in app.texts() }
        assertEquals(listOf("Generic error message", "Install", "Check"), app.texts())
        app.activity.close()
        app.stop()
    }

    /** Settings tab, Firmware update, Install (on to Ongoing); runs the firmware update service Install started, as the system would. */
    private fun install(app: Launcher) {
        app.openSettings()
        app.tap("Firmware update")
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Available::class))
        val started = shadowOf(app.activity.get().application)
        while (started.nextStartedService != null) Unit // the services the start started
        app.tap("Install")
        Robolectric.buildService(FirmwareUpdateService::class.java, started.nextStartedService).create().startCommand(0, 1)
    }
}
