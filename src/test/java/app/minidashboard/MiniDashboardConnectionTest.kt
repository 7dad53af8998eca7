/*
 * Builds the mini dashboard's view model from a fully set-up compose activity and runs two seconds
 * of simulated main-looper time. The test fails if any uncaught exception reaches the default
 * handler during that time. The handler is replaced by one that collects throwables and is
 * restored in a finally block, so later tests get the previous handler back.
 */
package app.minidashboard

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.flow.MiniDashboardViewModel
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.ComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The mini dashboard's view model as the activity's Hilt factory builds it (ComponentFactory kind
 * 42): its module connection source reaches FlagUpdater, which reads a Boolean, without a crash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class MiniDashboardConnectionTest {
    @Test
    fun connectionFlagReachesTheState() {
        val crashes = ArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // A crash on another thread would not fail the test by itself; collecting it here turns it
        // into an assertion.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            Robolectric.buildActivity(ComposeActivity::class.java).setup().use { controller ->
                ViewModelProvider(controller.get())[MiniDashboardViewModel::class.java]
                // Four idles of 500 ms advance the paused main looper by 2 seconds in total, which
                // lets delayed work run.
                repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
                // Comparing string forms puts each crash's type and message into the failure
                // output.
                assertEquals(emptyList<String>(), crashes.map { it.toString() })
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
