/*
 * Replays one of thirty composable calls from two stored arguments. invoke switches on kind, casts
 * firstArg and secondArg to the parameter types that branch's target expects, and calls the target
 * with the composer plus flags built from the stored changedFlags. Nothing is shared between
 * instances and no field changes after construction, so one instance can be invoked any number of
 * times. Whoever builds an instance must put each value in the slot its kind reads. Four kinds
 * pass secondArg first, and a mismatch only surfaces as a cast failure when invoke runs.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.navigation.NavHostController
import app.actions.observeFlow
import app.callbacks.DispatchingCallback
import app.camera.showLabelButton
import app.camera.showPermissionScreen
import app.cards.showItemDetails
import app.cards.showScaffoldWithSnackbar
import app.cards.showStatusCard
import app.common.ClickableItem
import app.common.DualChoiceDialog
import app.common.TitleWithSubtitle
import app.consent.viewmodel.ReferenceAdapter
import app.content.PanelContent
import app.dashboard.Device
import app.dashboard.SpeedValue
import app.dashboard.Tracker
import app.dashboard2.SelectEventAction
import app.dashboard3.DashboardViewModel
import app.dates.renderDateAction
import app.detail.DetailItem
import app.detail.DetailViewModel
import app.detail.TripDetailState
import app.dialogs.ClickableListItem
import app.dialogs.DialogContent
import app.forms.showDashboardHost
import app.image.PainterImage
import app.indicators.DeviceBatteryIndicator
import app.dashboard.Speed
import app.indicators.TrackerBatteryIndicator
import app.indicators.renderScreen
import app.labels.LabelStyle
import app.layouts.RouteItem
import app.layouts.WithModifierContent
import app.location.Trip
import app.map.ui.TitledSection
import app.map.ui.ViewModelPanel
import app.navigation2.NavigationViewModel
import navigation.NavigationHandler
import app.notification2.Notification2
import app.notification3.NotificationDetailState
import app.notifications.ScaffoldWithItem
import app.pairing.BluetoothModule
import app.panels.ShowPanel
import app.route.Route
import app.route.ui.showNavigationHost
import app.route.ui.showRouteList
import app.screens.showDetailScreen
import app.screens.showSection
import app.sections.SectionState
import app.compose.lambdas.ComposableItemLambda
import app.timestamp.DayActivityGroup
import app.titles.TitleStyle
import app.trip.TripOption
import app.trip.TripViewModel
import app.ui.showDateRange
import app.ui.showDescriptionText
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Restart block that re-invokes the composable selected by [kind] with the two captured arguments,
 * marking the captured changed flags as forced.
 */
