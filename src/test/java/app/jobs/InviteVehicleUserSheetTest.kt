package app.jobs

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.State
import app.ui.theme.InviteVehicleUserState
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class InviteVehicleUserSheetTest {
    /**
     * The owner of a vehicle two riders share (of five allowed) opens its users: both are listed, and
     * Add user shows a new invitation's code. Closed by its Close, and shown again (a new code) and
     * closed by Back, the sheet leaves the list undimmed: one touch on a rider through the window
     * opens the rider's detail.
     */
    @Test
    fun usersListedAndAnInvitationCodeShown() {
        val app = Launcher()
        val (ownerId, vehicleId) = app.signInOwner()
        app.addUser(ownerId, vehicleId)
        runBlocking {
            val code = app.vehicleApi.inviteVehicleUser(ownerId, vehicleId).code
            app.vehicleApi.register(RegisterUserRequestDto(null, code, "t@example.com", "secret1A", "Tia", "female", 0L, false, null), "k")
        }
        app.start()
        app.openVehicleSettings()
        app.tap("Vehicle users")
        app.settleUntil { "Tia" in app.texts() }
        assertTrue(app.texts().toString(), "Sub" in app.texts() && "Tia" in app.texts())
        app.tap("Add user")
        // The sheet's code as its view model hands it to the sheet, and as the sheet shows it.
        val shown = { (app.find { it is State<*> && it.value is InviteVehicleUserState } as State<*>?)?.value as InviteVehicleUserState? }
        app.settleUntil { shown()?.invitationCode?.isNotEmpty() == true }
        val code = shown()!!.invitationCode
        assertEquals(6, code.length)
        assertTrue("$code in ${app.texts()}", code in app.texts() + runCatching { app.dialogTexts() }.getOrDefault(emptyList()))
        app.tap("Close")
        app.settleUntil { shown() == null }
        app.touch("Tia")
        app.settleUntil { "string_7f1200e2" in app.texts() }
        assertTrue(app.texts().toString(), "string_7f1200e2" in app.texts())
        // The rider's detail closes on Back; Add user shows a new code, which Back closes too.
        app.activity.get().onBackPressedDispatcher.onBackPressed()
        app.settleUntil { "string_7f1200e2" !in app.texts() }
        app.tap("Add user")
        app.settleUntil { shown()?.invitationCode?.let { it.isNotEmpty() && it != code } == true }
        assertTrue(shown()?.invitationCode, shown()?.invitationCode?.let { it.length == 6 && it != code } == true)
        app.activity.get().onBackPressedDispatcher.onBackPressed()
        app.settleUntil { shown() == null }
        app.touch("Tia")
        app.settleUntil { "string_7f1200e2" in app.texts() }
        assertTrue(app.texts().toString(), "string_7f1200e2" in app.texts())
        app.activity.close()
        app.stop()
    }

    /** One touch (down, then up) at the centre of the node that reads [label], dispatched to the activity's window. */
    private fun Launcher.touch(label: String) {
        val centre = nodes().first { label in it.labels() }.boundsInWindow.center
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, centre.x, centre.y, 0)
            activity.get().window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }
}
