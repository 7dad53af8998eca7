/*
 * Collects standalone helpers for an Android ride app: Compose screens and widgets, converters
 * from Mapbox navigator and routing types into app models, flat-array edit routines, an SVG
 * path-data parser, a converter from Kotlin values to Mapbox `Value`, and an order-preserving
 * index encoder for protobuf values. The helpers share no state. The screens (`DetailsScreen`,
 * `OnboardingScreen`, `RideSummaryContent`, `InfoPage`, `PermissionScreen`) are built from the
 * smaller text, button and stat composables defined here. `createNodesFromPathData` relies on
 * `copyOf` to trim its scratch array. `wrapToValue` and `writeIndexValue` call themselves on
 * nested arrays, lists and maps.
 */
package ui

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import actions.OnboardingActions
import annotations.ViewAnnotationContents
import buttons.FilledButtonStyle
import buttons.OutlinedButtonStyle
import buttons.PlainButtonStyle
import coil.compose.rememberAsyncImagePainter
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.gson.JsonPrimitive
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.TileCacheBudget
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import com.mapbox.maps.plugin.viewport.ViewportPlugin
import com.mapbox.maps.viewannotation.OnViewAnnotationUpdatedListener
import com.mapbox.navigator.ElectronicHorizonEdge
import com.mapbox.navigator.Gate
import com.mapbox.navigator.Position
import com.mapbox.navigator.RoadObjectType
import common.formatDistance
import common.formatMode
import common.formatPower
import common.formatRpm
import common.formatSpeed
import common.rememberSheetState
import common.scrollContainer
import components.AppButton
import components.AppImage
import components.ChevronIcon
import components.FabIcon
import connectivity.ConnectionStatus
import connectivity.RequiredPermissions
import details.DetailsContent
import details.DetailsSheet
import details.DetailsViewModel
import details.handleDetailsEvent
import effects.CollectEvents
import ehorizon.EdgePosition
import ehorizon.HorizonEdge
import encoding.IndexEncoder
import events.AnalyticsEvent
import firestore.ProtoValue
import com.google.firestore.v1.Value.ValueTypeCase
import futures.FutureListener
import futures.FutureWaiter
import futures.ResolvableFuture
import gates.HorizonGate
import images.rememberImageLoader
import info.InfoPageState
import listeners.RideClickListener
import logging.AppLog
import map.RouteMap
import mapcompose.MapApplier
import mapcompose.ViewAnnotationNode
import model.ResourcePath
import model.Values
import navigation.Navigator
import onboarding.OnboardingPage
import onboarding.OnboardingState
import path.PathNode
import permissions.rememberPermissionState
import prompts.PermissionActions
import prompts.PermissionFooter
import resources.DefaultAppResources
import resources.LocalAppResources
import app.dashboard.AssistLevel
import ride.PowerValue
import ride.RideMode
import app.dashboard.RpmValue
import app.dashboard.Speed
import rides.RideItem
import routes.RoutesUpdate
import roadposition.RoadPosition
import settings.AppLanguage
import settings.EmailData
import sheets.SheetLayout
import stats.RideStats
import stats.StatsSection
import summary.RideSummaryState
import theme.BarDimens
import theme.Dimens
import theme.LogoSize
import theme.SkipButtonDefaults
import time.formatTime
import timeline.RideTimeline
import widgets.InfoHeader
import widgets.StatRow
import java.time.LocalTime
import java.util.Locale
import kotlin.time.DurationUnit

@Composable
fun PageIndicator(modifier: Modifier, pageCount: Int, currentPage: Int) {
    // Draws one dot per page. The dot whose index equals currentPage is fully opaque and the
    // others sit at 0.15 alpha, so a page change fades the two affected dots.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (page in 0 until pageCount) {
            // animateFloatAsState is called once per loop pass, so pageCount must stay stable
            // between recompositions for each dot to keep its own animation state.
            val alpha by animateFloatAsState(
                targetValue = if (currentPage == page) 1.0f else 0.15f,
                label = "indicator alpha",
            )
            val color = MaterialTheme.colorScheme.primary
            Box(
                Modifier
                    .clip(CircleShape)
                    .background(color.copy(alpha = alpha))
                    .size(10.dp)
            )
        }
    }
}

@Composable
fun PermissionScreen(modifier: Modifier, actions: PermissionActions) {
    PermissionRequest(modifier) {
        PermissionFooter(actions)
    }
}

@Composable
fun DetailsScreen(navigator: Navigator) {
    // The view model supplies uiState for both the sheet and the main content. Its one-shot events
    // are routed through handleDetailsEvent together with the navigator, the context and the sheet
    // state.
    val viewModel = hiltViewModel<DetailsViewModel>()
    val context = LocalContext.current
    val sheetState = rememberSheetState()
    CollectEvents(viewModel.events) { event ->
        handleDetailsEvent(event, navigator, context, sheetState)
    }
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val appResources = LocalAppResources.current
    // Keyed on Unit, so release runs once, when DetailsScreen leaves the composition, and not on
    // each recomposition.
    DisposableEffect(Unit) {
        onDispose { appResources.release(context) }
    }
    // Re-runs only when isSheetVisible changes. Only an exact true shows the sheet, so both false
    // and null hide it.
    LaunchedEffect(uiState.value.isSheetVisible) {
        if (uiState.value.isSheetVisible == true) sheetState.show() else sheetState.hide()
    }
    SheetLayout(
        sheetContent = { DetailsSheet(navigator, uiState.value) },
        sheetState = sheetState,
    ) {
        DetailsContent(viewModel, uiState.value)
    }
}

