/*
 * Gathers standalone helpers: float arithmetic and bit packing, Firestore index-segment matching,
 * longitude wrapping for map points, input-method surrounding text, route-line render data for
 * Mapbox, notification mapping, and Compose UI pieces. Most functions stand alone and share no
 * state. putSurroundingText trims the text around the selection and hands the result to
 * putSurroundingTextInternal, which writes it into the EditorInfo extras. The route-line builders
 * nest, with the draw and update builders calling createRouteLineEvent and
 * createRouteLineDynamicEvent, each evaluated against the same options data. Notifications flow
 * from DTO to entity to model, and the status UI is assembled from DropdownField,
 * DropdownFieldMenu, StatusBadge, ActionButton and getStatusLabel inside StatusSelector.
 */
package app.util5

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.valberex.core.notification.data.NotificationDto
import com.google.common.base.Strings
import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.core.OrderBy
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.messaging.FirebaseMessaging
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.MercatorCoordinate
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.navigation.ui.maps.internal.route.line.RouteLineDynamicEventData
import com.mapbox.navigation.ui.maps.internal.route.line.RouteLineEventData
import com.mapbox.navigation.ui.maps.internal.route.line.RouteLineViewDataError
import com.mapbox.navigation.ui.maps.internal.route.line.RouteLineViewOptionsData
import com.mapbox.navigation.ui.maps.internal.route.line.RouteLineViewRenderRouteDrawDataInputValue
import com.mapbox.navigation.ui.maps.internal.route.line.RouteLineViewRenderRouteLineUpdateDataValue
import detail.DetailContent
import detail.DetailTopBar
import app.detail.DetailViewModel
import detail.handleEvent
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesImpl
import kotlin.math.abs
import kotlin.math.pow
import app.notification.cache.HyperlinkEntity
import app.notification.cache.NotificationEntity
import app.notification2.Hyperlink
import notification.model.NotificationModel
import status.StatusOption
import status.StatusSelectionState
import time.TimeUtils
import tree.Node
import app.ui.components.Spacing
import ui.components.AppButton
import ui.components.AppScaffold
import ui.components.AppTextField
import ui.components.ButtonStyle
import ui.components.CollectEvents

/**
 * Contract for handlers over a Node: a subclass says through accepts whether it applies to a node
 * and produces that node's value through resolve, whose declared type allows null.
 */
abstract class AppUtils {
    abstract fun accepts(node: Node): Boolean

    abstract fun resolve(node: Node): Any?
}

/**
 * Wraps an existing enum array in the standard library's internal EnumEntriesImpl; the suppression
 * is what lets this file reach that internal class.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
    return EnumEntriesImpl(entries)
}

/**
 * Cube root by a bit-level first guess refined by two Newton steps; accuracy comes from the
 * refinement, not from the guess.
 */
fun cbrtApprox(x: Float): Float {
    // The raw float bits, divided by three and offset by a fixed constant, are read back as a
    // float to give a rough starting value.
    val bits = ((x.toRawBits().toLong() and 0x1_FFFF_FFFFL) / 3L).toInt() + 709952852
    var y = java.lang.Float.intBitsToFloat(bits)
    // One Newton step for y³ = x, since y − (y − x/y²)/3 equals y − (y³ − x)/(3y²); for x = 8 and
    // y = 2.1, x/y² ≈ 1.814, so y becomes 2.1 − 0.286/3 ≈ 2.005.
    y -= 0.33333334f * (y - x / (y * y))
    y -= 0.33333334f * (y - x / (y * y))
    return y
}

/**
 * Looks up the plugin registered under the gestures id; the !! throws when none is registered, and
 * the cast throws when the registered plugin is not a GesturesPlugin.
 */
fun MapPluginProviderDelegate.getGesturesPlugin(): GesturesPlugin {
    val plugin = getPlugin<MapPlugin>("MAPBOX_GESTURES_PLUGIN_ID")
    return plugin!! as GesturesPlugin
}

fun getFirebaseMessaging(): FirebaseMessaging {
    return FirebaseMessaging.getInstance()
}

/**
 * Narrows the Double to Float before packing, so digits beyond Float precision are lost; the tag
 * 4294967296 is 1 shl 32, which sets bit 32 above the float bits.
 */
fun packDouble(value: Double): Long =
    packFloatBits(value.toFloat(), 4294967296L)

