/*
 * Collects unrelated helpers: integer rounding math, Parcel field writers, map-overlay
 * composables, conversion of camera frames to NV21, a suspending wait for Play services Tasks, and
 * saveable-state plumbing for Compose. The Parcel writers share one layout. A header int holds the
 * field index in its low 16 bits, and its high 16 bits hold either a fixed byte length or 0xffff.
 * In the 0xffff case, writeSizeHeader reserves a length int that finishSizeHeader fills in after
 * the payload, so those two calls must bracket every variable-length payload. renderGeoJsonSource
 * remembers two GeoJSON sources through rememberSaveableWithInputs, refreshes them whenever the
 * position changes, and then draws fill, line, circle and icon layers for that position.
 */
package app.util2

import activity.ComponentActivity
import activity.ThemeColors
import activity.ThemeStyleToken
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.location.Location
import android.media.Image
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.viewmodel.compose.viewModel
import app.annotation.IconImage
import app.mapmarker.CircleLayerProps
import app.mapmarker.IconState
import com.valberex.core.trip.data.TripLocationPointDto
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.maps.module.telemetry.VersionExtractor
import com.mapbox.navigation.base.route.NavigationRoute
import composeext.PointCircle
import composehelpers.PointIcon
import composehelpers.defaultDensity
import composehelpers.rememberMessageHost
import app.compose.lambdas.ComposableItemLambda
import app.ui.components.Spacing
import directions.RouteGeometry
import dragging.ContentScope
import drawables.painterResource
import drawing.CanvasDrawScope
import effects.CollectEffects
import app.session.ApiError
import app.session.NoUserResult
import app.session.UnknownResult
import executors.ExecutorHolder
import filesys.FilePath
import filesys.FileSystem
import forms.fieldName
import app.model.LatLng
import gestures.Orientation
import graphics.Canvas
import graphics.ImageBitmap
import graphics.asAndroidBitmap
import imageerrors.ImageFormatException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.style2.FillLayerState
import app.style2.LineLayerState
import layervalues.ColorValueMapper
import layervalues.FloatValue
import layervalues.ZeroValue
import app.location.LocationPoint
import mapping.toPoint
import maplayers.FillLayer
import maplayers.LineLayer
import material.ColorWrapper
import material.CoroutineScopeHolder
import material.showMessage
import material.LocalColorKey
import app.consent.viewmodel.NavActionHandler
import app.collections.NavBackStackEntry
import org.koin.androidx.compose.koinViewModel
import app.map.overlay.FalsePredicate
import app.map.overlay.updateCircleSources as updateAccuracySources
import painting.Painter
import app.onboarding.result.Gender
import app.onboarding.result.GenderValues
import registry.Component
import registry.ComponentDependency
import registry.ComponentFactory
import routes.RouteNavigator
import routes.RouteTopBar
import routestate.RouteViewModel
import routeui.RouteNudge
import app.ui.callback.ComposableContent
import app.ui.callback.LocalSaveableStateRegistry
import app.ui.callback.SaveableEffect
import app.ui.callback.SaveableHolder
import saveable.Saver
import saveable.autoSaver
import savedstate.LocalSavedStateOwner
import scaffold.ScreenScaffold
import screens.RouteContent
import screenstate.RouteNavViewModel
import screenstate.handleScreenEffect
import map.style.LayerDescriptor
import suppliers.SerializableValue
import suppliers.SerializableWrapper
import suppliers.WrappedValue
import textinput.KeyboardActionScope
import textinput.TextFieldIcons
import textinput.TextFieldOptions
import theme.DefaultAppTheme
import theme.LocalAppTheme
import uiplatform.LocalPreviewMode
import units.LayoutDirection
import app.validation.GenderSelection
import app.validation.GenderUnspecified
import app.validation.TextFieldState
import app.validation.TooLongValidationError
import app.handlers.TelemetryService
import app.util3.LocalViewModelStoreOwnerProvider
import viewmodels.ViewModelWithRef
import widgets.AppTextField
import widgets.InfoComposable
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

/**
 * Looks the platform class and its static getter up by reflection, so on systems that lack them
 * the lookup fails and the empty set is returned instead. A non-Set or null result also gives the
 * empty set, and so does a set holding anything other than IntArray elements, so callers only ever
 * see IntArray members.
 */
fun loadEmojiConsistencySet(): Set<*> {
    return try {
        (Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null) as? Set<*> ?: return emptySet<Any>())
            .takeIf { set -> set.all { it is IntArray } }
            ?: emptySet<Any>()
    } catch (_: Throwable) {
        // Catching Throwable rather than Exception means missing-class, missing-method, access and
        // invocation failures, as well as errors such as linkage problems, all end in the same
        // empty result.
        emptySet<Any>()
    }
}

/**
 * Decodes the route's encoded polyline with precision 6, meaning each coordinate was stored
 * multiplied by 1e6, and maps every decoded point to a LatLng in order. Returns null when the
 * route has no geometry string; the cast throws ClassCastException if directionsRoute is not a
 * RouteGeometry.
 */
fun NavigationRoute.decodeRoutePoints(): ArrayList<LatLng>? {
    val routeGeometry = directionsRoute as RouteGeometry
    val encoded = routeGeometry.geometry() ?: return null
    return PolylineUtils.decode(encoded, 6).map { point ->
        LatLng(point.latitude(), point.longitude())
    }.let { ArrayList(it) }
}

/**
 * Tablets get token value 2 with the alternate colors; every other device gets value 1 with the
 * standard colors.
 */
fun pickVariant(isTablet: Boolean): ThemeStyleToken = if (isTablet) {
    ThemeStyleToken(2, ThemeColors.alternate)
} else {
    ThemeStyleToken(1, ThemeColors.standard)
}

/**
 * Backticks quote the result as an SQL identifier; table "user" and type "INSERT" give
 * `room_table_modification_trigger_user_INSERT`, backticks included.
 */
fun createTriggerName(tableName: String, triggerType: String): String =
    "`room_table_modification_trigger_${tableName}_$triggerType`"

