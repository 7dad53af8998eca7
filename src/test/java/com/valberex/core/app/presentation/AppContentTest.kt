package com.valberex.core.app.presentation

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.events.SignUpViewModel
import app.events.ValidateUserNameAction
import app.api.VehicleApi
import app.pairing.NotFoundError
import backend.LocalBackend
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import pair.code.PairWithCodeViewModel
import pair.code.submitPairingCoroutine
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import androidx.paging.compose.LazyPagingItems
import app.di2.AppComponent
import com.valberex.app.App
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.intro_slides.domain.SlidesType
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
import com.valberex.core.pair.presentation.navigation.PairRoute
import com.valberex.core.subscription.presentation.SubscriptionRoute
import com.valberex.core.theft_report.presentation.GarvoTiaRoute
import com.valberex.core.transfer_ownership.TransferOwnershipReason
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

/**
 * The launcher's screens, group by group: each route is reached through the activity's own
 * NavController (found in the composition, which the inspection tag records) and composes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class AppContentTest {
    private val activity = Robolectric.buildActivity(ComposeActivity::class.java)
    private lateinit var nav: NavHostController
    private val compositions = HashSet<CompositionData>()
    private val crashes = ArrayList<Throwable>()
    private var crashHandler: Thread.UncaughtExceptionHandler? = null

    @Before
    fun start() {
        // The app's Crashlytics handler ends the process on a crash in a coroutine (here: the test
        // JVM, as there is no platform handler to hand it to); the test records it instead.
        crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        rearmComposeDispatcher()
        activity.create()
        activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            .setTag(androidx.compose.ui.R.id.inspection_slot_table_set, compositions)
        activity.start().postCreate(null).resume().visible()
        settle()
        nav = compositions.firstNotNullOf { navControllerIn(it.compositionGroups) }
        // The start destination is read from Room on its own thread.
        repeat(50) { if (nav.currentBackStackEntry == null) { Thread.sleep(100); settle() } }
    }

    @After
    fun stop() {
        activity.close()
        settle()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    /**
     * Compose's UI dispatcher is one per process. Robolectric empties the main looper and the
     * Choreographer's frame callbacks after each test, dropping the dispatch or frame the
     * dispatcher had scheduled, while its flags still say scheduled: it would never dispatch
     * again (no recomposition, no transition frames). Clearing the flags and dispatching once
     * schedules both anew; what was queued (the global snapshot manager's coroutine) runs then.
     */
    private fun rearmComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    private fun navControllerIn(groups: Iterable<CompositionGroup>): NavHostController? =
        find(groups) { it is NavHostController } as NavHostController?

    private fun find(groups: Iterable<CompositionGroup>, match: (Any?) -> Boolean): Any? {
        for (group in groups) {
            (group.data.firstOrNull(match) ?: find(group.compositionGroups, match))?.let { return it }
        }
        return null
    }

    private fun settle() {
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Robolectric draws no frame, so the layout Compose does in the draw pass is done here (see Launcher.settle).
            ((activity.get().findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? androidx.compose.ui.node.RootForTest)
                ?.takeIf { (it as android.view.View).isAttachedToWindow }?.measureAndLayoutForTest()
        }
        crashes.removeFirstOrNull()?.let { throw it }
    }

    /** Navigates to [route] (a graph: its start, [shown]) and checks that [shown] is current and composed. */
    private inline fun <reified T : Any> shows(shown: T, route: Any = shown) {
        nav.navigate(route)
        settle()
        val entry = nav.currentBackStackEntry!!
        assertEquals(shown, entry.toRoute<T>())
        assertTrue("$shown", entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        // The host handed the entry to the destination's content (a sheet's in its dialog's composition).
        assertTrue("$shown", compositions.any { data -> find(data.compositionGroups) { it === entry } != null })
    }

    private val pairInfo = PairInfo.Serial("S1")

    companion object {
        /** The app's APIs answer from stubs/backend on this machine (backend.url), set before the app builds them. */
        private val backend = LocalBackend(0)

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("backend.url", backend.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            System.clearProperty("backend.url")
            backend.stop()
        }
    }

    @Test
    fun welcome() {
        assertEquals(AppRoute.Welcome, nav.currentBackStackEntry!!.toRoute<AppRoute.Welcome>())
        shows(AppRoute.ReferralKey)
        // The slides sheet shows the slides loaded for it (with none it closes at once).
        ((androidx.test.core.app.ApplicationProvider.getApplicationContext<App>().component as AppComponent)
            .slidesProviderProvider.get() as slides.SlidesRepository).cachedSlides = listOf(slides.Slide(null, "Title", "Text"))
        shows(AppRoute.DorraLio(SlidesType.ShareVehicle.INSTANCE))
    }

    @Test
    fun signIn() {
        shows(AppRoute.SignIn.Options, AppRoute.SignIn)
        shows(AppRoute.SignIn.Email("rider@example.com"))
        shows(AppRoute.SignIn.ForgotPasswordEmail("rider@example.com"))
        shows(AppRoute.SignIn.ForgotPasswordPin("r1", "rider@example.com"))
        shows(AppRoute.SignIn.ForgotPasswordReset("r1", "rider@example.com"))
    }

    @Test
    fun signUp() {
        shows(PairRoute.Scan(false), SignUpRoute)
        shows(SignUpRoute.Terms(pairInfo))
        shows(SignUpRoute.Email(pairInfo, true))
        shows(SignUpRoute.Password(pairInfo, true, "rider@example.com"))
        shows(SignUpRoute.Name(pairInfo, true, "rider@example.com", "secret1A"))
        shows(SignUpRoute.BirthDate(pairInfo, true, "rider@example.com", "secret1A", "Rider"))
        shows(SignUpRoute.Gender(pairInfo, true, "rider@example.com", "secret1A", "Rider", 631152000000L))
    }

    @Test
    fun signUpNameStep() {
        val name = SignUpRoute.Name(pairInfo, true, "rider@example.com", "secret1A")
        shows(name)
        // The screen's view model (hiltViewModel() keys it by class on the entry).
        val viewModel = ViewModelProvider(nav.currentBackStackEntry!!)[SignUpViewModel::class.java]
        viewModel.viewModelScope.launch { ValidateUserNameAction(viewModel)(this) }
        settle()
        assertTrue(viewModel.uiStateFlow.value.nameError != null)
        assertEquals(name, nav.currentBackStackEntry!!.toRoute<SignUpRoute.Name>())
        viewModel.userName = "Rider"
        viewModel.viewModelScope.launch { ValidateUserNameAction(viewModel)(this) }
        settle()
        assertEquals(SignUpRoute.BirthDate(pairInfo, true, "rider@example.com", "secret1A", "Rider"),
            nav.currentBackStackEntry!!.toRoute<SignUpRoute.BirthDate>())
    }

    /** Pairing by invitation code: an unknown code stays with its error; the owner's code goes on to naming the vehicle. */
    @Test
    fun pairWithCode() {
        val vehicleApi = ((activity.get().application as App).component as AppComponent).vehicleApiProvider.get() as VehicleApi
        val code = runBlocking {
            val owner = vehicleApi.register(RegisterUserRequestDto("CHIP-7", null, "owner@example.com", "secret1A", "Owner",
                "female", 0L, false, null), "unauthenticated_request").user
            vehicleApi.inviteVehicleUser(owner.id, owner.pairedVehicle!!.id).code
        }
        shows(PairRoute.Code(true))
        val viewModel = ViewModelProvider(nav.currentBackStackEntry!!)[PairWithCodeViewModel::class.java]
        viewModel.invitationCode = "NOSUCH"
        settleUntil { viewModel.viewModelScope.launch { viewModel.submitPairingCoroutine() }; { viewModel.stateFlow.value.error != null } }
        assertEquals(NotFoundError, viewModel.stateFlow.value.error)
        viewModel.invitationCode = code
        settleUntil { viewModel.viewModelScope.launch { viewModel.submitPairingCoroutine() }; { nav.currentBackStackEntry!!.destination.route!!.contains("Name") } }
        assertEquals(PairRoute.Name(PairInfo.InvitationCode(code)), nav.currentBackStackEntry!!.toRoute<PairRoute.Name>())
    }

    /** Runs [start], then lets the main looper and the backend's thread work until the condition it returns holds. */
    private fun settleUntil(start: () -> () -> Boolean) {
        val done = start()
        repeat(50) { if (done()) return; Thread.sleep(100); settle() }
    }

    @Test
    fun pair() {
        shows(PairRoute.Scan(true))
        shows(PairRoute.Code(true))
        shows(PairRoute.Qr(true))
        shows(PairRoute.Name(PairInfo.InvitationCode("ABC123")))
    }

    @Test
    fun dashboard() {
        shows(AppRoute.Dashboard.Main, AppRoute.Dashboard)
        shows(AppRoute.Dashboard.SelectProperty(2))
        shows(AppRoute.Dashboard.LocationPermission)
        shows(AppRoute.Dashboard.LocationDisabled)
    }

    @Test
    fun map() {
        shows(AppRoute.Map.Main, AppRoute.Map)
        shows(AppRoute.Map.RouteSearch)
        shows(AppRoute.Map.RouteSelect("place-1", "Home"))
    }

    @Test
    fun activity() {
        shows(AppRoute.Activity.List, AppRoute.Activity)
        shows(AppRoute.Activity.Detail(5, 9))
        shows(AppRoute.TripComplete)
    }

    @Test
    fun activityListShowsTheStoredTrips() {
        val component = (activity.get().application as App).component as AppComponent
        val sql = (component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
        for (row in listOf(arrayOf<Any>(1L, 0L, 1_000L, 1.5, 60L), arrayOf<Any>(2L, 0L, 2_000L, 2.5, 60L), arrayOf<Any>(3L, 0L, 200_000L, 3.5, 60L)))
            sql.execSQL("INSERT INTO TripEntity (id, eventId, startTimeSeconds, distance, durationSeconds) VALUES (?, ?, ?, ?, ?)", row)
        shows(AppRoute.Activity.List, AppRoute.Activity)
        // The list's paged trips, as the screen collected them from its view model's pager.
        val trips = compositions.firstNotNullOf { find(it.compositionGroups) { d -> d is LazyPagingItems<*> } } as LazyPagingItems<*>
        // The pager loads on the database's thread: let it finish.
        settleUntil { { trips.itemCount == 3 } }
        assertEquals(listOf(3L, 2L, 1L), trips.itemSnapshotList.items.map { (it as app.location.Trip).id })
    }

    @Test
    fun firmwareUpdate() {
        shows(AppRoute.FirmwareUpdate.Available, AppRoute.FirmwareUpdate)
        shows(AppRoute.FirmwareUpdate.Ongoing)
        shows(AppRoute.FirmwareUpdate.Error("timeout"))
        shows(AppRoute.FirmwareUpdate.Success)
    }

    @Test
    fun settings() {
        shows(AppRoute.Settings.All, AppRoute.Settings)
        shows(AppRoute.Settings.General)
        shows(AppRoute.Settings.General.Display)
        shows(AppRoute.Settings.General.HomeScreen)
        shows(AppRoute.Settings.General.Language)
        shows(AppRoute.Settings.General.Unit)
        shows(AppRoute.Settings.About)
        shows(AppRoute.Settings.Account)
        shows(AppRoute.Settings.Account.EditName)
        val reason = TransferOwnershipReason.DeleteAccount
        shows(TransferOwnershipRoute.SelectAction(reason), TransferOwnershipRoute(reason))
        shows(TransferOwnershipRoute.Users(reason))
        shows(AppRoute.Settings.Faq.List)
        shows(AppRoute.Settings.Faq.Detail(3))
        shows(AppRoute.Settings.Notification.List)
        shows(AppRoute.Settings.Notification.Detail(4))
    }

    /** The language list: a tap on English's row makes it the app's language. */
    @Test
    fun languageSetting() {
        shows(AppRoute.Settings.General.Language)
        fun handlerIn(groups: Iterable<CompositionGroup>): Any? = groups.firstNotNullOfOrNull { group ->
            group.data.takeIf { data -> data.any { it is language.LanguageViewModel } }?.firstOrNull { it is app.util4.EventHandler }
                ?: handlerIn(group.compositionGroups)
        }
        val onSelected = compositions.firstNotNullOf { handlerIn(it.compositionGroups) } as app.util4.EventHandler
        val locales = { androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags() }
        settleUntil { onSelected.onEvent(app.settings4.LanguageOptionA(checked = false)); { locales() == "en" } }
        assertEquals("en", locales())
    }

    @Test
    fun vehicle() {
        shows(VehicleSettingsRoute.Settings, VehicleSettingsRoute)
        shows(VehicleSettingsRoute.RadioSetting("assist"))
        shows(VehicleSettingsRoute.SliderSetting("max_speed"))
        shows(VehicleSettingsRoute.Users)
        shows(VehicleSettingsRoute.UserDetail(7))
        shows(VehicleSettingsRoute.VehiclePassport)
        val reason = TransferOwnershipReason.Unpair
        shows(TransferOwnershipRoute.SelectAction(reason), TransferOwnershipRoute(reason))
        shows(TransferOwnershipRoute.Users(reason))
        shows(GarvoTiaRoute.Data, GarvoTiaRoute)
        shows(GarvoTiaRoute.ContactInfo("red", "City", "F1", "Brand"))
        shows(GarvoTiaRoute.LegalNotice("red", "City", "F1", "Brand"))
        shows(GarvoTiaRoute.Subscription)
    }

    @Test
    fun subscription() {
        shows(SubscriptionRoute.Info, SubscriptionRoute)
        shows(SubscriptionRoute.PreApplied)
        shows(SubscriptionRoute.ActivateLater)
        shows(SubscriptionRoute.Ad)
        shows(SubscriptionRoute.Success)
    }
}
