/*
 * Renders the composable for one navigation destination, chosen by the index fixed at construction
 * and, for two indices, also by the argument passed at call time. Each call casts its third
 * argument to a Compose Composer and hands it to the chosen composable, along with either the
 * NavController or a callback built from it. Indices 5 and 27 branch on a content-type value and
 * wrap each case in its own replace group. Indices 12 and 13 first look up a view model from the
 * current ViewModelStoreOwner. Any index outside 0 to 28 falls through to the raw dashboard
 * content.
 */
package app.consent.viewmodel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import app.about.AboutScreen
import app.account.AccountContent
import app.account.AccountScreen
import app.actions.SettingsCallback
import app.alerts.AlertsBottomSheet
import app.battery.BatteryContent
import app.common.ErrorContent
import app.common.ProfileEditScreen
import app.common.ProfileScreen
import app.compose.currentViewModelStoreOwner
import app.connection.ConnectedContent
import app.dashboard.DashboardContentType
import app.details.DetailsScreen
import app.info.InfoContent
import app.layout.IdleContent
import app.lock.LockedContent
import app.map.location.MapContentType
import app.map.location.MapRoute
import app.map.location.MapViewModel
import app.map.location.mapLoadingContent
import app.map.location.onNavigate
import app.mapview.MapScreen
import app.minidashboard.MiniDashboardScreen
import app.minidashboard.MiniDashboardSettingsContent
import app.overview.OverviewContent
import app.purchase.PremiumPurchaseContent
import app.ride.RideContent
import app.routesearch.RouteSearchRoute
import app.routesearch.RouteSearchViewModel
import app.screens.AdminPanelContent
import app.screens.PaywallOverlayHost
import app.screens.RawDashboardContent
import app.screens.SearchContent
import app.screens.resolveViewModel
import app.settings.SettingsContent
import app.share.ShareBottomSheet
import app.shared.OnboardingContent
import app.shared.WelcomeContent
import app.shared.createViewModelFactory
import app.sheets.ActionsBottomSheet
import app.sheets.OptionsBottomSheet
import app.sheets.SheetHostScreen
import app.status.EmptyContent
import app.status.LoadingContent
import app.status.OfflineContent
import app.support.SupportContent
import app.trips.TripsContent
import app.trips.TripsScreen
import app.vehicle.VehicleContent
import app.vehicle.VehicleScreen