/**
 * Ints above 2^24 lose precision in the Float conversion: 16777217 packs as 16777216.0f.
 */
fun packInt(value: Int): Long =
    packFloatBits(value.toFloat(), 4294967296L)

fun isEnabled(): Boolean {
    return EnabledState.enabled
}

/**
 * True when bits 32 to 39 are all zero; a value tagged with 4294967296 by packFloatBits has bit 32
 * set and so returns false, while a bare 32-bit pattern returns true.
 */
fun hasNoHighByte(value: Long): Boolean =
    (value and 0xff00000000L) == 0L

/**
 * Linear interpolation: fraction 0 gives start and 1 gives stop, and values outside 0..1
 * extrapolate; lerp(10, 20, 0.25) = 12.5.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return start * (1.0f - fraction) + stop * fraction
}

/**
 * Interpolates between ints with the fraction first; Math.round rounds half up, so t = 0.5 from 0
 * to 3 gives round(1.5) = 2.
 */
fun lerpRounded(t: Float, start: Int, stop: Int): Int {
    return start + Math.round((stop - start).toDouble() * t).toInt()
}

/**
 * Matches only when a filter exists, its field equals the segment's field, and the segment is
 * CONTAINS exactly when the operator is ARRAY_CONTAINS or ARRAY_CONTAINS_ANY. An array filter
 * therefore never matches an ordered segment, and an ordinary filter never matches a CONTAINS
 * segment.
 */
fun matchesFilter(filter: FieldFilter?, segment: FieldIndex.Segment): Boolean {
    return filter != null &&
            filter.field == segment.fieldPath &&
            (segment.kind == FieldIndex.Segment.Kind.CONTAINS) ==
            (filter.operator == FieldFilter.Operator.ARRAY_CONTAINS ||
                    filter.operator == FieldFilter.Operator.ARRAY_CONTAINS_ANY)
}

/**
 * Requires the same field and a matching direction; a CONTAINS segment never matches any ordering.
 */
fun matchesTypeFlags(orderBy: OrderBy, segment: FieldIndex.Segment): Boolean {
    if (orderBy.field != segment.fieldPath) {
        return false
    }
    return (segment.kind == FieldIndex.Segment.Kind.ASCENDING && orderBy.direction == OrderBy.Direction.ASCENDING) ||
            (segment.kind == FieldIndex.Segment.Kind.DESCENDING && orderBy.direction == OrderBy.Direction.DESCENDING)
}

/**
 * Alternates characters of the receiver and input, starting with the receiver, which must be as
 * long as input or one longer: "ace".interleave("bd") gives "abcde", while "a".interleave("bc")
 * throws.
 */
fun String.interleave(input: String): String {
    if (length - input.length !in 0..1) {
        throw IllegalArgumentException("Invalid input received")
    }

    return buildString(length + input.length) {
        this@interleave.forEachIndexed { index, char ->
            append(char)
            if (input.length > index) {
                append(input[index])
            }
        }
    }
}

/**
 * Component-wise difference of two Mercator coordinates; the result holds Mercator-unit deltas
 * carried in a ScreenCoordinate.
 */
@Suppress("NOTHING_TO_INLINE")
inline operator fun MercatorCoordinate.minus(p: MercatorCoordinate): ScreenCoordinate {
    return ScreenCoordinate(x - p.x, y - p.y)
}

/**
 * Puts the float's bit pattern in the low 32 bits and ORs unitType over them. The mask stops sign
 * extension: -1.0f has bits 0xBF800000, which as an Int would otherwise fill the upper 32 bits
 * with ones and hide the tag.
 */
fun packFloatBits(value: Float, unitType: Long): Long = unitType or (value.toBits().toLong() and 0xffffffffL)

/**
 * From Android R on, the platform call stores the text; below that, the selection is normalized
 * and validated, and text longer than surroundingTextMaxLength is cut to a window around the
 * selection before putSurroundingTextInternal stores it.
 */