fun rectOf(offset: Offset, size: Size): Rect {
    // Converts a top-left offset plus a size into edge coordinates. For example, offset (10, 20)
    // with size (30, 40) gives left 10, top 20, right 40, bottom 60.
    return Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
}

@Composable
fun HeaderImage(imageUrl: String) {
    // The width fills the parent and the height follows from the 1.4 aspect ratio, so a 280 dp
    // wide image gets 200 dp of height.
    AppImage(
        Modifier.fillMaxWidth(1.0f).aspectRatio(1.4f),
        rememberAsyncImagePainter(imageUrl, rememberImageLoader()),
    )
}

@Composable
fun TimeText(time: LocalTime) {
    Text(
        text = formatTime(time),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium,
    )
}

@Composable
fun TitleText(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineLarge,
    )
}

@Composable
fun AccentText(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.headlineSmall,
    )
}

@Composable
fun RideSummaryContent(
    modifier: Modifier,
    state: RideSummaryState,
    onSecondaryClick: () -> Unit,
    onPrimaryClick: () -> Unit,
) {
    Column(
        modifier.padding(Dimens.large),
        verticalArrangement = Arrangement.spacedBy(Dimens.extraLarge),
    ) {
        val ride = state.ride
        // The timeline appears only when a ride exists. Its end is the start plus the duration in
        // whole seconds, since toLong(SECONDS) drops any fraction: 90.7 s yields an end 90 s after
        // the start.
        if (ride != null) {
            val end = ride.startTime.plusSeconds(ride.duration.toLong(DurationUnit.SECONDS))
            RideTimeline(ride.startTime, end, ride.duration, ride.mode, ride.speed)
        }
        if (state.showRoute) {
            RouteMap(state.route)
        }
        StatsSection {
            RideStats(state)
        }
        // The weighted spacer takes all leftover height, which pushes the button row to the bottom
        // of the column.
        Spacer(Modifier.weight(1.0f))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            SecondaryRowButton(onSecondaryClick)
            PrimaryRowButton(onPrimaryClick)
        }
    }
}

@Composable
fun ViewAnnotation(
    options: ViewAnnotationOptions,
    modifier: Modifier,
    onUpdatedListener: OnViewAnnotationUpdatedListener?,
) {
    // The applier is cast with as?, so outside a map composition mapApplier is null and that null
    // is passed to ViewAnnotationNode.create.
    val mapApplier = currentComposer.applier as? MapApplier
    // Wrapping options in updated state lets the node read the latest options without being
    // recreated.
    val currentOptions = rememberUpdatedState(options)
    // modifier is passed only to the factory, so it is read once, when the node is created. Later
    // changes to modifier do not reach the node.
    ComposeNode<ViewAnnotationNode, MapApplier>(
        factory = {
            ViewAnnotationNode.create(mapApplier, options, onUpdatedListener, modifier, currentOptions)
        },
        update = {
            set(options) { updateOptions(options) }
            set(ViewAnnotationContents.Default, ViewAnnotationNode.UpdateContent)
            set(onUpdatedListener, ViewAnnotationNode.UpdateListener)
        },
    )
}

fun insertEntryAtIndex(keys: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    // Grows a flat array by two slots and writes key at index and value at index + 1, shifting
    // later items right. For example, [a, 1, b, 2] with index 2 becomes [a, 1, k, v, b, 2]. index
    // must lie in 0..keys.size.
    val newKeys = arrayOfNulls<Any?>(keys.size + 2)
    keys.copyInto(newKeys, endIndex = index)
    keys.copyInto(newKeys, index + 2, index, keys.size)
    newKeys[index] = key
    newKeys[index + 1] = value
    return newKeys
}

fun connectionStatus(manager: ConnectivityManager, network: Network): ConnectionStatus {
    val networkCapabilities = manager.getNetworkCapabilities(network)
    // Connected is returned only when capabilities exist and report NET_CAPABILITY_VALIDATED. Null
    // capabilities, such as for a network that is no longer known, leave the result Disconnected.
    var status: ConnectionStatus = ConnectionStatus.Disconnected
    if (networkCapabilities != null) {
        status = when (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            true -> ConnectionStatus.Connected
            false -> ConnectionStatus.Disconnected
        }
    }
    return status
}

fun removeEntryAtIndex(index: Int, keys: Array<Any?>): Array<Any?> {
    // Drops the two slots at index and index + 1 and shifts the tail left. For example, [a, 1, b,
    // 2] with index 0 becomes [b, 2]. index + 2 must not exceed keys.size.
    val newKeys = arrayOfNulls<Any?>(keys.size - 2)
    keys.copyInto(newKeys, endIndex = index)
    keys.copyInto(newKeys, index, index + 2, keys.size)
    return newKeys
}

fun removeNodeAtIndex(index: Int, buffer: Array<Any?>): Array<Any?> {
    // Drops the single slot at index. For example, [x, y, z] with index 1 becomes [x, z].
    val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)
    buffer.copyInto(newBuffer, endIndex = index)
    buffer.copyInto(newBuffer, index, index + 1, buffer.size)
    return newBuffer
}