/**
 * Combines the sign of the drag offset along the main axis with the reverse flag. Offset 5 gives
 * true with reverse set and false without it. Offset -3 gives false with reverse set, and offset
 * -3 or 0 gives true without it. Because the second test is !(size > 0f), a NaN offset behaves
 * like a non-positive one.
 */
fun isLayoutReversed(scope: ContentScope): Boolean {
    val reversed = scope.config().reverseDirection
    return scope.getMainAxisSize().let {
        (it > 0f && reversed) || (!(scope.getMainAxisSize() > 0f) && !reversed)
    }
}

/**
 * Returns log2 of a positive int rounded by the given mode, using only leading-zero counts. Floor
 * is 31 minus the leading zeros: 10 has 28, so its floor is 3. Ceiling counts the zeros of value -
 * 1 so that exact powers are not bumped: 10 gives 32 - 28 = 4, 8 gives 32 - 29 = 3, and 1 gives 32
 * - 32 = 0.
 */
fun log2Rounded(value: Int, mode: RoundingMode): Int {
    // Zero and negative inputs have no logarithm, so they are rejected before any mode is
    // considered.
    if (value <= 0) {
        throw IllegalArgumentException("x ($value) must be > 0")
    }
    return when (mode) {
        RoundingMode.UNNECESSARY -> {
            // Here value - 1 and value clears the lowest set bit, which leaves 0 only for a power
            // of two: 8 passes with 7 and 8 = 0 and returns 3, while 10 gives 9 and 10 = 8 and
            // throws.
            if (value > 0 && (value - 1 and value) == 0) {
                31 - Integer.numberOfLeadingZeros(value)
            } else {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        RoundingMode.DOWN, RoundingMode.FLOOR -> 31 - Integer.numberOfLeadingZeros(value)
        RoundingMode.UP, RoundingMode.CEILING -> 32 - Integer.numberOfLeadingZeros(
            value - 1
        )

        // The three half modes share one branch because log2 of an integer is never exactly
        // halfway between two whole numbers, so no tie can arise.
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val leadingZeros = Integer.numberOfLeadingZeros(value)
            // Unsigned threshold of about sqrt(2) * 2^31 that splits two adjacent powers of two
            val tie = -1257966797 ushr leadingZeros
            // Infix ushr binds more loosely than minus, so this is (tie - value) ushr 31: the sign
            // bit of the difference, which is 1 when value lies above the threshold for its bit
            // length. For 3 the threshold shifts to 2 and 2 - 3 is negative, so the result rounds
            // up to 2. For 5 the threshold is 5 and the difference is 0, so the result stays at 2.
            val increment = tie - value ushr 31
            31 - leadingZeros + increment
        }

        else -> throw AssertionError()
    }
}

/**
 * Values that are already a WrappedValue or SerializableWrapper come back untouched, so wrapping
 * twice never nests. Other java.io.Serializable values go into a SerializableWrapper, and anything
 * else becomes the delegate of a new WrappedValue.
 */
fun wrapForSaving(value: SerializableValue): SerializableValue =
    if (value is WrappedValue || value is SerializableWrapper) {
        value
    } else if (value is java.io.Serializable) {
        SerializableWrapper(value)
    } else {
        WrappedValue().apply {
            delegate = value
        }
    }

/**
 * Supplies the theme's placeholder image only while rendering in preview mode, and null otherwise;
 * the cast throws if the current theme is not a DefaultAppTheme.
 */
@Composable
fun rememberOptionalPainter(): Painter? =
    if (LocalPreviewMode.current) {
        painterResource((LocalAppTheme.current as DefaultAppTheme).placeholderImage)
    } else {
        null
    }

/**
 * Works like rememberSaveable with extra inputs. The value is restored or created once, reused
 * while the inputs stay equal, and recreated by init when they change. The remembered holder keeps
 * the saver, registry, key, value and inputs. The SideEffect is built from that holder and the
 * current saver, registry, key, value and inputs, and it runs only after a composition is applied.
 */
@Composable
fun <T> rememberSaveableWithInputs(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    key: String? = null,
    init: () -> T,
): T {
    // The composite key hash depends on the call's position in the composition, so it can serve as
    // a restore key when none is given. It is written in base 36, so a hash of 1295 becomes "zz".
    val uniqueId = currentCompositeKeyHash

    val finalKey = if (!key.isNullOrEmpty()) {
        key
    } else {
        uniqueId.toString(Character.MAX_RADIX)
    }

    // Widens the saver's save type to Any so that an Any restored from the registry can be passed
    // to restore; the cast is unchecked.
    @Suppress("UNCHECKED_CAST")
    val typedSaver = saver as Saver<T, Any>

    val registry = LocalSaveableStateRegistry.current

    val holder = remember {
        // Restoration is attempted only when the holder is first created; a null restored value or
        // a null result from restore both fall back to init.
        val restored = registry?.consumeRestored(finalKey)
        val initialValue = (if (restored != null) typedSaver.restore(restored) else null)
            ?: init()

        SaveableHolder(
            typedSaver,
            registry,
            finalKey,
            initialValue,
            inputs
        )
    }

    // The vararg array is a new object on every call, so inputs are compared element by element.
    // Any difference, or a stored value of null, makes init run again in this composition.
    val sameKeys = inputs.contentEquals(holder.inputs)
    val value = if (sameKeys) holder.value as T? else null
    val finalValue = value ?: init.invoke()

    SideEffect(
        SaveableEffect(
            holder,
            typedSaver,
            registry,
            finalKey,
            finalValue,
            inputs
        )
    )

    return finalValue
}

/**
 * NaN is rejected, and values beyond the Int range, infinities included, clamp to its ends. The
 * rest go through Math.round, which rounds halves upward: 2.5 gives 3, -2.5 gives -2, and 3e10
 * gives Int.MAX_VALUE.
 */
fun roundToIntClamped(d: Double): Int = when {
    d.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
    d > Int.MAX_VALUE -> Int.MAX_VALUE
    d < Int.MIN_VALUE -> Int.MIN_VALUE
    else -> Math.round(d).toInt()
}

/**
 * Math.round on a Float already returns an Int that saturates at the Int bounds, but it would map
 * NaN to 0, hence the explicit check.
 */
fun roundFloatToInt(f: Float): Int = when {
    f.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
    else -> Math.round(f)
}

/**
 * Same pattern for Double to Long: Math.round saturates at the Long bounds and would map NaN to 0,
 * which the check prevents.
 */
fun roundDoubleToLong(d: Double): Long = when {
    d.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
    else -> Math.round(d)
}


/**
 * Turns the ApiError into user text through getErrorMessage and shows it through the holder's
 * showMessage, suspending while that call runs.
 */
suspend fun showErrorMessage(context: Context, scope: CoroutineScopeHolder, error: ApiError) {
    scope.showMessage(context.getErrorMessage(error))
}

suspend fun showThrowableMessage(
    context: Context,
    scope: CoroutineScopeHolder,
    error: Throwable
) {
    scope.showMessage(context.getThrowableMessage(error))
}

/**
 * Scrambles the bits of a hash: multiply by one constant, rotate left by 15, then multiply by
 * another. Int multiplication wraps on overflow as part of the mixing, and an input of 0 always
 * stays 0.
 */
fun mixHash(hash: Int): Int {
    val c = 0xcc9e2d51.toInt()
    val d = 0x1b873593
    val k1: Int = c * hash
    val k2: Int = k1.rotateLeft(15)
    return d * k2
}

/**
 * Null hashes as 0, so null and any object whose hashCode is 0 both map to the mixed value 0.
 */
fun hashObject(value: Any?): Int = mixHash(value?.hashCode() ?: 0)

/**
 * Reads one attribute from the framework activity-animation style and returns its resource id, or
 * -1 when the style does not define it. recycle runs inside also, after the id is read, because a
 * TypedArray must be handed back for reuse once used and must not be read afterwards.
 */
fun Context.resolveResourceId(attributeId: Int): Int =
    obtainStyledAttributes(
        android.R.style.Animation_Activity,
        intArrayOf(attributeId)
    ).run {
        getResourceId(0, -1).also {
            recycle()
        }
    }

/**
 * Maps the three known gender constants to fixed strings; any other Gender value throws
 * NoWhenBranchMatchedException.
 */
fun Gender.genderToString(): String = when (this) {
    GenderValues.diverse -> "diverse"
    GenderValues.female -> "female"
    GenderValues.male -> "male"
    else -> throw NoWhenBranchMatchedException()
}

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * Copies every point's latitude and longitude into a new ArrayList, keeping the order; an empty
 * list gives an empty ArrayList.
 */
fun List<LocationPoint>.toLatLngList(): ArrayList<LatLng> = map { point ->
    LatLng(point.latitude, point.longitude)
}.let { ArrayList(it) }

/**
 * Each return null inside the argument list exits the whole function, so a point missing its
 * latitude, longitude or altitude yields null and no LocationPoint is built.
 */
fun TripLocationPointDto.toLocationPoint(): LocationPoint? {
    return LocationPoint(
        lat ?: return null,
        lon ?: return null,
        altitudeMeters ?: return null,
    )
}

/**
 * A null value writes nothing, leaving the field absent. Otherwise the header carries the index
 * with a length of 4 bytes, followed by 1 or 0; index 3 gives the header 0x00040003.
 */
fun Parcel.writeBooleanOrNull(index: Int, value: Boolean?) {
    if (value == null) return
    writeTypedHeader(index, 4)
    writeInt(if (value) 1 else 0)
}

/**
 * Three outcomes are shared by the nullable field writers below. Null with forceHeader writes a
 * header with length 0, and null without it writes nothing. A value is written between
 * writeSizeHeader and finishSizeHeader so that its byte length is filled in afterwards.
 */
fun Parcel.writeBundleField(index: Int, value: Bundle?, forceHeader: Boolean) {
    when {
        (value == null && forceHeader) -> writeTypedHeader(index, 0)
        (value != null) -> {
            val size = writeSizeHeader(index, this)
            writeBundle(value)
            finishSizeHeader(size, this)
        }
    }
}

/**
 * Same layout as the Bundle writer; the recorded length covers everything writeByteArray emits,
 * including its own element count.
 */
fun Parcel.writeByteArrayField(index: Int, value: ByteArray?, forceHeader: Boolean) {
    when {
        (value == null && forceHeader) -> writeTypedHeader(index, 0)
        (value != null) -> {
            val size = writeSizeHeader(index, this)
            writeByteArray(value)
            finishSizeHeader(size, this)
        }
    }
}

/**
 * Doubles take 8 bytes, so the header carries length 8 and no length needs to be filled in
 * afterwards.
 */
fun Parcel.writeDoubleObject(index: Int, value: Double?) {
    if (value == null) return
    writeTypedHeader(index, 8)
    writeDouble(value)
}

/**
 * A binder has no fixed length in this layout, so the strong binder is bracketed by the size
 * header; a null binder writes nothing.
 */
fun Parcel.writeBinderField(index: Int, value: IBinder?) {
    if (value == null) return
    val header = writeSizeHeader(index, this)
    writeStrongBinder(value)
    finishSizeHeader(header, this)
}

/**
 * Draws a translucent fill from the given source in the current theme color. The layer id and the
 * state object are remembered, so the same layer persists across recompositions. The properties
 * are reassigned on every recomposition, so a color change is picked up. The cast throws if the
 * provided color is not a ColorWrapper.
 */
@Composable
fun drawFillLayer(source: LayerDescriptor?) {
    val color = (LocalColorKey.current as ColorWrapper).value

    val id = remember {
        "COMPOSE_LAYER_ID_" + "fill" + "_" + UUID.randomUUID()
    }

    val fillLayerState = remember { FillLayerState() }

    with(fillLayerState) {
        opacity = FloatValue(0.15)
        fillColor = ColorValueMapper(color)
        fillSortKey = ZeroValue()
        fillZOffset = ZeroValue()
    }
    FillLayer(source, id, fillLayerState)
}

fun Parcel.writeIntArrayField(index: Int, value: IntArray?, forceHeader: Boolean) {
    when {
        (value == null && forceHeader) -> writeTypedHeader(index, 0)
        (value != null) -> {
            val size = writeSizeHeader(index, this)
            writeIntArray(value)
            finishSizeHeader(size, this)
        }
    }
}

/**
 * Counterpart to drawFillLayer for the outline: a line of width 1.0 at opacity 0.1 in the same
 * color. It has its own remembered random id, so both layers can read one source without their ids
 * colliding.
 */
@Composable
fun drawLineLayer(source: LayerDescriptor?) {
    val color = (LocalColorKey.current as ColorWrapper).value

    val id = remember {
        "COMPOSE_LAYER_ID_" + "line" + "_" + UUID.randomUUID()
    }

    val lineLayerState = remember { LineLayerState() }

    with(lineLayerState) {
        opacity = FloatValue(0.1)
        lineWidth = FloatValue(1.0)
        lineColor = ColorValueMapper(color)
        lineSortKey = ZeroValue()
        lineZOffset = ZeroValue()
    }
    LineLayer(source, id, lineLayerState)
}

/**
 * Int fields have a fixed 4-byte length in the header, so only the typed header and the value are
 * written.
 */
fun Parcel.writeIntegerObject(index: Int, value: Int?) {
    if (value == null) return
    writeTypedHeader(index, 4)
    writeInt(value)
}

/**
 * Provides the back stack entry through the three composition locals for the view-model store
 * owner and the saved-state owners, then binds the content inside that scope. Lookups of those
 * locals within the content therefore see the entry.
 */
@Composable
fun provideViewModelOwnerContent(
    entry: NavBackStackEntry,
    content: ComposableContent,
    composable: ComposableItemLambda,
) {
    CompositionLocalProvider(
        LocalViewModelStoreOwnerProvider.provides(entry),
        LocalSavedStateOwner.provides(entry),
        LocalSavedStateRegistryOwner.provides(entry),
    ) {
        bindViewModelContent(
            viewModelContent = content,
            content = composable,
        )
    }
}

/**
 * Longs, like doubles, take a fixed 8-byte length.
 */
fun Parcel.writeLongObject(index: Int, value: Long?) {
    if (value == null) return
    writeTypedHeader(index, 8)
    writeLong(value)
}

/**
 * Shows an info message whose icon, title and subtitle come from resource ids. It fills the width,
 * uses the screen's horizontal spacing and scrolls vertically so the text stays reachable on short
 * screens.
 */
@Composable
fun drawEmptyPlaceholder() {
    InfoComposable(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.screenHorizontal)
            .verticalScroll(rememberScrollState()),
        icon = 2131231282,
        title = stringResource(2131886607),
        subtitle = stringResource(2131886606),
    )
}