fun putSurroundingText(editorInfo: EditorInfo, text: CharSequence) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= Build.VERSION_CODES.R) {
        editorInfo.setInitialSurroundingText(text)
    } else if (sdk >= Build.VERSION_CODES.R) {
        editorInfo.setInitialSurroundingText(text)
    } else {
        // Orders a reversed selection, so a selStart of 7 and a selEnd of 3 become 3..7.
        val spanStart = editorInfo.initialSelStart
        val spanEnd = editorInfo.initialSelEnd
        val newSpanStart = if (spanStart > spanEnd) spanEnd else spanStart
        val newSpanEnd = if (spanStart > spanEnd) spanStart else spanEnd
        val textLength = text.length
        // A negative start, as when there is no selection, or an end past the text stores null
        // text with 0, 0.
        if (newSpanStart < 0 || newSpanEnd > textLength) {
            putSurroundingTextInternal(editorInfo, null, 0, 0)
        } else {
            // Password input types get no surrounding text.
            val inputVariation = editorInfo.inputType and 0xfff
            if (inputVariation == 129 || inputVariation == 225 || inputVariation == 18) {
                putSurroundingTextInternal(editorInfo, null, 0, 0)
            } else if (textLength <= surroundingTextMaxLength) {
                putSurroundingTextInternal(editorInfo, text, newSpanStart, newSpanEnd)
            } else {
                // A selection longer than MAX_SURROUNDING_SINGLE_SIDE is left out of the window,
                // so the whole budget goes to the context on both sides.
                val selectionLength = newSpanEnd - newSpanStart
                val passedSelectionLength =
                    if (selectionLength > MAX_SURROUNDING_SINGLE_SIDE) {
                        0
                    } else {
                        selectionLength
                    }
                val textAfterCursorLength = text.length - newSpanEnd
                val remainingLength = surroundingTextMaxLength - passedSelectionLength
                // The part before the selection may take up to 80% of the remaining budget, and
                // the part after gets what is left. Example: length 5000, selection 1000..1010, so
                // remaining = 2038 and min(1000, 1630) = 1000, giving lengthAfterCursor =
                // min(3990, 1038) = 1038 and lengthBeforeSelectionStart = min(1000, 1000) = 1000,
                // for 2048 characters in all.
                var lengthAfterCursor =
                    minOf(
                        textAfterCursorLength,
                        remainingLength - minOf(newSpanStart, (remainingLength * 0.8).toInt())
                    )
                var lengthBeforeSelectionStart =
                    minOf(
                        newSpanStart,
                        remainingLength - lengthAfterCursor
                    )

                // Index in the original text of the first character kept; 0 in the example above.
                var latestSelectionStart = newSpanStart - lengthBeforeSelectionStart

                // Exclude an orphaned trail surrogate.
                if (text[latestSelectionStart].isLowSurrogate()) {
                    ++latestSelectionStart
                    --lengthBeforeSelectionStart
                }

                // Do not split a surrogate pair.
                if (text[newSpanEnd + lengthAfterCursor - 1].isHighSurrogate()) {
                    --lengthAfterCursor
                }

                // Selection bounds relative to the trimmed text: in the example, head 1000 and end
                // 1010 within a 2048-character slice.
                val selectionEnd = lengthBeforeSelectionStart + passedSelectionLength
                val trimmedLength = selectionEnd + lengthAfterCursor
                val trimmedSurroundingText: CharSequence =
                    if (passedSelectionLength != selectionLength) {
                        TextUtils.concat(
                            text.subSequence(
                                latestSelectionStart,
                                latestSelectionStart + lengthBeforeSelectionStart
                            ),
                            text.subSequence(
                                newSpanEnd,
                                lengthAfterCursor + newSpanEnd
                            )
                        )
                    } else {
                        // Otherwise one contiguous slice covers the before part, the selection and
                        // the after part.
                        text.subSequence(
                            latestSelectionStart,
                            trimmedLength + latestSelectionStart
                        )
                    }

                putSurroundingTextInternal(
                    editorInfo,
                    trimmedSurroundingText,
                    lengthBeforeSelectionStart,
                    selectionEnd
                )
            }
        }
    }
}

/**
 * Longer surrounding text is trimmed around the selection before it is passed on.
 */
private val surroundingTextMaxLength: Int = 2048

/**
 * Longest selection kept inside the trimmed surrounding text.
 */
private val MAX_SURROUNDING_SINGLE_SIDE: Int = 1024

/**
 * Stores the text, copied into a SpannableStringBuilder or null, along with the selection head and
 * end, under the EditorInfoCompat extra keys written below.
 */
