package com.valberex.app

import android.app.Application
import android.content.ComponentName
import android.os.Handler
import android.os.Messenger
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.valberex.core.app.presentation.ComposeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import java.io.File

/**
 * On a device FirebaseInitProvider sets up Firebase before Application.onCreate; Robolectric starts
 * no provider before it, so this does the provider's step when App calls super.onCreate(). Firebase
 * Sessions binds to its own lifecycle service, which Robolectric answers with no binder unless one is
 * set: a messenger that takes its messages stands in for it.
 */
@Implements(Application::class)
class ShadowFirebaseInitApplication : ShadowApplication() {
    @RealObject
    private lateinit var real: Application

    @Implementation
    fun onCreate() {
        setComponentNameAndServiceForBindService(
            ComponentName(real, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder,
        )
        if (FirebaseApp.getApps(real).isEmpty()) FirebaseApp.initializeApp(real)
    }
}

/** The README's start: runs App and ComposeActivity and saves a picture of the first screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun appBuildsItsComponentAndTheLauncherShowsTheScreens() {
        val app: App = ApplicationProvider.getApplicationContext()
        assertTrue(app.initialized)
        assertTrue(app.workManagerConfiguration.workerFactory === app.reporter)

        Robolectric.buildActivity(ComposeActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            // The start destination is read from Room on its own thread.
            repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
            val content = controller.get().findViewById<ViewGroup>(android.R.id.content)!!
            val view = content.getChildAt(0) as ComposeView
            assertTrue(view.hasComposition)

            val root = controller.get().window.decorView
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            File("target").mkdirs()
            File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
