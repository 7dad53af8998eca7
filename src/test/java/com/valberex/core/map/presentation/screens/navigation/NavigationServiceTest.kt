package com.valberex.core.map.presentation.screens.navigation

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import navigationcore.NavigationSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class NavigationServiceTest {
    @Test
    fun reportsTheSessionItsRoutesAndWhenNavigationStarted() {
        val app: App = ApplicationProvider.getApplicationContext()
        // Started as route search starts it.
        val controller = Robolectric.buildService(NavigationService::class.java, Intent(app, NavigationService::class.java))
            .create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val state = controller.get().navigationStateHolder
        assertNull(state.session.value)
        assertNull(state.startedAt.value)

        val session = NavigationSession()
        controller.get().navigationRepository.onUpdate(session)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(session, state.session.value)
        assertNotNull(state.startedAt.value)
        assertEquals(session.routes, state.routes.value)
        controller.destroy()
    }
}
