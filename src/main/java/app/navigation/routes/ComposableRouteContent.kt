/*
 * Adapts one four-argument lambda type to many route screens: each instance holds a target and a
 * kind, and invoke switches on kind to call one screen function. Most branches cast target to
 * S2.J_2 and either pass it on directly or wrap it in a NavActionHandler. Two branches first read
 * route or saved-state values and obtain a ViewModel. Any kind outside 0 to 25 treats target as a
 * DorraLioState and p1 as a slide index.
 */
package app.navigation.routes

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.pelroren.DismissAddUserCoroutine
import app.consent.viewmodel.NavActionHandler
import app.dragger.DragCallback
import app.dragger.NavigationScreens
import firmwareupdate.FirmwareUpdateRoute
import app.firmware3.FirmwareUpdateScreenKt
import app.dorralio.DorraLioState
import q6.LoginScreenKt
import app.map.compose.ComposeMaps
import app.map4.MapHelpers
import app.mapping.ScreenComponentsKt
import app.notification3.NotificationViewModel
import app.presentation.screens.FirmwareUpdateScreenHost
import app.route.ui.ComposeHelpers
import flow.SettingsHost
import app.settings.ui.MainScreensKt
import app.settings.ui.SettingsComposablesKt
import app.settings3.HomeComposables
import app.ui.common.CommonScreens
import app.ui.compose3.ComposeWidgets
import app.ui.compose3.FillLayerRenderer
import app.ui.screens.ViewModelScreens
import app.ui.screens2.ComposeScreens
import app.ui.util.UiHelpersKt
import app.ui10.ScreenRenderer
import app.ui7.UiHelpers
import app.ui8.SerializationSupport
import app.util.SharedHelpers
import app.util2.AppUtils
import app.pelroren.RemoveUserEffect
import app.pelroren.PelroRenViewModel
import com.valberex.core.app.presentation.navigation.AppRoute
import slides.Slide