fun putSurroundingTextInternal(
    editorInfo: EditorInfo,
    text: CharSequence?,
    initialCursorPosition: Int,
    anchorPosition: Int
) {
    // The puts below need a Bundle, so one is created when the editor has none.
    if (editorInfo.extras == null) {
        editorInfo.extras = Bundle()
    }

    var spannableStringBuilder: SpannableStringBuilder? = null

    if (text != null) {
        spannableStringBuilder = SpannableStringBuilder(text)
    }

    editorInfo.extras.putCharSequence(
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
        spannableStringBuilder
    )
    editorInfo.extras.putInt(
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
        initialCursorPosition
    )
    editorInfo.extras.putInt(
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
        anchorPosition
    )
}

/**
 * Copies the input's first field as is; the second field, when present, becomes dynamic event data
 * through createRouteLineDynamicEvent, and null stays null.
 */
suspend fun createRouteLineEvent(
    input: Se.j_2,
    data: RouteLineViewOptionsData,
): RouteLineEventData {
    return RouteLineEventData(
        input.a,
        input.b?.let { createRouteLineDynamicEvent(it, data) },
    )
}

/**
 * Evaluates each expression source on the input against the same options data by calling a(data).
 * The first two are required, the four optional ones stay null when absent, the trim offset passes
 * through, and the last constructor argument is always null.
 */
suspend fun createRouteLineDynamicEvent(
    input: Se.l_2,
    data: RouteLineViewOptionsData,
): RouteLineDynamicEventData {
    val baseExpression = input.a.a(data)
    val casingExpression = input.b.a(data)
    val trafficExpression = input.c?.a(data)
    val restrictedSectionExpression = input.d?.a(data)
    val trimOffset = input.e
    val trailExpression = input.f?.a(data)
    val trailCasingExpression = input.g?.a(data)
    return RouteLineDynamicEventData(
        baseExpression,
        casingExpression,
        trafficExpression,
        restrictedSectionExpression,
        trimOffset,
        trailExpression,
        trailCasingExpression,
        null,
    )
}

/**
 * The primary and masking entries are optional; alternatives map one to one, in order, to dynamic
 * event data.
 */
suspend fun createRouteLineUpdateData(
    input: Se.t_2,
    data: RouteLineViewOptionsData,
): RouteLineViewRenderRouteLineUpdateDataValue {
    val primary = input.a?.let { createRouteLineDynamicEvent(it, data) }
    val alternatives = input.b.map { createRouteLineDynamicEvent(it, data) }
    val masking = input.c?.let { createRouteLineDynamicEvent(it, data) }
    return RouteLineViewRenderRouteLineUpdateDataValue(primary, alternatives, masking)
}

/**
 * The primary route is required here, unlike in createRouteLineUpdateData; alternatives map in
 * order, waypoints pass through unchanged, and masking is optional.
 */
suspend fun createRouteLineDrawData(
    input: Se.u_2,
    data: RouteLineViewOptionsData,
): RouteLineViewRenderRouteDrawDataInputValue {
    val primary = createRouteLineEvent(input.a, data)
    val alternatives = input.b.map { createRouteLineEvent(it, data) }
    val waypoints = input.c
    val masking = input.d?.let { createRouteLineDynamicEvent(it, data) }
    return RouteLineViewRenderRouteDrawDataInputValue(primary, alternatives, waypoints, masking)
}

/**
 * Returns a RouteLineViewDataError built from the error when the Expected holds one; otherwise
 * returns the result of transform on the value, so callers get either kind as Any.
 */
suspend fun <T : Any> mapExpectedValue(
    expected: Expected<Se.m_2, T>,
    transform: suspend (T) -> Any,
): Any {
    if (expected.isError) {
        val error = expected.error!!
        return RouteLineViewDataError(error.a)
    }
    return transform(expected.value!!)
}

/**
 * Converts the stored timestamp through TimeUtils.parseTimestamp, then to a local date-time; the
 * hyperlink is copied only when one is present.
 */
fun NotificationEntity.toNotificationModel(): NotificationModel {
    return NotificationModel(
        notificationId = notificationId,
        imageUrl = imageUrl,
        title = title,
        message = message,
        timestamp = TimeUtils.toLocalDateTime(TimeUtils.parseTimestamp(timestamp)),
        hyperlink = hyperlink?.let {
            Hyperlink(
                label = it.label,
                url = it.url
            )
        }
    )
}