class ComposableSlot(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Takes the same values in another order and forwards them to the primary constructor without
     * reading the Boolean, so both constructors yield identical instances.
     */
    constructor(changedFlags: Int, kind: Int, secondArg: Any?, firstArg: Any?, unused: Boolean) :
        this(firstArg, secondArg, changedFlags, kind)

    /**
     * The changed value from the caller is never read. Every branch builds its flags only from the
     * captured changedFlags with bit 0 set, so repeated invocations of one instance always send
     * the same flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A wrong type in either argument throws ClassCastException at the cast, and null in a
        // cast without ? throws too. Casts written with ? let null through to the target.
        when (kind) {
            // Kind 0 needs a non-null Modifier in firstArg and a non-null String in secondArg,
            // passed in that order.
            0 -> {
                val modifier = firstArg as Modifier
                val description = secondArg as String
                showDescriptionText(modifier, description, composer, updateChangedFlags(changedFlags or 1))
            }
            // Only the modifier is nullable here; the Painter must be present.
            1 -> {
                val painter = secondArg as Painter
                val modifier = firstArg as Modifier?
                PainterImage(modifier, painter, composer, updateChangedFlags(changedFlags or 1))
            }
            2 -> {
                val modifier = firstArg as Modifier
                val spec = secondArg as SelectEventAction
                TitledSection(modifier, spec, composer, updateChangedFlags(changedFlags or 1))
            }
            3 -> {
                val endDate = firstArg as LocalDate
                // With the star projection any Function0 passes this cast, since its return type
                // is not checked on the JVM.
                val onClick = secondArg as Function0<*>
                renderDateAction(endDate, onClick, composer, updateChangedFlags(changedFlags or 1))
            }
            // Kinds 4, 8, 12 and 27 hand secondArg to the target's first parameter and firstArg to
            // its second; every other kind keeps the order.
            4 -> {
                val sectionState = secondArg as SectionState?
                val modifier = firstArg as Modifier
                showSection(sectionState, modifier, composer, updateChangedFlags(changedFlags or 1))
            }
            // Kinds 5, 6 and 7 need a RowScope in firstArg, paired with a Device, Tracker or
            // SpeedValue respectively in secondArg.
            5 -> {
                val rowScope = firstArg as RowScope
                val batteryLevel = secondArg as Device
                DeviceBatteryIndicator(rowScope, batteryLevel, composer, updateChangedFlags(changedFlags or 1))
            }
            6 -> {
                val rowScope = firstArg as RowScope
                val state = secondArg as Tracker
                TrackerBatteryIndicator(rowScope, state, composer, updateChangedFlags(changedFlags or 1))
            }
            7 -> {
                val rowScope = firstArg as RowScope
                val speed = secondArg as SpeedValue
                Speed(rowScope, speed, composer, updateChangedFlags(changedFlags or 1))
            }
            8 -> {
                val title = secondArg as String
                val titleStyle = firstArg as TitleStyle?
                TitleWithSubtitle(title, titleStyle, composer, updateChangedFlags(changedFlags or 1))
            }
            // Kinds 9, 13 and 28 share one shape: a non-null NavHostController in firstArg and a
            // nullable view model in secondArg, passed through in order.
            9 -> {
                val navController = firstArg as NavHostController
                val viewModel = secondArg as TripViewModel?
                showNavigationHost(navController, viewModel, composer, updateChangedFlags(changedFlags or 1))
            }
            // Unlike kinds 9, 13 and 28, the nullable view model sits in firstArg and the non-null
            // NavigationHandler sits in secondArg.
            10 -> {
                val onNavigateToRoute = secondArg as NavigationHandler
                val viewModel = firstArg as NavigationViewModel?
                ViewModelPanel(viewModel, onNavigateToRoute, composer, updateChangedFlags(changedFlags or 1))
            }
            // Kinds 11, 19 and 20 take a non-null Modifier and a nullable ReferenceAdapter, so
            // only the adapter may be null.
            11 -> {
                val modifier = firstArg as Modifier
                val onNavigateToCamera = secondArg as ReferenceAdapter?
                showPermissionScreen(modifier, onNavigateToCamera, composer, updateChangedFlags(changedFlags or 1))
            }
            12 -> {
                val text = secondArg as String
                val style = firstArg as LabelStyle?
                showLabelButton(text, style, composer, updateChangedFlags(changedFlags or 1))
            }
            13 -> {
                val navController = firstArg as NavHostController
                val viewModel = secondArg as DetailViewModel?
                showDetailScreen(navController, viewModel, composer, updateChangedFlags(changedFlags or 1))
            }
            // Flow and Function2 are checked only as raw types, so their element and parameter
            // types are not verified by these casts.
            14 -> {
                val flow = firstArg as Flow<*>
                val onAction = secondArg as Function2<*, *, *>
                observeFlow(flow, onAction, composer, updateChangedFlags(changedFlags or 1))
            }
            15 -> {
                val modifier = firstArg as Modifier
                val panelContent = secondArg as PanelContent?
                ShowPanel(modifier, panelContent, composer, updateChangedFlags(changedFlags or 1))
            }
            // Both values are nullable DetailItem, so null in either slot reaches DialogContent
            // unchanged.
            16 -> {
                val selectedItem = firstArg as DetailItem?
                val labelItem = secondArg as DetailItem?
                DialogContent(selectedItem, labelItem, composer, updateChangedFlags(changedFlags or 1))
            }
            17 -> {
                val modifier = firstArg as Modifier
                val state = secondArg as TripDetailState
                showStatusCard(modifier, state, composer, updateChangedFlags(changedFlags or 1))
            }
            // Both times must be non-null, and nothing here checks how the two values relate to
            // each other.
            18 -> {
                val startDateTime = firstArg as LocalDateTime
                val endDateTime = secondArg as LocalDateTime
                showDateRange(startDateTime, endDateTime, composer, updateChangedFlags(changedFlags or 1))
            }
            19 -> {
                val modifier = firstArg as Modifier
                val onNavigateToVideo = secondArg as ReferenceAdapter?
                renderScreen(modifier, onNavigateToVideo, composer, updateChangedFlags(changedFlags or 1))
            }
            20 -> {
                val modifier = firstArg as Modifier
                val action = secondArg as ReferenceAdapter?
                WithModifierContent(modifier, action, composer, updateChangedFlags(changedFlags or 1))
            }
            // Kinds 21 and 23 cast their click handler to Function1 with star projections, so any
            // one-argument function passes.
            21 -> {
                val item = firstArg as BluetoothModule
                val onClick = secondArg as Function1<*, *>
                ClickableListItem(item, onClick, composer, updateChangedFlags(changedFlags or 1))
            }
            // Kind 22 and the fallback branch both pair a non-null item with a nullable
            // DispatchingCallback.
            22 -> {
                val trip = firstArg as Trip
                val callback = secondArg as DispatchingCallback?
                RouteItem(trip, callback, composer, updateChangedFlags(changedFlags or 1))
            }
            23 -> {
                val item = firstArg as DayActivityGroup
                val onItemClick = secondArg as Function1<*, *>
                ClickableItem(item, onItemClick, composer, updateChangedFlags(changedFlags or 1))
            }
            24 -> {
                val snackbarHostState = firstArg as SnackbarHostState
                val contentLambda = secondArg as ComposableItemLambda?
                showScaffoldWithSnackbar(snackbarHostState, contentLambda, composer, updateChangedFlags(changedFlags or 1))
            }
            // Both options are nullable TripOption, so either may be null.
            25 -> {
                val result = firstArg as TripOption?
                val description = secondArg as TripOption?
                DualChoiceDialog(result, description, composer, updateChangedFlags(changedFlags or 1))
            }
            // The Route in firstArg may be null but the controller in secondArg may not; they
            // reach showRouteList in firstArg, secondArg order.
            26 -> {
                val navController = secondArg as NavHostController
                val routeList = firstArg as Route?
                showRouteList(routeList, navController, composer, updateChangedFlags(changedFlags or 1))
            }
            27 -> {
                val state = secondArg as NotificationDetailState
                val modifier = firstArg as Modifier
                showItemDetails(state, modifier, composer, updateChangedFlags(changedFlags or 1))
            }
            28 -> {
                val navController = firstArg as NavHostController
                val viewModel = secondArg as DashboardViewModel?
                showDashboardHost(navController, viewModel, composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                // Every kind not matched above runs this branch, including negative values and
                // anything above 28. Such a kind needs a Notification2 in firstArg, or the cast
                // throws.
                val item = firstArg as Notification2
                val callback = secondArg as DispatchingCallback?
                ScaffoldWithItem(item, callback, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