/**
 * The parcelable writes itself between the size brackets, so its length is measured from the bytes
 * it actually wrote with the given flags.
 */
fun Parcel.writeParcelableField(index: Int, value: Parcelable?, flags: Int, forceHeader: Boolean) {
    when {
        (value == null && forceHeader) -> writeTypedHeader(index, 0)
        (value != null) -> {
            val size = writeSizeHeader(index, this)
            value.writeToParcel(this, flags)
            finishSizeHeader(size, this)
        }
    }
}

/**
 * Wraps AppTextField with sentence capitalization, an optional focus requester and an error text
 * chosen from the validation result. Without onAction the keyboard shows Next; with it the
 * keyboard shows Done. In that case the same action fills all six TextFieldIcons slots, so
 * whichever keyboard action fires calls onAction.
 */
@Composable
fun TextInputField(
    state: TextFieldState?,
    label: String,
    value: String?,
    genderSelection: GenderSelection?,
    focusRequester: FocusRequester?,
    onValueChange: (String) -> Unit,
    onAction: (() -> Unit)?
) {
    val modifier: Modifier = focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier

    // Only an unspecified gender and a too-long error produce text; the too-long string is
    // formatted with the field name for state and the number 50. Null or any other selection shows
    // no error.
    val errorMessage = when (genderSelection) {
        null -> null
        GenderUnspecified -> stringResource(2131886823)
        is TooLongValidationError -> stringResource(2131886824, fieldName(state), 50)
        else -> null
    }

    val options = TextFieldOptions(
        capitalization = KeyboardCapitalization.Sentences,
        imeAction = if (onAction == null) ImeAction.Next else ImeAction.Done
    )

    // Without onAction the default icons are used rather than a set of actions.
    val icons = if (onAction == null) {
        null
    } else {
        val action: KeyboardActionScope.() -> Unit = { onAction() }
        TextFieldIcons(action, action, action, action, action, action)
    }

    AppTextField(
        modifier = modifier,
        value = value,
        label = label,
        onValueChange = onValueChange,
        errorMessage = errorMessage,
        options = options,
        icons = icons ?: TextFieldIcons.Default,
    )
}