// Appends the class name (without package) and the identity hash of the object.
fun buildShortClassTag(out: StringBuilder, obj: Any?) {
    // A null object prints the literal text null and gets no hash.
    if (obj == null) {
        out.append("null")
    } else {
        var simpleName = obj.javaClass.simpleName
        // Anonymous classes have an empty simpleName, so the text after the last dot of the full
        // name is used instead. For example, a class named pkg.Outer$1 prints as Outer$1. A name
        // with no dot is kept whole.
        if (simpleName.length <= 0) {
            simpleName = obj.javaClass.name
            var lastIndexOf = simpleName.lastIndexOf('.')
            if (lastIndexOf > 0) {
                lastIndexOf++
                simpleName = simpleName.substring(lastIndexOf)
            }
        }
        out.append(simpleName)
        out.append('{')
        // The hash comes from System.identityHashCode, so two equal but distinct objects still
        // print different tags.
        out.append(Integer.toHexString(System.identityHashCode(obj)))
    }
}

fun checkScrollConstraints(
    constraints: Constraints,
    orientation: Orientation
) {
    // Only the dimension along the scroll axis is checked. A vertical scroller needs a finite
    // maxHeight, and any other orientation needs a finite maxWidth. check throws
    // IllegalStateException with the message below.
    if (orientation == Orientation.Vertical) {
        check(constraints.maxHeight != Constraints.Infinity) {
            "Vertically scrollable component was measured with an infinity maximum " +
                "height constraints, which is disallowed. One of the common reasons " +
                "is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " +
                "If you want to add a header before the list of items please add a header as a " +
                "separate item() before the main items() inside the LazyColumn scope. " +
                "There are could be other reasons for this to happen: your ComposeView " +
                "was added into a LinearLayout with some weight, you applied " +
                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                "Please try to remove the source of infinite constraints in the hierarchy above " +
                "the scrolling container."
        }
    } else {
        check(constraints.maxWidth != Constraints.Infinity) {
            "Horizontally scrollable component was measured with an infinity maximum width " +
                "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                "like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header " +
                "before the list of items please add a header as a separate item() before the " +
                "main items() inside the LazyRow scope. There are could be other reasons for this " +
                "to happen: your ComposeView was added into a LinearLayout with some weight, you " +
                "applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                "Please try to remove the source of infinite constraints in the hierarchy above " +
                "the scrolling container."
        }
    }
}

/**
 * Returns an array of newLength. Items past the original size are zero, and a shorter length
 * truncates: [1, 2, 3] with newLength 5 gives [1, 2, 3, 0, 0], and with newLength 2 gives [1, 2].
 * A negative newLength throws IllegalArgumentException.
 */
fun copyOf(original: FloatArray, newLength: Int): FloatArray {
    if (newLength < 0) {
        throw IllegalArgumentException()
    }
    val length = original.size
    if (length < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val copyLength = Math.min(newLength, length)
    val result = FloatArray(newLength)
    System.arraycopy(original, 0, result, 0, copyLength)
    return result
}

// Splits SVG path data into command nodes, each with its parsed float parameters.
fun createNodesFromPathData(pathData: String): Array<PathNode> {
    // Each pass cuts one segment from one command letter up to the next. The letter is the
    // segment's first character and the numbers after it become its parameters. For example,
    // M10,20L30-5z yields M[10, 20], L[30, -5] and z[].
    val list = ArrayList<PathNode>()
    var start = 0
    var end = 1
    while (end < pathData.length) {
        // Advance to the next command letter; 'e'/'E' belong to exponents.
        while (end < pathData.length) {
            val c = pathData[end]
            // The two products are at most zero exactly when c lies in A..Z or a..z, which makes
            // this a range test for ASCII letters.
            if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                break
            }
            end++
        }
        // trim removes every character at or below a space, so tabs and newlines around the
        // command are dropped too.
        val segment = pathData.substring(start, end).trim { it <= ' ' }
        if (segment.isNotEmpty()) {
            val values: FloatArray
            // z and Z take no parameters, so they skip number parsing and get an empty array.
            if (segment[0] != 'z' && segment[0] != 'Z') {
                try {
                    // The scratch array is sized to the segment length, because each number needs
                    // at least one character and so there can be no more numbers than characters.
                    // copyOf trims it to count afterwards.
                    val results = FloatArray(segment.length)
                    val totalLength = segment.length
                    var count = 0
                    var startPosition = 1
                    while (startPosition < totalLength) {
                        var isExponential = false
                        var secondDot = false
                        var foundSeparator = false
                        var endWithNegOrDot = false
                        var currentIndex = startPosition
                        while (currentIndex < segment.length) {
                            val isPrevExponential = isExponential
                            isExponential = false
                            when (segment[currentIndex]) {
                                ' ', ',' -> foundSeparator = true
                                '-' -> if (currentIndex != startPosition && !isPrevExponential) {
                                    foundSeparator = true
                                    endWithNegOrDot = true
                                }
                                '.' -> if (!secondDot) {
                                    secondDot = true
                                } else {
                                    foundSeparator = true
                                    endWithNegOrDot = true
                                }
                                'e', 'E' -> isExponential = true
                            }
                            if (foundSeparator) {
                                break
                            }
                            currentIndex++
                        }
                        // Adjacent separators, as in 1,,2, leave an empty span that is skipped
                        // without adding a number.
                        if (startPosition < currentIndex) {
                            results[count] = java.lang.Float.parseFloat(segment.substring(startPosition, currentIndex))
                            count++
                        }
                        // When a minus sign or dot ended the number, that character belongs to the
                        // next number, so scanning resumes on it rather than after it.
                        startPosition = if (endWithNegOrDot) currentIndex else currentIndex + 1
                    }
                    values = copyOf(results, count)
                } catch (e: NumberFormatException) {
                    // A malformed number is rethrown as RuntimeException with the segment text,
                    // keeping the NumberFormatException as its cause.
                    throw RuntimeException("error in parsing \"$segment\"", e)
                }
            } else {
                values = FloatArray(0)
            }
            list.add(PathNode(segment[0], values))
        }
        start = end
        end++
    }
    // A one-letter command at the very end, such as the trailing z in ...5z, is never reached by
    // the loop, so it is added here with no parameters. When the last command has parameters,
    // start already equals the length and nothing is added.
    if (end - start == 1 && start < pathData.length) {
        list.add(PathNode(pathData[start], FloatArray(0)))
    }
    return list.toTypedArray()
}

