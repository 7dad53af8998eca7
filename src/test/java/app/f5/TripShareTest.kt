package app.f5

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.di2.AppComponent
import com.valberex.app.ShadowFirebaseInitApplication
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The graph's trip detail screen: the share image its view model fetched is shared through the system's chooser. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class TripShareTest {
    @Test
    fun theTripsShareImageOpensTheChooser() {
        val dispatcher = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false); dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
        val activity = org.robolectric.Robolectric.buildActivity(com.valberex.core.app.presentation.ComposeActivity::class.java).create()
        val compositions = HashSet<androidx.compose.runtime.tooling.CompositionData>().also { activity.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0).setTag(androidx.compose.ui.R.id.inspection_slot_table_set, it) }
        val settle = { repeat(4) { Thread.sleep(50); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) } }
        activity.start().postCreate(null).resume().visible().also { settle() }
        fun find(groups: Iterable<CompositionGroup>): NavHostController? = groups.firstNotNullOfOrNull { g -> g.data.firstOrNull { it is NavHostController } as NavHostController? ?: find(g.compositionGroups) }
        val nav = compositions.firstNotNullOf { find(it.compositionGroups) }; val component = (activity.get().application as com.valberex.app.App).component as AppComponent
        val uid = runBlocking { (component.vehicleApiProvider.get() as app.api.VehicleApi).register(com.valberex.core.onboarding.data.RegisterUserRequestDto("CHIP-5", null, "rider@example.com", "secret1A", "Rider", "female", 0L, false, null), "unauthenticated_request").user.id
            .also { (component.userApiProvider.get() as app.api.UserApi).createTrip(it, com.valberex.core.trip.data.TripDetailsDto(7, 8, 1_700_000_000, null, null, null, null, 600, 1500.0, null, null, null, null, null)) } }
        (component.appDatabaseProvider.get() as com.valberex.core.app.data.local.AppDatabase).openHelper.writableDatabase.execSQL("INSERT INTO UserEntity (id) VALUES (?)", arrayOf<Any>(uid))
        nav.navigate(com.valberex.core.app.presentation.navigation.AppRoute.Activity.Detail(7, 8)); settle()
        val viewModel = androidx.lifecycle.ViewModelProvider(nav.currentBackStackEntry!!)[app.detail.DetailViewModel::class.java]
        repeat(50) { if (viewModel.uiState.value.trip == null) settle() }; org.junit.Assert.assertEquals(7L, viewModel.uiState.value.trip?.id)
        val image = java.io.File.createTempFile("share", ".png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }; val events = app.detail.DetailViewModel::class.java.getDeclaredField("events").apply { isAccessible = true }.get(viewModel) as kotlinx.coroutines.channels.Channel<Any>
        viewModel.viewModelScope.launch { events.send(app.detail.DetailEvent.GotShareImageUrl(image.toURI().toString())) }
        var started: Intent? = null; repeat(50) { if (started == null) { settle(); started = shadowOf(activity.get()).nextStartedActivity } }
        org.junit.Assert.assertEquals(Intent.ACTION_SEND, started?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.action)
        activity.close()
    }
    companion object {
        private val server = backend.LocalBackend(0)
        @org.junit.BeforeClass @JvmStatic fun up() { server.start(); System.setProperty("backend.url", server.baseUrl) }
        @org.junit.AfterClass @JvmStatic fun down() { System.clearProperty("backend.url"); server.stop() }
    }
}