/**
 * The DTO's id becomes notificationId, and the timestamp is stored raw; it is parsed later, in
 * toNotificationModel.
 */
fun NotificationDto.toNotificationEntity(): NotificationEntity {
    return NotificationEntity(
        notificationId = id,
        imageUrl = imageUrl,
        title = title,
        message = message,
        timestamp = timestamp,
        hyperlink = hyperlink?.let {
            HyperlinkEntity(
                label = it.label,
                url = it.url,
            )
        }
    )
}

/**
 * Shows content in BottomSheet, whose close icon calls onDismiss.
 */
@Composable
fun ErrorDialog(
    onDismiss: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    BottomSheet(
        onDismiss = onDismiss,
        content = content,
    )
}

/**
 * Rounds half up to one decimal place before printing: 2.34 scales to 23.4 and prints "2.3", while
 * 2.36 scales to 23.6, rounds to 24 and prints "2.4". NaN and the infinities get fixed strings
 * first, because the scaling would not handle them.
 */
fun formatFloat(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }

    if (value.isInfinite()) {
        return if (value > 0) "Infinity" else "-Infinity"
    }

    val decimals = maxOf(1, 0)
    val multiplier = 10.0.pow(decimals.toDouble()).toFloat()
    val scaled = value * multiplier
    val truncated = scaled.toInt()
    val roundedValue = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
    return if (decimals > 0) {
        roundedValue.toString()
    } else {
        roundedValue.toInt().toString()
    }
}

/**
 * Uses NavigationSheet, so dismissing pops the back stack.
 */
@Composable
fun NavigationContent(
    navController: NavController,
    content: @Composable (PaddingValues) -> Unit,
) {
    NavigationSheet(
        navController = navController,
        content = content,
    )
}

/**
 * When two longitudes are more than 180 and less than 360 degrees apart, start is shifted by 360
 * toward end's side: start 170 with end -170 (340 apart) becomes -190, 20 from end. Otherwise
 * start is returned unchanged, and the latitude is always kept.
 */
fun getHyperlinkPoint(start: Point, end: Point): Point {
    if (abs(end.longitude() - start.longitude()) <= 180.0 || abs(end.longitude() - start.longitude()) >= 360.0) return start

    var startCoorLng = start.longitude()

    if (start.longitude() > 0.0 && end.longitude() < 0.0) {
        startCoorLng -= 360.0
    } else if (start.longitude() < 0.0 && end.longitude() > 0.0) {
        startCoorLng += 360.0
    }
    return Point.fromLngLat(startCoorLng, start.latitude())
}

/**
 * Draws a fixed drawable without a content description, aligned to the center end of the enclosing
 * Box.
 */
@Composable
fun BoxScope.Divider() {
    Icon(
        painter = painterResource(2131230908),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterEnd),
    )
}

/**
 * Wraps the longitude into -180 <= lng < 180 with a 1e-6 tolerance; 180 within tolerance maps to
 * -180.
 */
fun normalizeLongitude(point: Point): Point {
    var lng = point.longitude()

    // -180 <= longitude < 180.
    val d1 = lng - 180.0
    if (abs(d1) < 1e-6) {
        lng = -180.0
    } else {
        val d = lng - -180.0
        // Wraps only values below -180 or at least 180, beyond tolerance. Kotlin's % keeps the
        // dividend's sign, so results below -180 get 360 added: 190 gives 10 − 180 = -170, and
        // -190 gives -10 − 180 + 360 = 170.
        if (!(d > 1e-6 || abs(d) < 1e-6) || !(d1 < -1e-6)) {
            val wrapped = d % 360.0 + -180.0
            lng = if (lng < -180.0) wrapped + 360.0 else wrapped
        }
    }

    // A NaN longitude keeps the original coordinates.
    if (lng.isNaN()) {
        return Point.fromLngLat(point.longitude(), point.latitude())
    }
    return Point.fromLngLat(lng, point.latitude())
}

/**
 * A clickable card in the primary container colors, with only its top corners rounded by
 * Spacing.medium.
 */
@Composable
fun ComposableCard(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val colors = CardDefaults.cardColors(
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
    )
    Card(
        onClick = onClick,
        modifier = androidx.compose.foundation.layout.a_2.f(modifier),
        shape = RoundedCornerShape(topStart = Spacing.medium, topEnd = Spacing.medium),
        colors = colors,
    ) {
    }
}