fun deepCopyNodes(source: Array<PathNode>): Array<PathNode> {
    // Returns a new array of the same size whose items are built by the PathNode copy constructor.
    return Array(source.size) { PathNode(source[it]) }
}

fun isSameValue(first: Int, second: Int): Boolean = first == second

fun currentLocale(): Locale {
    // Uses the first of the app's per-app locales. If that list is empty the lookup gives null,
    // and the locale is built from the code of AppLanguage.DEFAULT.
    return AppCompatDelegate.getApplicationLocales()[0] ?: Locale(AppLanguage.DEFAULT.code)
}

fun messagingPreferences(context: Context): SharedPreferences {
    val applicationContext = context.applicationContext
    // Prefers the application context so the preferences lookup does not hold on to an activity.
    // If it is null, the given context is used.
    return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
}

val MapPluginProviderDelegate.viewport: ViewportPlugin
    get() = getPlugin<MapPlugin>("MAPBOX_VIEWPORT_PLUGIN_ID")!! as ViewportPlugin

@Composable
fun RideRow(item: RideItem, clickListener: RideClickListener) {
    // The whole row is the click target. The trailing weighted spacer pushes the chevron to the
    // right edge.
    Row(
        modifier = Modifier
            .clickable { clickListener.onClick() }
            .padding(horizontal = Dimens.large, vertical = Dimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RideIcon()
        Spacer(Modifier.width(Dimens.large))
        Column {
            RideModeText(item.mode)
            Spacer(Modifier.height(Dimens.small))
            Row {
                DistanceText(item.distance.meters)
                Spacer(Modifier.width(Dimens.medium))
                TimeText(item.startedAt.toLocalTime())
            }
        }
        Spacer(Modifier.weight(1.0f))
        ChevronIcon()
    }
}

/**
 * Takes the five bits of index that start at bit shift. For example, index 100 with shift 5 gives
 * (100 shr 5) and 31 = 3. The result always lies in 0..31.
 */
fun indexSegment(index: Int, shift: Int): Int = index shr shift and 0x1f

@Composable
fun ConfirmationDialog(
    title: String? = null,
    description: String,
    dismissText: String,
    confirmText: String,
    confirmColor: Color = MaterialTheme.colorScheme.onSurface,
    onDismissClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // Tapping outside the dialog and pressing the dismiss button both call onDismissClick.
    AlertDialog(
        onDismissRequest = onDismissClick,
        confirmButton = {
            TextButton(onClick = onConfirmClick) {
                Text(confirmText, color = confirmColor)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissClick) {
                Text(dismissText)
            }
        },
        title = if (title != null) {
            { Text(title) }
        } else {
            null
        },
        text = { Text(description) },
        shape = RoundedCornerShape(Dimens.medium),
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
    )
}

fun RoutesUpdate.legIndex(): Int {
    // CleanUp carries no leg index and maps to 0. Refresh reads its index from the refreshed
    // payload. Every other case has its own legIndex.
    return when (this) {
        is RoutesUpdate.Alternative -> legIndex
        is RoutesUpdate.Replaced -> legIndex
        RoutesUpdate.CleanUp -> 0
        is RoutesUpdate.New -> legIndex
        is RoutesUpdate.Refresh -> refreshed.legIndex
        is RoutesUpdate.Reroute -> legIndex
    }
}

@Composable
fun AssistLevelIndicator(assistLevel: AssistLevel) {
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
        // Draws maxValue bars, and the first value of them use primaryContainer. For example,
        // value 2 with maxValue 5 gives two bars in that colour followed by three in
        // onPrimaryContainer.
        for (index in 0 until assistLevel.maxValue) {
            if (index < assistLevel.value) {
                AssistLevelBar(MaterialTheme.colorScheme.primaryContainer)
            } else {
                AssistLevelBar(MaterialTheme.colorScheme.onPrimaryContainer)
            }
        }
    }
}

fun logAnalyticsEvent(event: AnalyticsEvent) {
    AppLog.d(event.toString())
    val analytics = Firebase.analytics
    val bundle = Bundle()
    // item_id is added only when the event has text. The event is logged under its label either
    // way, with an empty bundle if there is no text.
    val itemId = event.getText()
    if (itemId != null) {
        bundle.putString("item_id", itemId)
    }
    analytics.logEvent(event.label, bundle)
}

@Composable
fun PowerStat(power: PowerValue) {
    StatRow(stringResource(2131886854), formatPower(power))
}

fun mapToHorizonEdge(edge: ElectronicHorizonEdge): HorizonEdge {
    // The child list is passed to the HorizonEdge constructor while still empty and is filled
    // afterwards by recursing into each outgoing edge. The recursion depth equals the depth of the
    // edge tree.
    val out = ArrayList<HorizonEdge>()
    val result = HorizonEdge(edge.id, edge.level, edge.probability, out)
    for (child in edge.out) {
        out.add(mapToHorizonEdge(child))
    }
    return result
}

