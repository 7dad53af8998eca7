package app.f3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.theft_report.presentation.GarvoTiaRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The theft report's vehicle details: the typed brand, model, colour and frame number pass validation and go on to the legal notice. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TheftReportDataTest {
    @Test
    fun typedDetailsGoOnToTheLegalNotice() {
        val app = Launcher()
        app.start()
        app.nav.navigate(GarvoTiaRoute)
        app.settle()
        val fields = { app.clickables().filter { SemanticsActions.SetText in it.config } }
        listOf("Brand", "Model", "Red", "FR-1").forEachIndexed { i, value ->
            fields()[i].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
            app.settle()
        }
        fields().last().config[SemanticsActions.OnImeAction].action!!()
        app.settleUntil { app.nav.currentDestination!!.hasRoute(GarvoTiaRoute.LegalNotice::class) }
        assertEquals(GarvoTiaRoute.LegalNotice("Red", "Model", "FR-1", "Brand"), app.nav.currentBackStackEntry!!.toRoute<GarvoTiaRoute.LegalNotice>())
        app.activity.close()
        app.stop()
    }
}