/** Content of the navigation graph's destinations, selected by [index]. */
class NavGraphContent(
    val navController: NavController,
    val index: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * scope and changed are never read, and argument is read only for indices 5 and 27. The third
     * argument must be a Composer, because the cast below throws ClassCastException otherwise.
     */
    override fun invoke(scope: Any?, argument: Any?, composerArgument: Any?, changed: Any?) {
        val composer = composerArgument as Composer
        // The NavigationCallback ints run from 0 to 9 in the order of the indices that use one.
        // Index 2 is skipped because it takes a SettingsCallback, so index 3 passes 2 and index 11
        // passes 9.
        when (index) {
            0 -> PaywallOverlayHost(NavigationCallback(navController, 0), composer, 0)
            1 -> PremiumPurchaseContent(NavigationCallback(navController, 1), composer, 0)
            2 -> SettingsContent(SettingsCallback(navController, 0), composer, 0)
            3 -> OnboardingContent(NavigationCallback(navController, 2), composer, 0)
            4 -> AdminPanelContent(NavigationCallback(navController, 3), composer, 0)
            // argument must be a MapContentType here. Each matched case opens and closes its own
            // replace group around a single composable, so group nesting stays balanced whichever
            // case runs.
            5 -> when (argument) {
                MapContentType.Map -> {
                    composer.startReplaceGroup(1764616397)
                    // navController::onNavigate is a bound reference, so the screen navigates
                    // through this instance's controller.
                    MapScreen(navController::onNavigate, composer, 0)
                    composer.endReplaceGroup()
                }
                MapContentType.MiniDashboard -> {
                    composer.startReplaceGroup(1764618839)
                    MiniDashboardScreen(null, navController::onNavigate, composer, 0)
                    composer.endReplaceGroup()
                }
                MapContentType.Search -> {
                    composer.startReplaceGroup(1764621946)
                    SearchContent(0, composer)
                    composer.endReplaceGroup()
                }
                MapContentType.Overview -> {
                    composer.startReplaceGroup(1764624022)
                    OverviewContent(0, composer)
                    composer.endReplaceGroup()
                }
                MapContentType.Vehicle -> {
                    composer.startReplaceGroup(1764625614)
                    VehicleContent(0, composer)
                    composer.endReplaceGroup()
                }
                MapContentType.Loading -> {
                    composer.startReplaceGroup(1764626878)
                    // The Loading case shows a full-size Surface whose content is
                    // mapLoadingContent, rather than calling a screen composable directly.
                    Surface(Modifier.fillMaxSize(), null, 0L, 0L, 0.0F, 0.0F, null, mapLoadingContent, composer,
                        12582918, 126)
                    composer.endReplaceGroup()
                }
                else -> {
                    // An unmatched argument, null included, still opens and closes its group
                    // before throwing NoWhenBranchMatchedException, so the Composer is not left
                    // with an open group.
                    composer.startReplaceGroup(1764615480)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            6 -> TripsContent(NavigationCallback(navController, 4), composer, 0)
            7 -> WelcomeContent(NavigationCallback(navController, 5), composer, 0)
            8 -> AccountContent(NavigationCallback(navController, 6), composer, 0)
            9 -> SupportContent(NavigationCallback(navController, 7), composer, 0)
            10 -> MiniDashboardSettingsContent(NavigationCallback(navController, 8), composer, 0)
            11 -> InfoContent(NavigationCallback(navController, 9), composer, 0)
            12 -> {
                // Resolves the view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296)
                // If no ViewModelStoreOwner is provided, this content fails with
                // IllegalStateException instead of rendering without a view model.
                val owner = currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = createViewModelFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // An owner with a default factory supplies its own default creation extras; any
                // other owner gets CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // resolveViewModel is given the class, owner, factory and extras. Its result is
                // cast to MapViewModel when passed to MapRoute, so for this class it must return
                // that type.
                val viewModel = resolveViewModel(MapViewModel::class.java, owner, factory, extras, composer)
                // The two replaceable groups close in the reverse order of opening, and MapRoute
                // is called only after both have closed.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                MapRoute(navController, viewModel as MapViewModel, composer, 72)
            }
            // This is the same lookup as index 12, with the same group keys and structure; only
            // the view model class and the route differ.
            13 -> {
                composer.startReplaceableGroup(1890788296)
                val owner = currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = createViewModelFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModel = resolveViewModel(RouteSearchViewModel::class.java, owner, factory, extras, composer)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                RouteSearchRoute(navController, viewModel as RouteSearchViewModel, composer, 72)
            }
            // Indices 14 to 28 pass the NavController itself rather than a callback object.
            14 -> DetailsScreen(navController, null, composer, 8)
            15 -> ActionsBottomSheet(navController, composer, 8)
            16 -> OptionsBottomSheet(navController, composer, 8)
            17 -> ProfileScreen(navController, null, composer, 8)
            18 -> SheetHostScreen(navController, null, composer, 8)
            19 -> AboutScreen(navController, composer, 8)
            20 -> VehicleScreen(navController, null, composer, 8)
            21 -> ProfileEditScreen(null, navController, composer, 64)
            22 -> AccountScreen(navController, null, composer, 8)
            23 -> ShareBottomSheet(navController, composer, 8)
            24 -> AlertsBottomSheet(navController, composer, 8)
            // Indices 25 and 26 render the same composables as 15 and 16, with the same arguments.
            25 -> ActionsBottomSheet(navController, composer, 8)
            26 -> OptionsBottomSheet(navController, composer, 8)
            // argument must be a DashboardContentType. As with index 5, each case has its own
            // balanced replace group, and an unmatched value, null included, throws
            // NoWhenBranchMatchedException after closing its group.
            27 -> when (argument) {
                DashboardContentType.Loading -> {
                    composer.startReplaceGroup(152802093)
                    LoadingContent(0, composer)
                    composer.endReplaceGroup()
                }
                DashboardContentType.Empty -> {
                    composer.startReplaceGroup(152804368)
                    EmptyContent(0, composer)
                    composer.endReplaceGroup()
                }
                DashboardContentType.Connected -> {
                    composer.startReplaceGroup(152806402)
                    ConnectedContent(navController, null, composer, 8)
                    composer.endReplaceGroup()
                }
                DashboardContentType.Error -> {
                    composer.startReplaceGroup(152808866)
                    ErrorContent(null, composer, 0)
                    composer.endReplaceGroup()
                }
                DashboardContentType.Ride -> {
                    composer.startReplaceGroup(152810499)
                    RideContent(navController, null, composer, 8)
                    composer.endReplaceGroup()
                }
                DashboardContentType.Battery -> {
                    composer.startReplaceGroup(152813287)
                    BatteryContent(navController, composer, 8)
                    composer.endReplaceGroup()
                }
                DashboardContentType.Locked -> {
                    composer.startReplaceGroup(152816071)
                    LockedContent(0, composer)
                    composer.endReplaceGroup()
                }
                DashboardContentType.Offline -> {
                    composer.startReplaceGroup(152817764)
                    OfflineContent(null, composer, 0)
                    composer.endReplaceGroup()
                }
                DashboardContentType.Idle -> {
                    composer.startReplaceGroup(152819238)
                    // Idle is the only dashboard case given an explicit fill-max-size Modifier.
                    IdleContent(Modifier.fillMaxSize(), composer, 6)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(152801020)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            // Index 28 is the last explicit index. Any other value, negative ones included, shows
            // RawDashboardContent instead of failing.
            28 -> TripsScreen(navController, null, composer, 8)
            else -> RawDashboardContent(navController, null, composer, 8)
        }
    }
}