@Composable
fun CadenceStat(rpm: RpmValue) {
    StatRow(stringResource(2131886856), formatRpm(rpm))
}

fun mapToGates(gates: List<Gate>): List<HorizonGate> {
    // Each gate's position is converted through toRoadPosition, and its id, probability and
    // distance are copied as they are.
    return gates.map { gate ->
        HorizonGate(gate.id, gate.position.toRoadPosition(), gate.probability, gate.distance)
    }.toList()
}

@Composable
fun PermissionRequest(modifier: Modifier, content: (@Composable () -> Unit)? = null) {
    val permissionState = rememberPermissionState(RequiredPermissions)
    Column(
        modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val title = stringResource(2131886118)
        // The rationale flag picks both the description and the button label, so the two always
        // switch together.
        val showRationale = permissionState.shouldShowRationale
        val description = when (showRationale) {
            true -> stringResource(2131886116)
            false -> stringResource(2131886117)
        }
        InfoHeader(2131230900, title, description)
        val buttonText = when (showRationale) {
            true -> stringResource(2131886115)
            false -> stringResource(2131886642)
        }
        // The button always requests the permissions, whichever label it shows. Any extra content
        // is placed below it.
        PrimaryButton(buttonText, permissionState::requestPermissions)
        content?.invoke()
    }
}

fun RoutesUpdate.reasonName(): String {
    // New and Replaced report the same reason name. Every other case has its own name.
    return when (this) {
        is RoutesUpdate.Alternative -> "ROUTES_UPDATE_REASON_ALTERNATIVE"
        RoutesUpdate.CleanUp -> "ROUTES_UPDATE_REASON_CLEAN_UP"
        is RoutesUpdate.New, is RoutesUpdate.Replaced -> "ROUTES_UPDATE_REASON_NEW"
        is RoutesUpdate.Refresh -> "ROUTES_UPDATE_REASON_REFRESH"
        is RoutesUpdate.Reroute -> "ROUTES_UPDATE_REASON_REROUTE"
    }
}

@Composable
fun NextButton(onClick: () -> Unit) {
    AppButton(
        modifier = Modifier.fillMaxWidth(1.0f),
        style = FilledButtonStyle,
        onClick = onClick,
        text = stringResource(2131886319),
    )
}

fun Position.toRoadPosition(): RoadPosition {
    // Builds an edge position from the edge id and the fraction along that edge, then pairs it
    // with the coordinate.
    val graphPosition = position
    val edgePosition = EdgePosition(graphPosition.edgeId, graphPosition.percentAlong)
    return RoadPosition(edgePosition, coordinate)
}

@Composable
fun RowScope.SecondaryRowButton(onClick: () -> Unit) {
    AppButton(
        modifier = Modifier.weight(1.0f),
        style = OutlinedButtonStyle,
        onClick = onClick,
        text = stringResource(2131886857),
        icon = 2131231310,
    )
}

fun mapToRoadPositions(positions: List<Position>): ArrayList<RoadPosition> {
    // The list is pre-sized to the input size, and the input order is kept.
    return positions.mapTo(ArrayList(positions.size)) { it.toRoadPosition() }
}

@Composable
fun FinishButton(onClick: () -> Unit) {
    AppButton(
        modifier = Modifier.fillMaxWidth(1.0f),
        style = FilledButtonStyle,
        onClick = onClick,
        text = stringResource(2131886309),
    )
}

fun mapToRoadObjectType(type: RoadObjectType): Int {
    // Each navigator road object type maps to a fixed integer code. Because the when is exhaustive
    // over the enum, adding a new constant makes this fail to compile until a code is chosen for
    // it.
    return when (type) {
        RoadObjectType.INCIDENT -> 6
        RoadObjectType.TOLL_COLLECTION_POINT -> 2
        RoadObjectType.BORDER_CROSSING -> 1
        RoadObjectType.TUNNEL -> 0
        RoadObjectType.RESTRICTED_AREA -> 4
        RoadObjectType.SERVICE_AREA -> 3
        RoadObjectType.BRIDGE -> 5
        RoadObjectType.CUSTOM -> 7
        RoadObjectType.RAILWAY_CROSSING -> 8
        RoadObjectType.IC -> 9
        RoadObjectType.JCT -> 10
        RoadObjectType.NOTIFICATION -> 11
        RoadObjectType.MERGING_AREA -> 12
    }
}

@Composable
fun SecondaryActionButton(onClick: () -> Unit) {
    AppButton(
        modifier = Modifier.fillMaxWidth(1.0f),
        style = OutlinedButtonStyle,
        onClick = onClick,
        text = stringResource(2131886621),
        icon = 2131230963,
    )
}

fun Context.sendEmail(email: EmailData) {
    // EXTRA_EMAIL takes a string array, which is why the single address is wrapped in arrayOf.
    // startActivity is not guarded here, so an error from it reaches the caller.
    val intent = Intent("android.intent.action.SEND")
    intent.type = "text/*"
    intent.putExtra("android.intent.extra.SUBJECT", email.subject)
    intent.putExtra("android.intent.extra.EMAIL", arrayOf(email.address))
    intent.putExtra("android.intent.extra.TEXT", email.body)
    intent.addFlags(268468224)
    startActivity(intent)
}

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) {
    AppButton(
        modifier = Modifier.fillMaxWidth(1.0f),
        style = FilledButtonStyle,
        onClick = onClick,
        text = text,
    )
}