fun solidBorderStroke(width: Dp, color: Color): BorderStroke {
    return BorderStroke(width, SolidColor(color))
}

/**
 * A full-width primary button with a fixed string-resource label.
 */
@Composable
fun ActionButton(onClick: () -> Unit) {
    AppButton(
        Modifier.fillMaxWidth(),
        ButtonStyle.Primary,
        onClick,
        stringResource(2131886309),
    )
}

/**
 * A close icon button with no content description, used as the dismiss control in BottomSheet.
 */
@Composable
fun ClickableIcon(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(Icons.Default.Close, contentDescription = null)
    }
}

/**
 * Draws content first and the close icon after, so the icon sits above the content at the top end.
 * Content receives Spacing.dialogTopPadding as top padding so it can clear the icon.
 */
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The sheet takes at most 95% of the screen height.
    val maxHeight = LocalConfiguration.current.screenHeightDp * 0.95f
    Box(
        modifier = b0.f_2.j(Modifier.fillMaxWidth())
            .sizeIn(maxHeight = maxHeight.dp)
    ) {
        content(PaddingValues(top = Spacing.dialogTopPadding))
        ClickableIcon(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onDismiss,
        )
    }
}

/**
 * Dismissing pops the navigation back stack.
 */
@Composable
fun NavigationSheet(
    navController: NavController,
    content: @Composable (PaddingValues) -> Unit,
) {
    BottomSheet(
        onDismiss = { navController.popBackStack() },
        content = content,
    )
}

/**
 * A read-only field: it is disabled and ignores edits, so its text comes only from value. While
 * expanded, only its top corners are rounded and a divider is drawn beneath it, so it joins the
 * menu below, whose bottom corners are rounded.
 */
@Composable
fun DropdownField(
    modifier: Modifier,
    expanded: Boolean,
    isError: Boolean,
    value: String,
    onClick: () -> Unit,
) {
    val shape = if (expanded) {
        RoundedCornerShape(topStart = Spacing.medium, topEnd = Spacing.medium)
    } else {
        RoundedCornerShape(Spacing.medium)
    }
    Column {
        AppTextField(
            modifier = modifier
                .clip(shape)
                .clickable { onClick() },
            value = value,
            label = stringResource(2131886767),
            onValueChange = {},
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            errorText = if (isError) stringResource(2131886765) else null,
            enabled = false,
            shape = shape,
        )
        if (expanded) {
            HorizontalDivider()
        }
    }
}

/**
 * exposedDropdownSize(true) gives the menu the anchor's width; the bottom-only rounding and zero
 * shadow make it read as a continuation of DropdownField.
 */
@Composable
fun ExposedDropdownMenuBoxScope.DropdownFieldMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier.exposedDropdownSize(true),
        shape = RoundedCornerShape(bottomEnd = Spacing.medium, bottomStart = Spacing.medium),
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
        shadowElevation = 0.dp,
        content = content,
    )
}

/**
 * One menu entry labelled by getStatusLabel.
 */
@Composable
fun StatusBadge(
    option: StatusOption,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = { Text(getStatusLabel(option)) },
        onClick = onClick,
    )
}

/**
 * Fixes the pager setup to full-size pages, no padding or spacing, snapping to the start, with the
 * default fling and horizontal nested scrolling. Only the state, modifier, off-screen page count
 * and page content come from the caller.
 */
@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier,
    beyondViewportPageCount: Int,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    val contentPadding = PaddingValues(0.dp)
    val pageSize = PageSize.Fill
    val pageSpacing = 0.dp
    val verticalAlignment = Alignment.CenterVertically
    val flingBehavior = PagerDefaults.flingBehavior(state = state)
    val pageNestedScrollConnection = PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal)
    val snapPosition = SnapPosition.Start
    u3.s_2.t(
        pageSpacing,
        beyondViewportPageCount,
        pageContent,
        null,
        verticalAlignment,
        modifier,
        flingBehavior,
        snapPosition,
        contentPadding,
        pageNestedScrollConnection,
        state,
        pageSize,
        false,
        true,
    )
}

/**
 * The default tint is read from LocalContentColor at the call site.
 */