/**
 * Strings use the size brackets because their encoded length depends on their content.
 */
fun Parcel.writeStringField(index: Int, value: String?, forceHeader: Boolean) {
    when {
        (value == null && forceHeader) -> writeTypedHeader(index, 0)
        (value != null) -> {
            val size = writeSizeHeader(index, this)
            writeString(value)
            finishSizeHeader(size, this)
        }
    }
}

/**
 * Shows the route nudge from a Koin-provided RouteViewModel. The effect collector is set up before
 * the visibility check, so effects still reach the navigator while nothing is drawn.
 * collectAsState recomposes this function on every state change, and a hidden state returns early
 * without rendering RouteNudge.
 */
@Composable
fun renderStateScreen(
    routeViewModelKey: RouteNavigator
) {
    val routeViewModel = koinViewModel<RouteViewModel>()
    CollectEffects(routeViewModel.effects) { effect ->
        routeViewModelKey.onRouteEffect(effect)
    }
    val routeState = routeViewModel.state.collectAsState()
    if (!routeState.value.isVisible) {
        return
    }
    RouteNudge(
        routeState.value,
        routeViewModel::onNudgeEvent,
    )
}

/**
 * Same bracketing for string arrays; null entries are left to writeStringArray.
 */
fun Parcel.writeStringArrayField(index: Int, value: Array<String?>?, forceHeader: Boolean) {
    when {
        (value == null && forceHeader) -> writeTypedHeader(index, 0)
        (value != null) -> {
            val size = writeSizeHeader(index, this)
            writeStringArray(value)
            finishSizeHeader(size, this)
        }
    }
}

