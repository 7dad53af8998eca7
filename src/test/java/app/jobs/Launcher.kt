package app.jobs

import android.os.Looper
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import app.api.VehicleApi
import app.di2.AppComponent
import backend.LocalBackend
import com.valberex.app.App
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.app.presentation.ComposeActivity
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** The launcher started as AppContentTest starts it, for the tests under app/; the APIs answer from stubs/backend. */
class Launcher {
    val backend = LocalBackend(0).start().also { System.setProperty("backend.url", it.baseUrl); System.setProperty("firmware.url", it.firmwareUrl) }
    val component = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>().component as AppComponent
    val vehicleApi = component.vehicleApiProvider.get() as VehicleApi
    val compositions = HashSet<CompositionData>()
    lateinit var nav: NavHostController
    lateinit var activity: org.robolectric.android.controller.ActivityController<ComposeActivity>

    /** Registers an owner with a vehicle at the backend and stores both as the signed-in user's: (user id, vehicle id). */
    fun signInOwner(): Pair<Long, Long> {
        val owner = runBlocking { vehicleApi.register(RegisterUserRequestDto("CHIP-9", null, "o@example.com", "secret1A", "Owner", "female", 0L, false, null), "k").user }
        val sql = (component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
        // The owner's marketing answer as registered (false), so the main screen asks no consent.
        sql.execSQL("INSERT INTO UserEntity (id, isMarketingAllowed) VALUES (?, 0)", arrayOf<Any>(owner.id))
        sql.execSQL("INSERT INTO VehicleEntity (id, serial, solsaNo_featureEnabled) VALUES (?, ?, 0)", arrayOf<Any>(owner.pairedVehicle!!.id, "CHIP-9"))
        storeSession("o@example.com")
        return owner.id to owner.pairedVehicle!!.id
    }

    /**
     * Stores a refresh token as a signed-in device keeps one, here one the backend no longer knows
     * (an expired session): the start's session refresh is refused (401), which leaves the stored
     * user and its data in place (SessionRefresher); with no stored credentials it signs the user out.
     */
    fun storeSession(email: String) = runBlocking {
        (component.networkConfigProvider.get() as app.network.NetworkConfig).dataStore.edit { preferences ->
            preferences[app.network.NetworkConfig.REFRESH_TOKEN] = "expired-$email"
        }
    }

    /** Invites a user to the owner's vehicle, who signs up with the code as "Sub": the user's id. */
    fun addUser(ownerId: Long, vehicleId: Long): Long = runBlocking {
        val code = vehicleApi.inviteVehicleUser(ownerId, vehicleId).code
        vehicleApi.register(RegisterUserRequestDto(null, code, "s@example.com", "secret1A", "Sub", "male", 0L, false, null), "k").user.id
    }

    /** The intent the activity starts with (a push's tap); none: the launcher's. */
    var launchIntent: android.content.Intent? = null

    /** Re-arms Compose's UI dispatcher (see AppContentTest), starts ComposeActivity and finds its NavController. */
    fun start() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        compositions.clear()
        activity = Robolectric.buildActivity(ComposeActivity::class.java, launchIntent).create()
        activity.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
            .setTag(androidx.compose.ui.R.id.inspection_slot_table_set, compositions)
        activity.start().postCreate(null).resume().visible()
        settle()
        nav = find { it is NavHostController } as NavHostController
        settleUntil { nav.currentBackStackEntry != null }
    }

    /**
     * Idles the main looper, laying the activity's composition out after each step. Robolectric draws
     * no frame, and a layout that Compose asks for by invalidating only (below a parent of fixed size,
     * as inside the main screen's sheet layout) is done in the draw pass, so it is done here by hand,
     * as Compose's own test rule does each frame.
     */
    fun settle() = repeat(4) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        root()?.takeIf { (it as android.view.View).isAttachedToWindow }?.measureAndLayoutForTest()
    }

    /** Lets the main looper and the backend's thread work until [done] holds (at most 5 s). */
    fun settleUntil(done: () -> Boolean) = repeat(50) { if (done()) return; Thread.sleep(100); settle() }

    /** The semantics nodes (merged) of the activity's composition. */
    fun nodes() = root()!!.semanticsOwner.getAllSemanticsNodes(true)

    /** The clickable semantics nodes (merged) of the activity's composition, as a tap reaches them. */
    fun clickables() = nodes().filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }

    /** The semantics nodes (merged) of the dialog shown last (its own window's composition), laid out as [settle] lays out the activity's. */
    fun dialogNodes(): List<androidx.compose.ui.semantics.SemanticsNode> {
        fun find(view: android.view.View): androidx.compose.ui.node.RootForTest? = view as? androidx.compose.ui.node.RootForTest
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val root = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)!!
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    /** The clickable semantics nodes of the dialog shown last. */
    fun dialogClickables() = dialogNodes().filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }

    /** The texts the dialog shown last shows. */
    fun dialogTexts() = dialogNodes().flatMap { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** The texts the activity's composition shows. */
    fun texts() = nodes().flatMap { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** The activity's composition root (the ComposeView's owner view). */
    private fun root() = if (!::activity.isInitialized) null
        else (activity.get().findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0) as? android.view.ViewGroup)
            ?.getChildAt(0) as? androidx.compose.ui.node.RootForTest

    /** The first slot value in the compositions (the dialogs' too) that [match] accepts. */
    fun find(match: (Any?) -> Boolean): Any? = compositions.firstNotNullOfOrNull { find(it.compositionGroups, match) }

    private fun find(groups: Iterable<CompositionGroup>, match: (Any?) -> Boolean): Any? =
        groups.firstNotNullOfOrNull { group -> group.data.firstOrNull(match) ?: find(group.compositionGroups, match) }

    fun stop() { System.clearProperty("backend.url"); System.clearProperty("firmware.url"); backend.stop() }
}
