package app.profile

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.f3.Launcher
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.app.presentation.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account card's marketing switch shows the signed-in user's stored choice. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class MarketingSwitchTest {
    @Test
    fun switchShowsTheStoredChoice() {
        val app = Launcher()
        val (ownerId, _) = app.signInOwner()
        (app.component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
            .execSQL("UPDATE UserEntity SET isMarketingAllowed = ? WHERE id = ?", arrayOf<Any>(1, ownerId))
        app.start()
        app.nav.navigate(AppRoute.Settings.Account)
        val switch = { app.nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) } }
        app.settleUntil { switch() == ToggleableState.On }
        assertEquals(ToggleableState.On, switch())
        app.activity.close()
        app.stop()
    }
}