/**
 * Builds the screen scaffold around a Koin-provided RouteNavViewModel. One remembered message host
 * is shared by the effect handler and the scaffold, so messages raised by effects appear in this
 * screen's snackbar area. The collected state is passed to RouteContent as a State object, and
 * only its loading flag is read here.
 */
@Composable
fun renderScreenContent(
    navHandler: NavActionHandler
) {
    val routeViewModel = koinViewModel<RouteNavViewModel>()
    val snackbarHostState = rememberMessageHost()
    val context = LocalContext.current

    CollectEffects(routeViewModel.effects) { effect ->
        handleScreenEffect(effect, navHandler, context, snackbarHostState)
    }

    val uiState = routeViewModel.state.collectAsState()
    val isLoading = uiState.value.isLoading
    ScreenScaffold(
        topBar = { RouteTopBar(navHandler) },
        snackbarHostState = snackbarHostState,
        isLoading = isLoading,
        content = { RouteContent(uiState, routeViewModel) },
    )
}

/**
 * Unlike the other list writer, this one has no forceHeader, so a null list always leaves the
 * field absent.
 */
fun Parcel.writeStringListField(index: Int, value: List<String?>?) {
    if (value == null) return
    val size = writeSizeHeader(index, this)
    writeStringList(value)
    finishSizeHeader(size, this)
}

/**
 * Draws a position marker with its surrounding layers. Both GeoJSON sources get ids generated once
 * and survive saved-state restoration through LayerDescriptor.saver; because key is null, each
 * call derives its key from its own composition position. LaunchedEffect keyed on position
 * restarts on each change, cancelling any update still running, and passes both sources to the
 * update. The first source backs both the fill and line layers.
 */
@Composable
fun renderGeoJsonSource(position: LatLng) {
    val firstSourceId = remember {
        "COMPOSE_SOURCE_ID_" + "geojson" + "_" + UUID.randomUUID()
    }
    val firstSource = rememberSaveableWithInputs(
        saver = LayerDescriptor.saver,
        key = null,
        init = { LayerDescriptor(firstSourceId) },
    )
    val secondSourceId = remember {
        "COMPOSE_SOURCE_ID_" + "geojson" + "_" + UUID.randomUUID()
    }
    val secondSource = rememberSaveableWithInputs(
        saver = LayerDescriptor.saver,
        key = null,
        init = { LayerDescriptor(secondSourceId) },
    )

    LaunchedEffect(position) {
        updateAccuracySources(firstSource, position, secondSource)
    }

    drawFillLayer(firstSource)
    drawLineLayer(firstSource)
    drawPointMarker(position.toPoint())
    drawPointIcon(position.toPoint())
}

/**
 * Writes a count, then for each element either 0 for null or the element's byte length followed by
 * its bytes. The 1 written first only reserves the slot. After the element is written, the
 * position returns to that slot and the measured length overwrites it, so an element producing 12
 * bytes is preceded by 12. The outer size bracket covers the whole array.
 */
fun Parcel.writeParcelableArray(index: Int, value: Array<Parcelable?>?, flags: Int) {
    if (value == null) return
    val startSize = writeSizeHeader(index, this)
    val count = value.size
    writeInt(count)
    var i = 0
    while (i < count) {
        val parcelable = value[i]
        when (parcelable) {
            null -> {
                writeInt(0)
            }
            else -> {
                val start = dataPosition()
                writeInt(1)
                val objectStart = dataPosition()
                parcelable.writeToParcel(this, flags)
                val end = dataPosition()
                setDataPosition(start)
                writeInt(end - objectStart)
                setDataPosition(end)
            }
        }
        i++
    }
    finishSizeHeader(startSize, this)
}

/**
 * Draws a circle of radius 20 in the current color at the point. The props object is remembered
 * and its values are reassigned each recomposition, so the circle follows color changes without
 * being recreated.
 */
@Composable
fun drawPointMarker(point: Point) {
    val color = (LocalColorKey.current as ColorWrapper).value
    val circleLayer = FalsePredicate.FALSE_FOR_FIRST_TYPE
    val circleProps = remember { CircleLayerProps() }
    circleProps.color.value = color
    circleProps.radius.value = 20.0
    PointCircle(
        point,
        circleLayer,
        circleProps,
    )
}

/**
 * Same per-element layout as writeParcelableArray, but the flags are always 0, and a null list can
 * still emit an empty header when forceHeader is set.
 */
fun Parcel.writeParcelableListField(index: Int, value: List<Parcelable?>?, forceHeader: Boolean) {
    when {
        (value == null && forceHeader) -> writeTypedHeader(index, 0)
        (value != null) -> {
            val size = writeSizeHeader(index, this)
            val count = value.size
            writeInt(count)
            for (i in 0 until count) {
                val parcelable = value[i]
                if (parcelable == null) {
                    writeInt(0)
                } else {
                    val start = dataPosition()
                    writeInt(1)
                    val objectStart = dataPosition()
                    parcelable.writeToParcel(this, 0)
                    val end = dataPosition()
                    setDataPosition(start)
                    writeInt(end - objectStart)
                    setDataPosition(end)
                }
            }
            finishSizeHeader(size, this)
        }
    }
}