@Composable
fun RowScope.PrimaryRowButton(onClick: () -> Unit) {
    AppButton(
        modifier = Modifier.weight(1.0f),
        style = FilledButtonStyle,
        onClick = onClick,
        text = stringResource(2131886310),
        icon = 2131231311,
    )
}

@Composable
fun SkipButton(modifier: Modifier, onClick: () -> Unit) {
    AppButton(
        modifier = modifier.fillMaxWidth(1.0f),
        style = OutlinedButtonStyle,
        onClick = onClick,
        text = stringResource(2131886320),
    )
}

fun Modifier.rotateBy(degrees: Float): Modifier =
    if (degrees != 0.0f) graphicsLayer(rotationZ = degrees) else this

@Composable
fun ColoredTextButton(text: String, color: Color, onClick: () -> Unit) {
    AppButton(
        style = PlainButtonStyle,
        onClick = onClick,
        text = text,
        colors = ButtonDefaults.textButtonColors(contentColor = color),
    )
}

fun Service.startForegroundSafely(id: Int, notification: Notification) {
    try {
        // Any Exception from startForeground is logged and swallowed. The caller cannot tell
        // whether the service actually entered the foreground.
        startForeground(id, notification)
    } catch (e: Exception) {
        AppLog.e(e)
    }
}

@Composable
fun CenteredBodyText(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
}

fun throwIllegalArgument(message: String) {
    // Declared as returning Unit, although it always throws. Callers therefore get no
    // Nothing-based smart casts or flow checks from it.
    throw IllegalArgumentException(message)
}

@Composable
fun BodyText(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyLarge,
    )
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

@Composable
fun SecondaryTextButton(text: String, onClick: () -> Unit) {
    AppButton(
        style = PlainButtonStyle,
        onClick = onClick,
        text = text,
        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurfaceVariant),
    )
}

fun throwIllegalStateException(message: String) {
    throw IllegalStateException(message)
}

@Composable
fun RideModeText(mode: RideMode) {
    Text(
        text = formatMode(mode).label,
        style = MaterialTheme.typography.titleMedium,
    )
}

// Converts a supported Kotlin/Java value into a Mapbox Value.
fun wrapToValue(value: Any): Value {
    // Already-wrapped values pass through unchanged. Numbers, strings, booleans and their arrays
    // become scalar or list values. Maps, transition options and cache budgets become maps keyed
    // by String.
    return when (value) {
        is Value -> value
        is StyleExpression -> value as Value
        is StyleTransitionOptions -> {
            // delay and duration both start at 0 and are overwritten only when the options carry a
            // non-null value, so the map always has both keys.
            val map = HashMap<String, Value>()
            map["delay"] = Value(0L)
            map["duration"] = Value(0L)
            val delay = value.delay
            if (delay != null) {
                map["delay"] = Value(delay.toLong())
            }
            val duration = value.duration
            if (duration != null) {
                map["duration"] = Value(duration.toLong())
            }
            Value(map)
        }
        is StyleEnumValue -> Value(value.value)
        is TileCacheBudget -> {
            val map = HashMap<String, Value>()
            // Only the two listed budget kinds are accepted. Any other type raises
            // MapboxStyleException.
            when (value.typeInfo) {
                TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_MEGABYTES ->
                    map["megabytes"] = Value(value.tileCacheBudgetInMegabytes.size)
                TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_TILES ->
                    map["tiles"] = Value(value.tileCacheBudgetInTiles.size)
                else -> throw MapboxStyleException("Failed to parse TileCacheBudget: $value")
            }
            Value(map)
        }
        is Int -> Value(value.toLong())
        is String -> Value(value)
        is Boolean -> Value(value)
        is Double -> {
            // Infinite and NaN doubles are rejected with IllegalArgumentException before wrapping.
            // The Float case below applies the same rule.
            if (value.isInfinite() || value.isNaN()) {
                throw IllegalArgumentException("Value can not be Double.NaN, Double.POSITIVE_INFINITY or Double.NEGATIVE_INFINITY")
            }
            Value(value)
        }
        is Float -> {
            if (value.isInfinite() || value.isNaN()) {
                throw IllegalArgumentException("Value can not be Float.NaN, Float.POSITIVE_INFINITY or Float.NEGATIVE_INFINITY")
            }
            Value(value.toDouble())
        }
        is Long -> Value(value)
        is IntArray -> Value(value.map { wrapToValue(it.toLong()) })
        is BooleanArray -> Value(value.map { wrapToValue(it) })
        is DoubleArray -> Value(value.map { wrapToValue(it) })
        is FloatArray -> Value(value.map { wrapToValue(it.toDouble()) })
        is LongArray -> Value(value.map { wrapToValue(it) })
        is Array<*> -> Value(value.map { item -> if (item != null) wrapToValue(item) else null })
        is List<*> -> Value(value.map { item -> if (item != null) wrapToValue(item) else null })
        is HashMap<*, *> -> {
            val map = HashMap<String, Value>()
            for (key in value.keys) {
                // Every key must be a String, or the cast throws ClassCastException, and every
                // value must be non-null, or the !! throws NullPointerException.
                key as String
                map[key] = wrapToValue(value[key]!!)
            }
            Value(map)
        }
        is JsonPrimitive -> {
            // Booleans are checked first and numbers next, with any JSON number read as a double.
            // A primitive that is none of boolean, number or string is rejected.
            if (value.isBoolean) {
                return Value(value.asBoolean)
            }
            if (value.isNumber) {
                return Value(value.asDouble)
            }
            if (!value.isString) {
                throw IllegalArgumentException("Failed to parse JsonPrimitive: $value")
            }
            Value(value.asString)
        }
        else -> throw UnsupportedOperationException(
            "Wrapping \"" + value.javaClass.simpleName + "\" is not supported."
        )
    }
}