@Composable
fun IconLabel(
    text: String,
    iconRes: Int,
    tint: Color = LocalContentColor.current,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = tint,
        )
        Spacer(Modifier.width(Spacing.medium))
        Text(text, style = MaterialTheme.typography.titleSmall)
    }
}

/**
 * Builds a vertical lazy list: the item provider and measure policy are remembered, and the
 * semantics, beyond-bounds and scroll modifiers are chained onto the caller's modifier before
 * layout.
 */
@Composable
fun LazyList(
    modifier: Modifier,
    state: d0.w_2,
    horizontalAlignment: d0.c_2,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    verticalArrangement: b0.l_2,
    horizontalArrangement: b0.i,
    content: LazyListScope.() -> Unit,
) {
    // Reading the content through this updated state lets the derived state pick up a new content
    // lambda without rebuilding the remembered block.
    val latestContent = rememberUpdatedState(content)
    val itemProviderLambda = remember(state) {
        // Referential equality makes every new instance count as a change, so a new content lambda
        // always yields new interval content and then a new provider.
        val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
            LazyListIntervalContent(latestContent.value)
        }
        val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
            LazyListItemProviderImpl(state, intervalContentState.value)
        }
        // The function reference reads the derived state on each call, so callers of
        // itemProviderLambda always get the current provider.
        itemProviderState::value
    }
    val semanticState = remember(state, reverseLayout) { d0.y_2(state) }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = LocalGraphicsContext.current
    // Rebuilt only when one of these keys changes; itemProviderLambda and the coroutine scope stay
    // the same across recompositions, so they need no key.
    val measurePolicy = remember(
        state,
        horizontalAlignment,
        contentPadding,
        reverseLayout,
        horizontalArrangement,
        verticalArrangement,
        graphicsContext,
    ) {
        d0.m_2(
            state,
            contentPadding,
            reverseLayout,
            itemProviderLambda,
            horizontalAlignment,
            verticalArrangement,
            horizontalArrangement,
            coroutineScope,
            graphicsContext,
        )
    }
    val orientation = Orientation.Vertical
    val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
        modifier.then(state.i).then(state.j),
        itemProviderLambda,
        semanticState,
        orientation,
        userScrollEnabled,
        reverseLayout,
    )
    val beyondBoundsState = remember(state) { d0.d_2(state) }
    val layoutDirection = LocalLayoutDirection.current
    rb.u_2.p(
        itemProviderLambda,
        C.e_2.c0(
            a.a_2.W(
                semanticsModifier,
                beyondBoundsState,
                state.l,
                reverseLayout,
                layoutDirection,
                orientation,
                userScrollEnabled,
            ).then(state.k.i),
            state,
            orientation,
            userScrollEnabled,
            reverseLayout,
            flingBehavior,
            state.d,
            null,
        ),
        state.m,
        measurePolicy,
    )
}

/**
 * Creates a registry holder from the parent registry and provides it as
 * LocalSaveableStateRegistry, so saveable state inside content registers with it. rememberSaveable
 * stores the holder's performSave map and rebuilds the holder from that map on restore.
 */
@Composable
fun SaveableStateHolderProvider(content: @Composable (e0.U_2) -> Unit) {
    val currentRegistry = LocalSaveableStateRegistry.current
    val holder = rememberSaveable(
        currentRegistry,
        saver = Saver<e0.U_2, Map<String, List<Any?>>>(
            save = { it.performSave() },
            restore = { e0.U_2(currentRegistry, it) },
        ),
    ) {
        e0.U_2(currentRegistry, emptyMap())
    }
    CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        content(holder)
    }
}

@Composable
fun EmptyScreen() {
    AppScaffold(contentWindowInsets = b0.f_2.c()) {
    }
}

/**
 * A circular floating action button sized by Spacing.actionButtonSize.
 */
@Composable
fun RoundActionButton(onClick: () -> Unit) {
    FloatingActionButton(
        onClick = onClick,
        modifier = Modifier.size(Spacing.actionButtonSize),
        shape = CircleShape,
    ) {
    }
}

/**
 * Runs onEvent each time the owner's lifecycle emits the given event. When the owner changes, the
 * old observer is removed and a new one added; with a LifecycleRegistry, adding an observer
 * replays events up to the current state, so an event already passed can fire at once.
 */