/**
 * Rasterizes the drawable once into a bitmap at the painter's intrinsic size, truncated to whole
 * pixels, and shows it as the icon at the point. The remember keys rebuild the bitmap only when
 * the resource or the painter changes, while the icon state is reassigned on every recomposition.
 */
@Composable
fun drawPointIcon(point: Point) {
    val iconResource = 2131230985
    val painter = painterResource(iconResource)
    val imagePainter = remember(iconResource, painter) {
        // Render the painter once into a bitmap for the map icon
        val drawScope = CanvasDrawScope()
        val imageBitmap = ImageBitmap(
            painter.intrinsicSize.width.toInt(),
            painter.intrinsicSize.height.toInt()
        )
        val canvas = Canvas(imageBitmap)
        drawScope.draw(defaultDensity(), LayoutDirection.Ltr, canvas, painter.intrinsicSize) {
            with(painter) {
                draw(painter.intrinsicSize, 1.0f, null)
            }
        }
        IconImage(null, imageBitmap.asAndroidBitmap())
    }
    val iconLayer = FalsePredicate.FALSE_FOR_SECOND_TYPE
    val iconState = remember { IconState() }
    iconState.icon = imagePainter

    PointIcon(
        point,
        iconLayer,
        iconState,
    )
}

/**
 * Starts a variable-length field. The header's high 16 bits are all ones, marking that a length
 * int follows, and a 0 is written as that int's placeholder. The returned position is where the
 * payload begins and must be passed to finishSizeHeader once the payload is written. Index 5 gives
 * the header 0xFFFF0005.
 */
fun writeSizeHeader(index: Int, parcel: Parcel): Int {
    parcel.writeInt(index or 0xffff0000.toInt())
    parcel.writeInt(0)

    return parcel.dataPosition()
}

/**
 * Gets a view model from the current owner and points it at the content holder through a weak
 * reference, so the view model does not keep that holder alive. The content is then wrapped in a
 * saveable-state provider keyed by the view model's id.
 */
@Composable
fun bindViewModelContent(
    viewModelContent: ComposableContent,
    content: ComposableItemLambda,
) {
    val viewModel = viewModel<ViewModelWithRef>()
    viewModel.holderRef = WeakReference(viewModelContent)

    viewModelContent.SaveableStateProvider(
        viewModel.id,
        content,
    )
}

/**
 * Fills in the placeholder left by writeSizeHeader, which sits 4 bytes before startPosition, with
 * the payload length, then restores the write position. If the payload started at 108 and writing
 * ended at 140, 32 is written at 104 and writing resumes at 140.
 */
fun finishSizeHeader(startPosition: Int, parcel: Parcel) {
    val currentPosition = parcel.dataPosition()
    val size = currentPosition - startPosition
    parcel.setDataPosition(startPosition - 4)
    parcel.writeInt(size)
    parcel.setDataPosition(currentPosition)
}

/**
 * A transform takes precedence. Otherwise null matches CharSequence? and is appended as the text
 * null, chars are appended as characters, and everything else goes through toString.
 */
fun StringBuilder.appendValue(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Copies one plane of a YUV image into buffer, spacing the output bytes positionIncrement apart so
 * that planes can be interleaved. The row count is the buffer limit divided by rowStride, rounded
 * up because the last row may lack its padding. rowFactor is 1 for a full-height plane and 2 for a
 * half-height chroma plane, and the width is scaled to match. For a 640x480 image, a chroma plane
 * of 240 rows gives rowFactor 2, so 320 samples are read per row, pixelStride apart.
 */
fun Image.Plane.copyPlaneToBuffer(
    width: Int,
    height: Int,
    buffer: ByteArray,
    positionOffset: Int,
    positionIncrement: Int,
) {
    val inputPlaneBuffer = this.buffer
    inputPlaneBuffer.rewind()
    val inputBufferSize = inputPlaneBuffer.limit()
    val rowCount = (inputBufferSize + rowStride - 1) / rowStride
    // An empty plane buffer gives 0 rows, and returning here avoids dividing height by zero.
    if (rowCount == 0) return
    val rowFactor = height / rowCount
    val planeWidth = width / rowFactor
    var rowOffset = 0
    var outputPosition = positionOffset

    for (row in 0 until rowCount) {
        var inputPosition = rowOffset
        for (col in 0 until planeWidth) {
            buffer[outputPosition] = inputPlaneBuffer.get(inputPosition)
            outputPosition += positionIncrement
            inputPosition += pixelStride
        }
        rowOffset += rowStride
    }
}

/**
 * Awaits a Play services Task. A task that is already complete is settled without suspending: its
 * exception is rethrown, a cancellation becomes a CancellationException, and otherwise its result
 * is returned. An unfinished task suspends until the listener on ExecutorHolder.executor resumes
 * with the result or the exception, or cancels the continuation.
 */
suspend fun Task<*>.awaitTask(): Any? = if (isComplete) {
    exception?.let {
        throw it
    } ?: if (isCanceled) {
        throw CancellationException("Task $this was cancelled normally.")
    } else {
        result
    }
} else {
    suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(ExecutorHolder.executor) { task ->
            val exception = task.exception
            if (exception == null) {
                if (task.isCanceled) {
                    continuation.cancel()
                } else {
                    continuation.resume(task.result)
                }
            } else {
                continuation.resumeWithException(exception)
            }
        }
    }
}

/**
 * The index sits in the low 16 bits and the type or length in the high 16 bits, so index 2 with 8
 * gives 0x00080002; indexes must fit in 16 bits or they overlap the length bits.
 */
fun Parcel.writeTypedHeader(index: Int, argType: Int) {
    writeInt(index or (argType shl 16))
}