@Composable
fun DistanceText(meters: Long) {
    Text(
        text = formatDistance(meters).text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium,
    )
}

// Writes an order-preserving index encoding of the value, tagged with its type order.
fun writeIndexValue(value: ProtoValue, encoder: IndexEncoder) {
    // Each value starts with a type tag, and a smaller tag is written for a type that sorts
    // earlier. For example, true is written as 10 then 1, and the array [1, "a"] as 50, 15, 1.0,
    // 25, "a", 2, 2.
    when (value.valueTypeCase) {
        ValueTypeCase.NULL_VALUE -> encoder.writeLong(5)
        ValueTypeCase.BOOLEAN_VALUE -> {
            encoder.writeLong(10)
            encoder.writeLong(if (value.booleanValue) 1L else 0L)
        }
        ValueTypeCase.INTEGER_VALUE -> {
            encoder.writeLong(15)
            // Integers share tag 15 with doubles and are written as doubles, so the integer 1 and
            // the double 1.0 encode identically.
            encoder.writeDouble(value.integerValue.toDouble())
        }
        ValueTypeCase.DOUBLE_VALUE -> {
            val number = value.doubleValue
            if (number.isNaN()) {
                // NaN gets its own tag 13 and no payload, so every NaN encodes the same and sorts
                // before all other numbers.
                encoder.writeLong(13)
            } else {
                encoder.writeLong(15)
                // Negative zero is written as 0.0, so -0.0 and 0.0 encode identically.
                if (number == -0.0) {
                    encoder.writeDouble(0.0)
                } else {
                    encoder.writeDouble(number)
                }
            }
        }
        ValueTypeCase.TIMESTAMP_VALUE -> {
            val timestamp = value.timestampValue
            encoder.writeLong(20)
            // Seconds are written before nanos, so timestamps order by second first and by
            // nanosecond within the same second.
            encoder.writeLong(timestamp.seconds)
            encoder.writeLong(timestamp.nanos.toLong())
        }
        ValueTypeCase.STRING_VALUE -> {
            val string = value.stringValue
            encoder.writeLong(25)
            encoder.writeString(string)
            // The same trailing 2 follows strings, byte arrays, arrays and maps.
            encoder.writeLong(2L)
        }
        ValueTypeCase.BYTES_VALUE -> {
            encoder.writeLong(30)
            val bytes = value.bytesValue
            // Kind 0 writes the bytes in ascending form, and any other kind in descending form.
            // Both finish with separator bytes 0 then 1.
            when (encoder.kind) {
                0 -> {
                    val writer = encoder.sink.writer
                    for (i in 0 until bytes.size()) {
                        writer.writeByteAscending(bytes.byteAt(i))
                    }
                    writer.writeSeparatorByteAscending(0.toByte())
                    writer.writeSeparatorByteAscending(1.toByte())
                }
                else -> {
                    val writer = encoder.sink.writer
                    for (i in 0 until bytes.size()) {
                        writer.writeByteDescending(bytes.byteAt(i))
                    }
                    writer.writeSeparatorByteDescending(0.toByte())
                    writer.writeSeparatorByteDescending(1.toByte())
                }
            }
            encoder.writeLong(2L)
        }
        ValueTypeCase.REFERENCE_VALUE -> {
            val reference = value.referenceValue
            encoder.writeLong(37)
            val path = ResourcePath.fromString(reference)
            val length = path.segments.size
            // The first five segments name the project and database.
            for (i in 5 until length) {
                val segment = path.getSegment(i)
                // Each remaining path segment is written as tag 60 followed by the segment text,
                // so references compare segment by segment.
                encoder.writeLong(60)
                encoder.writeString(segment)
            }
        }
        ValueTypeCase.GEO_POINT_VALUE -> {
            val geoPoint = value.geoPointValue
            encoder.writeLong(45)
            encoder.writeDouble(geoPoint.latitude)
            encoder.writeDouble(geoPoint.longitude)
        }
        ValueTypeCase.ARRAY_VALUE -> {
            val arrayValue = value.arrayValue
            encoder.writeLong(50)
            for (element in arrayValue.valuesList) {
                writeIndexValue(element, encoder)
            }
            encoder.writeLong(2L)
        }
        ValueTypeCase.MAP_VALUE -> {
            val type = value.mapValue.fieldsMap["__type__"]
            if (Values.MAX_VALUE_TYPE == type) {
                // The maximum-value sentinel is written as the largest Int tag, so it sorts after
                // every other value.
                encoder.writeLong(Int.MAX_VALUE.toLong())
            } else if (Values.isVectorValue(value)) {
                val fields = value.mapValue.fieldsMap
                // Vector values are written as tag 53 and then their dimension, before their
                // contents, so vectors order by dimension first. Their contents are written as the
                // map entry named value, using the same key form as ordinary maps.
                encoder.writeLong(53)
                val dimension = fields["value"]!!.arrayValue.valuesCount
                encoder.writeLong(15)
                encoder.writeLong(dimension.toLong())
                encoder.writeLong(25)
                encoder.writeString("value")
                writeIndexValue(fields["value"]!!, encoder)
            } else {
                val mapValue = value.mapValue
                encoder.writeLong(55)
                // Entries are written in the iteration order of fieldsMap, each as tag 25 and the
                // key, followed by the recursively encoded value.
                for ((key, entryValue) in mapValue.fieldsMap) {
                    encoder.writeLong(25)
                    encoder.writeString(key)
                    writeIndexValue(entryValue, encoder)
                }
                encoder.writeLong(2L)
            }
        }
        else -> throw IllegalArgumentException("unknown index value type " + value.valueTypeCase)
    }
}

