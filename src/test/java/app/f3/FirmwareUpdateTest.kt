package app.f3

import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import app.navigation.routes.SettingsNavAction
import app.navigation.routes.SettingsViewModel
import app.firmware.FirmwareUpdateResultRepository
import app.firmware2.Failure
import app.firmware2.FirmwareUpdateResult
import com.sun.net.httpserver.HttpServer
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateResponseDto
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.firmware_update.presentation.FirmwareUpdateService
import ib.ObserverRegistry
import kotlinx.coroutines.launch
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BluetoothStatusRepository
import unnamed.CmSdkComponents
import unnamed.DfuProgress
import unnamed.FirmwareUpdateCoordinator
import unnamed.FirmwareUpdateRepository
import unnamed.GattConnection
import unnamed.OngoingUpdate
import unnamed.ProgressVerifying
import unnamed.toUpdateCheckResult
import java.net.InetSocketAddress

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
        install(app)
        val results = app.component.firmwareUpdateResultRepositoryProvider.get() as FirmwareUpdateResultRepository
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Error::class) }
        assertTrue(results.result.value is Failure)
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Error::class))
        app.activity.close()
        app.stop()
    }

    /**
     * With Bluetooth on, the module connected (Robolectric's GATT) and a check's offer of a BLE image, the run fetches the
     * image, hands it to the DFU service, and once DFU reports completion the Ongoing screen goes on to Success.
     */
    @Test
    fun aCompletedDfuUploadLeadsOnToSuccess() {
        val application = ApplicationProvider.getApplicationContext<App>()
        shadowOf(application).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        val adapter = application.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val files = HttpServer.create(InetSocketAddress(0), 0)
        files.createContext("/fw.zip") { it.sendResponseHeaders(200, 4); it.responseBody.use { out -> out.write(byteArrayOf(80, 75, 5, 6)) } }
        files.start()
        val app = Launcher()
        app.start()
        val sdk = app.component.cmSdkComponentsProvider.get() as CmSdkComponents
        val coordinator = sdk.cmDataSyncUseCase.secondary as FirmwareUpdateCoordinator
        app.settleUntil { (coordinator.eighth as BluetoothStatusRepository).enabledState.value } // the SDK's start has seen Bluetooth on
        ((coordinator.fourth as ObserverRegistry).devices as GattConnection).connectionState.value =
            adapter.getRemoteDevice("AA:BB:CC:DD:EE:01").connectGatt(application, false, object : BluetoothGattCallback() {})
        (coordinator.first as FirmwareUpdateRepository).update(toUpdateCheckResult(
            FirmwareUpdateResponseDto(listOf("BLE"), bleUpdateUrl = "http://127.0.0.1:${files.address.port}/fw.zip")))
        install(app)
        app.settleUntil { shadowOf(application).peekNextStartedService() != null }
        assertEquals("com.valberex.bluetooth.internal.usecase.firmware_update.DfuService", shadowOf(application).nextStartedService.component!!.className)
        // The DFU service's report of a finished upload, as the DFU library broadcasts it.
        LocalBroadcastManager.getInstance(application).sendBroadcast(Intent(DfuBaseService.BROADCAST_PROGRESS)
            .putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.PROGRESS_COMPLETED).putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, "AA:BB:CC:DD:EE:01"))
        app.settleUntil { app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Success::class) }
        assertEquals(FirmwareUpdateResult.Success, (app.component.firmwareUpdateResultRepositoryProvider.get() as FirmwareUpdateResultRepository).result.value)
        assertTrue(app.nav.currentDestination!!.hasRoute(AppRoute.FirmwareUpdate.Success::class))
        app.activity.close()
        app.stop()
        files.stop(0)
    }

    /** Opens Available, taps Install (on to Ongoing) and runs the firmware update service it starts. */
    private fun install(app: Launcher) {
        app.nav.navigate(AppRoute.FirmwareUpdate.Available)
        app.settle()
        val started = shadowOf(app.activity.get().application)
        while (started.nextStartedService != null) Unit
        app.clickables().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Install" } }
            .config[SemanticsActions.OnClick].action!!()
        app.settle()
        Robolectric.buildService(FirmwareUpdateService::class.java, started.nextStartedService).create().startCommand(0, 1)
    }
}
