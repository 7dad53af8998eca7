/*
 * Exercises the main dashboard view model's lock handling in two ways. The first test reaches the
 * view model through the Dashboard back stack entry and invokes the SetFourthValue step directly
 * as a suspend function with each lock state, reading lockButtonState after each call. The second
 * builds the view model from a set-up activity, applies an enabled state, starts observeEvents,
 * and waits up to five seconds for the first event. That event must be a ShowError carrying the
 * SDK's refusal.
 */
package app.ride

import androidx.lifecycle.ViewModelProvider
import app.dashboard.AssistState
import app.dashboard.EnabledState
import app.dashboard.LimitedState
import app.dashboard.ReadOnlyState
import app.dashboard.UnlockedState
import app.dashboard2.SetFourthValue
import app.dashboard2.ShowError
import app.dashboard2.observeEvents
import android.os.Looper
import com.valberex.core.app.presentation.ComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.jobs.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import lock.LockFlags
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.dashboard2.DashboardViewModel as MainDashboardViewModel

/** The dashboard's lock step (SetFourthValue) writes the lock button's flags that each lock state gives; its lock click sends the lock command. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class DashboardLockTest {
    @Test
    fun eachLockStateGivesItsFlags() {
        val app = Launcher()
        app.start()
        app.nav.navigate(AppRoute.Dashboard)
        app.settle()
        // Scoped to the back stack entry, so this is the same instance the Dashboard destination
        // uses.
        val viewModel = ViewModelProvider(app.nav.currentBackStackEntry!!)[MainDashboardViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        fun flags(state: AssistState) = runBlocking {
            (SetFourthValue(viewModel, null) as suspend (Any?) -> Any?)(state)
            viewModel.uiState.value.lockButtonState
        }
        // The unlocked state leaves the lock button's flags null.
        assertEquals(null, flags(UnlockedState.INSTANCE))
        assertEquals(LockFlags(isOther = false, isThree = false, isDouble = false, isLockedStateUnknown = false), flags(ReadOnlyState(true)))
        assertEquals(LockFlags(isOther = true, isThree = true, isDouble = false, isLockedStateUnknown = false), flags(EnabledState(true)))
        assertEquals(LockFlags(isOther = true, isThree = false, isDouble = true, isLockedStateUnknown = false), flags(LimitedState(true)))
        // After the calls above, lockState holds the last state that was passed,
        // LimitedState(true).
        assertEquals(LimitedState(true), viewModel.lockState)
        app.activity.close()
        app.stop()
    }

    /**
     * The lock click's action (observeEvents) on a lockable state sends the lock command through the vehicle SDK; with no
     * module connected the SDK refuses the write, and the dashboard is told the refusal (ShowError).
     */
    @Test
    fun lockClickSendsTheLockCommand() {
        Robolectric.buildActivity(ComposeActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val viewModel = ViewModelProvider(controller.get())[MainDashboardViewModel::class.java]
            // A scope with its own Job is passed to observeEvents and cancelled once the event has
            // arrived.
            val loading = CoroutineScope(Job())
            @Suppress("UNCHECKED_CAST")
            val event = runBlocking {
                (SetFourthValue(viewModel, null) as suspend (Any?) -> Any?)(EnabledState(false))
                // Started as a child of runBlocking, so the event it emits can be awaited on the
                // line below.
                launch { viewModel.observeEvents(loading) }
                // withTimeout fails the test if no event arrives within 5,000 ms.
                withTimeout(5_000) { viewModel.events.first() }
            }
            // Cancelling the scope stops any work observeEvents left running in it.
            loading.cancel()
            // The cast fails the test if the first event is not a ShowError.
            assertEquals("Module is not connected", (event as ShowError).error.message)
        }
    }
}