/** A route composable lambda; the [kind] selects which body is emitted. */
class ComposableRouteContent(val target: Any, val kind: Int) : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * Only p1 and p2 are read. p2 is used in every branch, while p1 is used only in kind 7, as the
     * back stack entry, and in the fallback branch, as an index.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as y0.p_2
        when (kind) {
            0 -> ComposeMaps.MapScreen(null, target as S2.J_2, composer, 64)
            1 -> ScreenRenderer.renderNavHost(null, target as S2.J_2, composer, 64)
            2 -> ScreenComponentsKt.showNavigationHost(null, target as S2.J_2, composer, 64)
            3 -> MainScreensKt.settingsScreen(null, target as S2.J_2, composer, 64)
            4 -> UiHelpers.composeNavScaffold(null, target as S2.J_2, composer, 64)
            5 -> NavigationScreens.NavigationScreen(null, target as S2.J_2, composer, 64)
            6 -> UiHelpersKt.ShowHomeScreen(target as S2.J_2, composer, 8)
            7 -> {
                val e = p1 as NavBackStackEntry
                val r = AppRoute.Settings.Notification.Detail.serializer()
                // Pairs each argument name declared on the destination with its NavType. This map,
                // the Detail serializer and the entry's arguments (an empty Bundle when they are
                // null) go together to U2.a_2.b, and a result that is not a Detail makes the cast
                // throw.
                val parsed = e.destination.arguments.mapValues { entry -> entry.value.type }
                val decoded = U2.a_2.b(r, e.arguments ?: Bundle(), parsed) as AppRoute.Settings.Notification.Detail
                // Without an id in the route, fall back to the one passed in the launching intent.
                val ctx = AppUtils.findActivity(composer.k(LocalContext) as Context)
                // A missing or non-numeric extra ends at 0L, and so does a null result from
                // findActivity. For example, "42" gives 42, while "abc" gives null from
                // toLongOrNull and then 0L.
                val fromIntent = ctx?.intent?.getStringExtra("messageDetailId")
                    ?.toLongOrNull() ?: 0L
                // A non-null route id wins. For example, route id 7 with extra "42" gives 7, and a
                // null route id with the same extra gives 42.
                val messageId = decoded.id ?: fromIntent
                composer.U(1890788296)
                // With no owner, this branch throws instead of rendering. The owner, its factory
                // and the extras all feed obtainViewModel, whose result is cast to
                // NotificationViewModel.
                val owner = N2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = UiHelpers.hiltViewModelFactory(owner, composer)
                composer.U(1729797275)
                val extras = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
                val viewModel = SerializationSupport.obtainViewModel(
                    NotificationViewModel::class.java, owner, factory, extras, composer
                )
                // These two q(false) calls follow the two composer.U calls above, as in kind 21,
                // so edits should keep those counts equal.
                composer.q(false)
                composer.q(false)
                ComposeScreens.showNavigationScreen(
                    target as S2.J_2, messageId, viewModel as NotificationViewModel, composer, 520
                )
            }
            8 -> HomeComposables.HomeScreenNavHost(target as S2.J_2, composer, 8)
            9 -> DragCallback.SettingsScreen(target as S2.J_2, composer, 8)
            // Each branch that uses a handler builds a new NavActionHandler with target and its
            // own number. The numbers run from 12 through 22, and 15 is unused.
            10 -> SharedHelpers.showViewModelContent(NavActionHandler(target as S2.J_2, 12), composer, 0)
            11 -> MapHelpers.showNavigatorScreen(NavActionHandler(target as S2.J_2, 13), composer, 0)
            12 -> SettingsHost.SettingsNavGraph(target as S2.J_2, null, composer, 8)
            13 -> LoginScreenKt.LoginScreen(target as S2.J_2, composer, 8)
            14 -> ComposeWidgets.DisplayFeatureScreen(NavActionHandler(target as S2.J_2, 14), composer, 0)
            15 -> ComposeWidgets.DisplayOtherFeatureScreen(NavActionHandler(target as S2.J_2, 16), composer, 0)
            16 -> CommonScreens.Content(NavActionHandler(target as S2.J_2, 17), composer, 0)
            17 -> MainScreensKt.userListScreen(target as S2.J_2, null, composer, 8)
            18 -> FirmwareUpdateScreenKt.FirmwareUpdateScreen(target as S2.J_2, null, composer, 8)
            19 -> FirmwareUpdateScreenHost.FirmwareUpdateScreen(target as S2.J_2, null, composer, 8)
            20 -> FirmwareUpdateRoute.Content(target as S2.J_2, null, composer, 8)
            21 -> {
                val nav = target as S2.J_2
                // entryKey.value is read below as a nullable NavBackStackEntry. When it is null,
                // both removedId and inviteError stay null.
                val entryKey = y0.d_2.x(nav.D, null, null, composer, 48, 2)
                composer.U(1890788296)
                val owner = N2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = UiHelpers.hiltViewModelFactory(owner, composer)
                composer.U(1729797275)
                val extras = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
                val viewModel = SerializationSupport.obtainViewModel(
                    PelroRenViewModel::class.java, owner, factory, extras, composer
                )
                composer.q(false)
                composer.q(false)
                val vm = viewModel as PelroRenViewModel
                // Reads and then removes the key from the entry's SavedStateHandle, so a stored
                // value is consumed once. A later read gives null until a new value is set, and
                // "invite_error" below follows the same pattern.
                val removedId = (entryKey.value as NavBackStackEntry?)?.let {
                    val h = it.savedStateHandle
                    val v = h.get<Long>("remove_user_id")
                    h.remove<Long>("remove_user_id")
                    v
                }
                val inviteError = (entryKey.value as NavBackStackEntry?)?.let {
                    val h = it.savedStateHandle
                    val v = h.get<String>("invite_error")
                    h.remove<String>("invite_error")
                    v
                }
                // Each value goes both into its effect object and in as the separate second
                // argument, so both carry the same value.
                y0.d_2.g(RemoveUserEffect(removedId, vm, null), removedId, composer)
                y0.d_2.g(DismissAddUserCoroutine(inviteError, vm, null), inviteError, composer)
                NavigationScreens.AccountScreen(vm, NavActionHandler(nav, 18), composer, 8)
            }
            22 -> ViewModelScreens.showViewModelScreen(NavActionHandler(target as S2.J_2, 19), composer, 0)
            23 -> MainScreensKt.vehicleUserDetailScreen(NavActionHandler(target as S2.J_2, 20), composer, 0)
            24 -> FillLayerRenderer.Content(NavActionHandler(target as S2.J_2, 21), composer, 0)
            25 -> SettingsComposablesKt.bindViewModel(NavActionHandler(target as S2.J_2, 22), composer, 0)
            else -> {
                // p1 must be an Int here. It indexes the target's slides, and the chosen element
                // is cast to Slide before InfoCard receives it.
                val idx = (p1 as Int)
                val slide = (target as DorraLioState).slides[idx]
                ComposeHelpers.InfoCard(slide as Slide, composer, 0)
            }
        }
    }
}