fun requireNonNullWithMessage(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Builds an NV21 byte buffer: a full-resolution Y plane followed by interleaved V and U samples.
 * Format -1 takes the bitmap branch and is converted pixel by pixel. YUV_420_888 is copied from
 * its planes, and formats not listed throw ImageFormatException.
 */
fun ImageProxy.imageToNv21(): ByteBuffer {
    return when (format) {
        -1 -> {
            val bitmap = Preconditions.checkNotNull(bitmap)
            // Hardware bitmaps are copied to ARGB_8888 first because getPixels cannot read them;
            // other bitmaps are read directly.
            val argb8888Bitmap = if (bitmap.config == Bitmap.Config.HARDWARE) {
                bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable)
            } else {
                bitmap
            }
            val width = argb8888Bitmap.width
            val height = argb8888Bitmap.height
            val size = width * height
            val pixels = IntArray(size)
            argb8888Bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            val halfHeight = ceil(height / 2.0).toInt()
            // Holds width * height luma bytes plus two chroma bytes for each 2x2 block, with odd
            // sizes rounded up: a 5x3 image needs 15 + 2 * 2 * 3 = 27 bytes.
            val pixelsByteBuffer =
                ByteBuffer.allocateDirect((halfHeight + halfHeight) * ceil(width / 2.0).toInt() + size)
            var yIndex = 0
            var pixelIndex = 0
            var uvIndex = size
            for (j in 0 until height) {
                for (i in 0 until width) {
                    val p = pixels[pixelIndex]
                    val b = p and 0xFF
                    val r = p shr 16 and 0xFF
                    val g = p shr 8 and 0xFF
                    // Fixed-point RGB-to-luma weights scaled by 256. Adding 128 before shr 8
                    // rounds the result, 16 is added afterwards, and min caps the value at 255
                    // before it is stored as a byte.
                    pixelsByteBuffer.put(
                        yIndex,
                        min(255, (b * 25 + (g * 129 + r * 66) + 128 shr 8) + 16).toByte()
                    )
                    // Chroma is sampled on even rows at even pixel indexes, writing V and then U,
                    // the NV21 order. uvIndex starts right after the luma bytes and advances by 2
                    // per sample.
                    if (j % 2 == 0 && pixelIndex % 2 == 0) {
                        pixelsByteBuffer.put(
                            uvIndex,
                            min(255, (r * 112 - g * 94 - b * 18 + 128 shr 8) + 128).toByte()
                        )
                        pixelsByteBuffer.put(
                            uvIndex + 1,
                            min(255, (r * -38 - g * 74 + b * 112 + 128 shr 8) + 128).toByte()
                        )
                        uvIndex += 2
                    }
                    pixelIndex++
                    yIndex++
                }
            }
            pixelsByteBuffer
        }

        // No byte buffer is kept for these formats, so the null check always throws
        ImageFormat.NV21 -> Preconditions.checkNotNull<ByteBuffer>(null)

        // For 640x480 the Y plane takes 307200 bytes, and the 460800-byte array has 153600 chroma
        // bytes after the luma.
        ImageFormat.YUV_420_888 -> {
            val planes = Preconditions.checkNotNull(planes())
            val imageWidth = width
            val imageHeight = height

            val ySize = imageWidth * imageHeight
            val quarterSize = ySize / 4

            val nv21 = ByteArray(quarterSize + quarterSize + ySize)
            val uBuffer = planes[1].buffer
            val vBuffer = planes[2].buffer

            // Probes whether the V and U buffers are one interleaved region offset by one byte. V
            // is advanced by one and U shortened by one, and the check requires V to have uvSize -
            // 2 bytes left and both views to hold identical bytes. The original position and limit
            // are restored afterwards, so the copies below start where the buffers were.
            val vPosition = vBuffer.position()
            val uLimit = uBuffer.limit()
            vBuffer.position(vPosition + 1)
            uBuffer.limit(uLimit - 1)

            val uvSize = (ySize + ySize) / 4
            val hasU = vBuffer.remaining() == uvSize - 2 && vBuffer.compareTo(uBuffer) == 0

            vBuffer.position(vPosition)
            uBuffer.limit(uLimit)

            // In the interleaved case the luma is copied in one bulk read, followed by the first V
            // byte and then uvSize - 1 bytes straight from the U buffer, which already alternate.
            // Bulk reads advance the plane buffers' positions.
            if (hasU) {
                planes[0].buffer.get(nv21, 0, ySize)
                val uPlaneBuffer = planes[1].buffer
                planes[2].buffer.get(nv21, ySize, 1)
                uPlaneBuffer.get(nv21, ySize + 1, uvSize - 1)
            } else {
                planes[0].copyPlaneToBuffer(
                    width = imageWidth,
                    height = imageHeight,
                    buffer = nv21,
                    positionOffset = 0,
                    positionIncrement = 1,
                )
                planes[1].copyPlaneToBuffer(
                    width = imageWidth,
                    height = imageHeight,
                    buffer = nv21,
                    positionOffset = ySize + 1,
                    positionIncrement = 2,
                )
                planes[2].copyPlaneToBuffer(
                    width = imageWidth,
                    height = imageHeight,
                    buffer = nv21,
                    positionOffset = ySize,
                    positionIncrement = 2,
                )
            }
            ByteBuffer.wrap(nv21)
        }

        ImageFormat.YV12 -> Preconditions.checkNotNull<ByteBuffer>(null)

        else -> {
            throw ImageFormatException("Unsupported image format", 13)
        }
    }
}

/**
 * The factory always returns the single TelemetryService created here, so every request shares
 * that instance.
 */
fun createModuleComponent(accessToken: String, userAgent: String): Component<TelemetryService> {
    val telemetryService = TelemetryService(accessToken, userAgent)
    return Component.builder(TelemetryService::class.java).apply {
        this.type = 1
        this.factory = ComponentFactory { telemetryService }
    }.build()
}

/**
 * True when current equals argument. It is also true when current is wrapped in one pair of
 * parentheses that closes only at its last character and the trimmed inside equals argument. "( a
 * )" matches "a". "(a)(b)" fails because the depth returns to 0 before the end, and "((a))" fails
 * against "a" because only one layer is stripped. An empty current or a null argument never
 * matches through the second path.
 */