@Composable
fun RowScope.AssistLevelBar(color: Color) {
    Box(
        Modifier
            .clip(RoundedCornerShape(Dimens.extraSmall))
            .background(color)
            .height(BarDimens.height)
            .weight(1.0f)
    )
}

@Composable
fun OnboardingScreen(state: OnboardingState, actions: OnboardingActions) {
    Column(
        Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        // The page count is read through a lambda, so the pager follows changes to state.pages.
        val pagerState = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0.0f) {
            state.pages.size
        }
        // Reports every settled current page back to actions, including page 0 on first
        // composition and pages reached by swiping.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { actions.onPageChanged(it) }
        }
        // Keyed on targetPage, so setting the same target twice in a row does not scroll a second
        // time. A null target leaves the pager where it is.
        LaunchedEffect(state.targetPage) {
            val targetPage = state.targetPage
            if (targetPage != null) {
                pagerState.animateScrollToPage(targetPage)
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1.0f)) { page ->
            OnboardingPage(state, page)
        }
        PageIndicator(
            Modifier.align(Alignment.CenterHorizontally),
            pagerState.pageCount,
            pagerState.currentPage,
        )
        Column(
            Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val isLastPage = state.isLastPage
            if (isLastPage) {
                FinishButton(onClick = { actions.onFinishClick() })
            } else {
                NextButton(onClick = { actions.onNextClick() })
            }
            SkipButton(
                if (isLastPage) Modifier else SkipButtonDefaults.modifier,
                onClick = { actions.onSkipClick() },
            )
        }
    }
}

@Composable
fun AppLogo(modifier: Modifier = Modifier, useAlternate: Boolean, size: LogoSize) {
    // LocalAppResources must be a DefaultAppResources here, or each cast throws
    // ClassCastException.
    val logoRes = if (useAlternate) {
        (LocalAppResources.current as DefaultAppResources).alternateLogo
    } else {
        when (size) {
            LogoSize.Small -> (LocalAppResources.current as DefaultAppResources).smallLogo
            LogoSize.Large -> (LocalAppResources.current as DefaultAppResources).largeLogo
        }
    }
    val painter = painterResource(logoRes)
    // Logos more than twice as wide as they are tall get larger width fractions. A 300 by 100 logo
    // (ratio 3) fills 0.8 of the width at Large and 0.5 at Small, while a square logo fills 0.4
    // and 0.2.
    val aspectRatio = painter.intrinsicSize.width / painter.intrinsicSize.height
    val largeFraction = if (aspectRatio > 2.0f) 0.8f else 0.4f
    val smallFraction = if (aspectRatio > 2.0f) 0.5f else 0.2f
    val fraction = when (size) {
        LogoSize.Small -> smallFraction
        LogoSize.Large -> largeFraction
    }
    Image(
        painter = painter,
        contentDescription = stringResource(2131886917),
        modifier = modifier.fillMaxWidth(fraction),
        contentScale = ContentScale.Fit,
    )
}

@Composable
fun RideIcon() {
    AppImage(Modifier.size(Dimens.iconSize), painterResource(2131230978))
}

@Composable
fun SpeedStat(speed: Speed?) {
    val label = stringResource(2131886860)
    // A null speed is passed to StatRow as a null value rather than as formatted text.
    val value = if (speed == null) null else formatSpeed(speed)
    StatRow(label, value)
}

@Composable
fun ToggleFab(onClick: () -> Unit, isActive: Boolean) {
    FloatingActionButton(
        onClick = onClick,
        modifier = Modifier.size(Dimens.fabSize),
        shape = CircleShape,
    ) {
        FabIcon(isActive)
    }
}

@Composable
fun InfoPage(state: InfoPageState) {
    Column(
        Modifier
            .fillMaxSize()
            .scrollContainer()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val imageUrl = state.imageUrl
        // The header image is shown only when a URL is present, and the title and text follow it.
        if (imageUrl != null) {
            HeaderImage(imageUrl)
        }
        TitleText(state.title)
        CenteredBodyText(state.text)
    }
}

// Atomic operations on the state of a resolvable future.
abstract class AtomicHelper {
    /**
     * Each update method takes the expected current value and the replacement and returns a
     * Boolean, which suits compare-and-set use by callers.
     */
    abstract fun updateListeners(future: ResolvableFuture, expect: FutureListener?, update: FutureListener?): Boolean

    abstract fun updateValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun updateWaiters(future: ResolvableFuture, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    /**
     * setNext and setThread return nothing, so they assign without reporting whether the write
     * took effect.
     */
    abstract fun setNext(waiter: FutureWaiter, next: FutureWaiter?)

    abstract fun setThread(waiter: FutureWaiter, thread: Thread?)

    companion object {
        const val NONE = 0
    }
}
