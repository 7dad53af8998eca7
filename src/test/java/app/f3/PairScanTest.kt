package app.f3

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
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