fun matchesIgnoringParens(current: String, argument: String?) = when {
    current == argument -> true
    current.isEmpty() -> false
    else -> {
        var depth = 0
        var matched = true
        for (i in current.indices) {
            if (i == 0 && current[i] != '(') {
                matched = false
                break
            }
            when {
                current[i] == '(' -> depth++
                current[i] == ')' -> {
                    depth--
                    if (depth == 0 && i != current.lastIndex) {
                        matched = false
                        break
                    }
                }
            }
        }

        if (!matched || depth != 0) {
            false
        } else {
            // substring(1, lastIndex) drops exactly the outer parentheses before trimming.
            current.substring(1, current.lastIndex).trim() == argument
        }
    }
}

/**
 * Deletes everything under fileOrDirectory, emptying each subdirectory before deleting it. If
 * listing throws FileNotFoundException, the call returns without deleting anything. The first
 * IOException is kept and rethrown after every child has been tried, and later ones are dropped.
 * When a subdirectory's own recursion throws, deleting that subdirectory is skipped.
 */
fun FileSystem.deleteRecursively(fileOrDirectory: FilePath) {
    val children = try {
        list(fileOrDirectory)
    } catch (_: FileNotFoundException) {
        return
    }

    var exception: IOException? = null
    for (child in children) {
        try {
            if (metadata(child).isDirectory) {
                deleteRecursively(child)
            }

            delete(child)
        } catch (e: IOException) {
            if (exception == null) {
                exception = e
            }
        }
    }

    if (exception != null) {
        throw exception
    }
}

/**
 * Int division truncates toward zero and the remainder takes the dividend's sign, so any
 * correction is a single step in the direction of the true quotient's sign.
 */
fun divideRounded(dividend: Int, divisor: Int, mode: RoundingMode): Int {
    if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    }

    val quotient: Int = dividend / divisor
    val remainder: Int = dividend - divisor * quotient

    return if (remainder == 0) {
        quotient
    } else {
        // Infix calls group left to right, so this is ((dividend xor divisor) shr 31) or 1: -1
        // when the signs differ and +1 when they match. For -7 / 2 the quotient is -3, the
        // remainder -1 and the increment -1, so FLOOR and UP give -4 while CEILING and DOWN give
        // -3.
        val increment: Int = dividend xor divisor shr 31 or 1
        when (mode) {
            // The zero-remainder case has already returned, so reaching this mode means rounding
            // was needed, and it throws.
            RoundingMode.UNNECESSARY -> {
                if (remainder != 0) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
                quotient
            }

            RoundingMode.DOWN -> {
                quotient
            }

            RoundingMode.FLOOR -> {
                if (increment < 0) {
                    quotient + increment
                } else {
                    quotient
                }
            }

            RoundingMode.UP -> {
                quotient + increment
            }

            RoundingMode.CEILING -> {
                if (increment > 0) {
                    quotient + increment
                } else {
                    quotient
                }
            }

            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRem: Int = abs(remainder)
                // Compares the remainder with the rest of the divisor without halving, keeping the
                // test exact for odd divisors: the result is negative below half, 0 at exactly
                // half and positive above. For -7 / 2 it is 1 - 1 = 0, a tie, so HALF_UP gives -4,
                // HALF_DOWN -3, and HALF_EVEN -4 because -3 is odd. For 7 / 3 it is 1 - 2 = -1, so
                // every half mode gives 2.
                val cmpRemToHalfDivisor: Int = absRem - (abs(divisor) - absRem)

                val shouldIncrement = if (cmpRemToHalfDivisor == 0) {
                    mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && quotient and 1 != 0
                } else {
                    cmpRemToHalfDivisor > 0
                }
                if (shouldIncrement) {
                    quotient + increment
                } else {
                    quotient
                }
            }

            else -> {
                throw AssertionError()
            }
        }
    }
}

/**
 * Picks the drag offset component along the configured orientation: x when horizontal, y
 * otherwise.
 */
fun ContentScope.getMainAxisSize(): Float = if (config().orientation == Orientation.Horizontal) {
    dragOffset().x
} else {
    dragOffset().y
}

fun Int.isEqualTo(other: Int): Boolean = this == other

/**
 * Walks the chain of ContextWrapper base contexts until one is a ComponentActivity, and returns
 * null when the chain ends in a context that is neither. tailrec turns the recursion into a loop,
 * so long wrapper chains do not deepen the stack.
 */
tailrec fun Context.findActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Unlike createModuleComponent, this declares Context as a required dependency and builds a new
 * TelemetryService on each factory call. The second constructor argument comes from
 * versionExtractor applied to the Context that the container supplies.
 */
fun createTelemetryComponent(
    accessToken: String,
    versionExtractor: VersionExtractor
): Component<TelemetryService> =
    Component.builder(TelemetryService::class.java).apply {
        this.type = 1
        this.add(ComponentDependency.required(Context::class.java))
        this.factory = ComponentFactory { container ->
            TelemetryService(accessToken, versionExtractor.extract(container.get(Context::class.java)))
        }
    }.build()

fun unsavableValueMessage(value: Any?) = "$value cannot be saved using the current " +
    "SaveableStateRegistry. The default implementation only supports types which " +
    "can be stored inside the Bundle. Please consider implementing a custom Saver " +
    "for this class and pass it to rememberSaveable()."

/**
 * The when has no else branch, so it compiles only while these two cases cover every ApiError; a
 * new subtype needs its own branch here.
 */
fun Context.getErrorMessage(error: ApiError): String = when (error) {
    NoUserResult -> getString(R.string.connection_error_unknown)
    is UnknownResult -> getThrowableMessage(error.exception)
}

/**
 * An UnknownHostException, raised when a host name cannot be resolved, maps to the no-internet
 * text. Any other error uses its own message, or the generic connection text when that message is
 * null.
 */
fun Context.getThrowableMessage(error: Throwable): String =
    if (error is UnknownHostException) {
        getString(R.string.no_internet)
    } else {
        error.message ?: getString(R.string.connection_generic_error)
    }