@Composable
fun OnLifecycleEvent(
    event: Lifecycle.Event,
    onEvent: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer calls the latest onEvent, not the one of the first composition.
    val currentOnEvent by rememberUpdatedState(onEvent)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, currentEvent ->
            if (currentEvent == event) {
                currentOnEvent()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Renders nothing for null; an empty string still produces an empty Text.
 */
@Composable
fun ErrorText(text: String?) {
    if (text != null) {
        val style = MaterialTheme.typography.titleMedium
        Text(
            text = text,
            color = MaterialTheme.colorScheme.error,
            style = style,
        )
    }
}

/**
 * The expanded flag is local state that is not saved, so the menu starts closed after recreation.
 * The shown value comes from state.selectedOption, so the field changes only once the caller
 * updates state after onOptionSelected.
 */
@Composable
fun StatusSelector(
    modifier: Modifier,
    state: StatusSelectionState,
    onOptionSelected: (StatusOption) -> Unit,
    onConfirm: () -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.padding(Spacing.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it },
        ) {
            DropdownField(
                modifier = Modifier.menuAnchor(),
                expanded = expanded,
                isError = state.isError,
                value = getStatusLabel(state.selectedOption),
                // The menu box's anchor already toggles expanded on a tap.
                onClick = {},
            )
            DropdownFieldMenu(
                expanded = expanded,
                onDismiss = { expanded = false },
            ) {
                state.options.forEach { option ->
                    StatusBadge(option) {
                        onOptionSelected(option)
                        expanded = false
                    }
                }
            }
        }
        ActionButton(onConfirm)
    }
}

/**
 * A centered title using a fixed string resource.
 */
@Composable
fun BoxScope.TextTitle() {
    Text(
        text = stringResource(2131886443),
        modifier = Modifier.align(Alignment.Center),
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * Collects the view model's UI state for the top bar and content, routes the system back press to
 * the view model, and hands one-shot events to handleEvent. The remembered snackbar host is shared
 * between handleEvent and the scaffold.
 */
@Composable
fun NavigationScreen(
    navController: NavController,
    viewModel: DetailViewModel = hiltViewModel(),
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val context: Context = LocalContext.current
    val viewState by viewModel.uiState.collectAsState()

    BackHandler { viewModel.onBackPressed() }

    CollectEvents(viewModel.events) { event ->
        handleEvent(event, navController, context, snackbarHostState)
    }

    AppScaffold(
        topBar = { DetailTopBar(viewState, viewModel) },
        snackbarHostState = snackbarHostState,
    ) {
        DetailContent(viewState, viewModel)
    }
}

/**
 * Composable because it reads string resources; null gives an empty label, so DropdownField shows
 * a blank value until an option is chosen.
 */
@Composable
fun getStatusLabel(option: StatusOption?): String {
    return when (option) {
        StatusOption.First -> stringResource(2131886764)
        StatusOption.Second -> stringResource(2131886766)
        StatusOption.Third -> stringResource(2131886768)
        null -> ""
    }
}

/**
 * With start < end and fromEnd false, this returns offset − start when offset >= start, otherwise
 * offset when offset < end − start, otherwise 0. With fromEnd true, the two tests swap order and
 * the fallback is end − start. For start 10 and end 20, offset 15 gives 5 either way. When start
 * >= end, it returns 0 for fromEnd and end − start otherwise.
 */
fun clampedOffset(offset: Int, start: Int, end: Int, fromEnd: Boolean): Int {
    if (start < end) {
        if (if (!fromEnd) start <= offset else end - start > offset) {
            if (fromEnd) {
                return offset
            }
            return offset - start
        }
        if (if (fromEnd) start <= offset else end - start > offset) {
            if (!fromEnd) {
                return offset
            }
            return offset - start
        }
        if (!fromEnd) {
            return 0
        }
    } else if (fromEnd) {
        return 0
    }
    return end - start
}

/**
 * Clamps value to min..1073741823 and throws IllegalArgumentException when min exceeds that bound;
 * for min 10, value 5 gives 10, and 2000000000 gives 1073741823.
 */
fun constrainToRange(value: Int, min: Int): Int {
    if (min > 1073741823) {
        throw IllegalArgumentException(
            Strings.lenientFormat(
                "min (%s) must be less than or equal to max (%s)",
                min,
                1073741823
            )
        )
    }
    return Math.min(Math.max(value, min), 1073741823)
}
