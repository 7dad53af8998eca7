package app.jobs

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import app.api.UserApi
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pairing by scan: the scan step scans by itself once Bluetooth is on and the permission granted (the first commit's
 * StateUpdater), finds the module in reach, and a tap on it has the backend check that the module can be paired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class PairScanTest {
    /** Sign-up from the welcome screen starts at the scan step; the tapped module, found pairable, goes on to the terms with its serial. */
    @Test
    fun scannedModuleGoesOnToSignUp() {
        val app = Launcher()
        moduleInReach()
        app.start()
        app.clickables().first { "Sign up" in it.texts() }.config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.clickables().any { "1234" in it.texts() } }
        app.clickables().first { "1234" in it.texts() }.config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.nav.currentBackStackEntry!!.destination.route!!.contains("Terms") }
        assertEquals(PairInfo.Serial("1234"), app.nav.currentBackStackEntry!!.toRoute<SignUpRoute.Terms>().pairInfo)
        app.stop()
    }

    /** Signed in with no name and no vehicle, the vehicle settings' Pair row opens the top-level pair graph: the tapped module is named for and paired. */
    @Test
    fun signedInUserPairsTheScannedModule() {
        val app = Launcher()
        moduleInReach()
        val rider = runBlocking { app.vehicleApi.register(RegisterUserRequestDto(null, null, "r@example.com", "secret1A", "", "male", 0L, false, null), "k").user }
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("INSERT INTO UserEntity (id, isMarketingAllowed) VALUES (?, 0)", arrayOf<Any>(rider.id))
        app.storeSession("r@example.com")
        val backendUser = { runBlocking { (app.component.userApiProvider.get() as UserApi).getUser(rider.id) } }
        app.start()
        app.openVehicleSettings()
        app.tap("Pair")
        app.settleUntil { app.clickables().any { "1234" in it.texts() } }
        app.clickables().first { "1234" in it.texts() }.config[SemanticsActions.OnClick].action!!()
        app.settleUntil { app.nodes().any { SemanticsActions.SetText in it.config } }
        app.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Rider"))
        app.settle()
        app.clickables().last().config[SemanticsActions.OnClick].action!!()
        app.settleUntil { backendUser().pairedVehicle != null }
        assertEquals("Rider", backendUser().name)
        app.stop()
    }

    /** Bluetooth on and its permissions granted; the module in reach advertises its serial (1234) as manufacturer data of company 527. */
    private fun moduleInReach() {
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(application).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        val adapter = application.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, byteArrayOf(2, 1, 6, 5, -1, 0x0f, 0x02, 0x12, 0x34)) as ScanRecord
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:02"), record, -50, 0))
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
