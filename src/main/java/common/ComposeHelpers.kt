/*
 * Turns strings, longs and doubles into bytes for a shared IndexEncoder's writer, with mode
 * choosing one byte order or its mirror image. Its companion object gathers helpers that share no
 * state with that encoding. Those helpers lazily build process-wide runner instances and rebuild
 * map layers from a style's layer type. They also convert colors between sRGB and linear light,
 * pack two floats into one Long and test or interpolate such values, fit a least-squares
 * polynomial, and feed pointer moves into a velocity tracker. The remaining helpers are
 * composables that build cards, control panels, permission and navigation screens and an animated
 * content switcher on Material 3 and app widgets, and appConfig must be assigned before anything
 * reads it.
 */
package common

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.AnimatedContentMeasurePolicy
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeModifierElement
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner
import buttons.ButtonContents
import com.valberex.core.settings.data.FaqResponseDto
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.math.IntMath
import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.Style
import com.mapbox.maps.StylePropertyValueKind
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.CustomLayer
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.types.StyleTransition
import com.mapbox.maps.extension.style.utils.unwrapToAny
import com.mapbox.maps.extension.style.utils.unwrapToExpression
import com.mapbox.maps.extension.style.utils.unwrapToStyleTransition
import components.ComponentEvent
import components.SectionValue
import config.AppConfig
import content.BottomBarItems
import content.ControlsPrimaryContent
import content.ControlsSecondaryContent
import content.IllustratedMessage
import content.NavHostContent
import content.NavItemIcon
import content.NavItemLabel
import content.PermissionExtraContent
import content.SnackbarDismissAction
import content.SnackbarMessage
import content.StatusCardContent
import content.animatedContentEntry
import contracts.ResultContract
import controlmode.DisabledMode
import controlmode.IdleMode
import controlmode.PrimaryMode
import controlmode.SecondaryMode
import controls.ControlsState
import dashboard.InfoSection
import dashboard.Reading
import dashboard.StatusSection
import dispatch.Dispatcher
import events.TimedEvent
import executors.DirectRunner
import executors.HandlerRunner
import executors.MainRunnerHolder
import executors.PooledRunner
import executors.SerialRunner
import faq.FaqItem
import formatting.formatReading
import formatting.rememberStatusIcon
import kotlinx.coroutines.flow.StateFlow
import layers.GenericLayer
import layers.getLayerSource
import maphost.DefaultLayerHost
import navigation.BottomDestination
import navigation.HelpTab
import navigation.HomeTab
import navigation.MapTab
import navigation.SettingsTab
import permission.requestPermission
import app.connection.state.Route
import screens.ControlsBanner
import screens.NavigationScaffold
import screens.StatusIcon
import support.SupportUtils
import theme.Dimens
import widgets.PrimaryButton
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow

/**
 * The instance holds no buffer of its own: each call fetches sink.writer anew and appends to it,
 * so calls land in the order they are made, and two instances over one sink interleave into the
 * same output.
 */
class ComposeHelpers(
    val sink: IndexEncoder,
    val mode: Int
) {

    // Mode 0 writes ascending keys, any other mode writes descending keys.
    fun writeString(s: String) {
        // Both branches run the same UTF-8 style byte layout and differ only in which writer
        // methods receive the bytes.
        when (mode) {
            0 -> {
                val writer = sink.writer
                val length = s.length
                var i = 0
                while (i < length) {
                    val charAt = s[i]
                    // One-byte form for code units below 0x80, so 'A' is written as 0x41.
                    if (charAt < '\u0080') {
                        writer.writeByteAscending(charAt.code.toByte())
                    } else if (charAt < '\u0800') {
                        // toByte keeps only the low eight bits, so the 0x3c0 mask acts as the
                        // two-byte lead 0xC0; 'é' (0xE9) is written as 0xC3 then 0xA9.
                        writer.writeByteAscending((charAt.code ushr 6 or 0x3c0).toByte())
                        writer.writeByteAscending((charAt.code and 0x3f or 0x80).toByte())
                    } else if (charAt >= '\ud800' && '\udfff' >= charAt) {
                        // For a high surrogate followed by a low one, codePointAt returns the
                        // combined code point, and the extra increment skips the low surrogate it
                        // already consumed.
                        val codePointAt = Character.codePointAt(s, i)
                        i++
                        writer.writeByteAscending((codePointAt ushr 18 or 0xf0).toByte())
                        writer.writeByteAscending((codePointAt ushr 12 and 0x3f or 0x80).toByte())
                        writer.writeByteAscending((codePointAt ushr 6 and 0x3f or 0x80).toByte())
                        writer.writeByteAscending((codePointAt and 0x3f or 0x80).toByte())
                    } else {
                        // Three-byte form for the rest of the basic plane; the 0x1e0 mask
                        // truncates to the lead 0xE0, so '€' (0x20AC) becomes E2 82 AC.
                        writer.writeByteAscending((charAt.code ushr 12 or 0x1e0).toByte())
                        writer.writeByteAscending((charAt.code ushr 6 and 0x3f or 0x80).toByte())
                        writer.writeByteAscending((charAt.code and 0x3f or 0x80).toByte())
                    }
                    i++
                }
                // Every string ends with escaped bytes 0 then 1, so an empty string writes only
                // these two bytes.
                writer.writeEscapedByteAscending(0.toByte())
                writer.writeEscapedByteAscending(1.toByte())
            }
            else -> {
                val writer = sink.writer
                val length = s.length
                var i = 0
                while (i < length) {
                    val charAt = s[i]
                    if (charAt < '\u0080') {
                        writer.writeByteDescending(charAt.code.toByte())
                    } else if (charAt < '\u0800') {
                        writer.writeByteDescending((charAt.code ushr 6 or 0x3c0).toByte())
                        writer.writeByteDescending((charAt.code and 0x3f or 0x80).toByte())
                    } else if (charAt >= '\ud800' && '\udfff' >= charAt) {
                        val codePointAt = Character.codePointAt(s, i)
                        i++
                        writer.writeByteDescending((codePointAt ushr 18 or 0xf0).toByte())
                        writer.writeByteDescending((codePointAt ushr 12 and 0x3f or 0x80).toByte())
                        writer.writeByteDescending((codePointAt ushr 6 and 0x3f or 0x80).toByte())
                        writer.writeByteDescending((codePointAt and 0x3f or 0x80).toByte())
                    } else {
                        writer.writeByteDescending((charAt.code ushr 12 or 0x1e0).toByte())
                        writer.writeByteDescending((charAt.code ushr 6 and 0x3f or 0x80).toByte())
                        writer.writeByteDescending((charAt.code and 0x3f or 0x80).toByte())
                    }
                    i++
                }
                writer.writeEscapedByteDescending(0.toByte())
                writer.writeEscapedByteDescending(1.toByte())
            }
        }
    }

    fun writeLong(value: Long) {
        when (mode) {
            // Descending mode stores the bitwise complement, which reverses signed order: 5 < 7,
            // while 5.inv() = -6 is greater than 7.inv() = -8.
            0 -> sink.writer.writeSignedLong(value)
            else -> sink.writer.writeSignedLong(value.inv())
        }
    }

    // Writes the sign-adjusted bits as a length byte followed by the big-endian value bytes.
    fun writeDouble(value: Double) {
        when (mode) {
            0 -> {
                val writer = sink.writer
                val doubleToLongBits = java.lang.Double.doubleToLongBits(value)
                // The xor flips every bit of a negative double and only the sign bit of a
                // non-negative one, so the results compare as unsigned 64-bit numbers in the same
                // order as the doubles; 1.0 becomes 0xBFF0000000000000 and -1.0 becomes
                // 0x400FFFFFFFFFFFFF.
                var bits = doubleToLongBits xor (if (doubleToLongBits < 0L) -1L else Long.MIN_VALUE)
                // Counts the significant bytes, rounded up: -Infinity maps to 0x000FFFFFFFFFFFFF,
                // which has 52 significant bits and needs 7 bytes, while 1.0 needs all 8. Leading
                // zero bytes are dropped, so a smaller count always means a smaller unsigned
                // value.
                val length = IntMath.divide(64 - java.lang.Long.numberOfLeadingZeros(bits), 8, RoundingMode.UP)
                // Room for the count byte plus the value bytes must exist before buffer and
                // position are read, because the bytes are then stored into buffer directly.
                writer.ensureAvailable(length + 1)
                val buffer = writer.buffer
                val start = writer.position
                // Steps past the count byte first, so the loop below indexes the value bytes
                // relative to the new position.
                writer.position = start + 1
                buffer[start] = length.toByte()
                // Fills from the last value byte backwards, taking the lowest eight bits each
                // round, which leaves the bytes big-endian.
                var index = writer.position + length - 1
                while (index >= writer.position) {
                    writer.buffer[index] = (0xffL and bits).toInt().toByte()
                    bits = bits ushr 8
                    index--
                }
                // Position moves past the value bytes only after all of them are in place.
                writer.position = writer.position + length
            }
            else -> {
                val writer = sink.writer
                val doubleToLongBits = java.lang.Double.doubleToLongBits(value)
                var bits = doubleToLongBits xor (if (doubleToLongBits < 0L) -1L else Long.MIN_VALUE)
                val length = IntMath.divide(64 - java.lang.Long.numberOfLeadingZeros(bits), 8, RoundingMode.UP)
                writer.ensureAvailable(length + 1)
                val buffer = writer.buffer
                val start = writer.position
                writer.position = start + 1
                // Descending mode complements the count byte and every value byte, mirroring the
                // ascending layout byte for byte.
                buffer[start] = length.inv().toByte()
                var index = writer.position + length - 1
                while (index >= writer.position) {
                    writer.buffer[index] = (0xffL and bits).inv().toInt().toByte()
                    bits = bits ushr 8
                    index--
                }
                writer.position = writer.position + length
            }
        }
    }

    fun writeMinusOne() {
        when (mode) {
            0 -> {
                val writer = sink.writer
                // Two escaped 0xFF bytes; the other branch sends the same pair through the
                // descending writer.
                writer.writeEscapedByteAscending((-1).toByte())
                writer.writeEscapedByteAscending((-1).toByte())
            }
            else -> {
                val writer = sink.writer
                writer.writeEscapedByteDescending((-1).toByte())
                writer.writeEscapedByteDescending((-1).toByte())
            }
        }
    }

    companion object {
        /**
         * Reading it before some caller assigns it throws UninitializedPropertyAccessException; no
         * helper here assigns it.
         */
        lateinit var appConfig: AppConfig

        /**
         * Reads the shared field without a lock and, only when it is null, takes the class lock
         * and checks again, so a caller that waited on the lock does not replace an instance
         * another caller just created; later calls skip the lock entirely.
         */
        fun getDirectRunner(): DirectRunner {
            val instance: DirectRunner
            if (DirectRunner.instance != null) {
                instance = DirectRunner.instance
            } else {
                synchronized(DirectRunner::class.java) {
                    if (DirectRunner.instance == null) {
                        DirectRunner.instance = DirectRunner(0)
                    }
                }
                instance = DirectRunner.instance
            }
            return instance
        }

        /**
         * Same lazy pattern, building PooledRunner with its no-argument constructor.
         */
        fun getPooledRunner(): PooledRunner {
            val instance: PooledRunner
            if (PooledRunner.instance != null) {
                instance = PooledRunner.instance
            } else {
                synchronized(PooledRunner::class.java) {
                    if (PooledRunner.instance == null) {
                        PooledRunner.instance = PooledRunner()
                    }
                }
                instance = PooledRunner.instance
            }
            return instance
        }

        /**
         * Same lazy pattern for SerialRunner.
         */
        fun getSerialRunner(): SerialRunner {
            val instance: SerialRunner
            if (SerialRunner.instance != null) {
                instance = SerialRunner.instance
            } else {
                synchronized(SerialRunner::class.java) {
                    if (SerialRunner.instance == null) {
                        SerialRunner.instance = SerialRunner(0)
                    }
                }
                instance = SerialRunner.instance
            }
            return instance
        }

        /**
         * Same lazy pattern, but the field lives in MainRunnerHolder and the runner wraps a
         * Handler on the main Looper, whichever thread first calls this.
         */
        fun getMainRunner(): HandlerRunner {
            val instance: HandlerRunner
            if (MainRunnerHolder.instance != null) {
                instance = MainRunnerHolder.instance
            } else {
                synchronized(MainRunnerHolder::class.java) {
                    if (MainRunnerHolder.instance == null) {
                        MainRunnerHolder.instance = HandlerRunner(Handler(Looper.getMainLooper()))
                    }
                }
                instance = MainRunnerHolder.instance
            }
            return instance
        }

        /**
         * Produces one Bundle per event in list order, holding its type and timestamp; an empty
         * list yields an empty list.
         */
        fun toBundles(list: ArrayList<TimedEvent>): ArrayList<Bundle> {
            val result = ArrayList<Bundle>()
            for (event in list) {
                val bundle = Bundle()
                bundle.putInt("event_type", event.type)
                bundle.putLong("event_timestamp", event.timestamp)
                result.add(bundle)
            }
            return result
        }

        fun addPersistentLayer(
            style: MapboxStyleManager,
            layer: Layer,
            layerPosition: LayerPosition?
        ) {
            // The delegate is set before binding so the layer is tied to this style; a binding
            // error is raised as a MapboxStyleException carrying the error text rather than being
            // ignored.
            layer.delegate = style
            val error = layer.bindPersistentlyTo(style, layerPosition).error
            if (error != null) {
                throw MapboxStyleException("Add persistent layer failed: $error")
            }
        }

        /**
         * Meant to be called once per change of a single pointer; a press clears earlier samples
         * so the velocity reflects only the current gesture.
         */
        fun trackPointerChange(tracker: VelocityTracker, event: PointerInputChange) {
            if (event.changedToDownIgnoreConsumed()) {
                tracker.resetTracking()
            }
            // A release adds no sample; any other change adds the batched historical positions
            // first and then the current one, keeping timestamps in increasing order.
            if (!event.changedToUpIgnoreConsumed()) {
                event.historical.fastForEach {
                    tracker.addPosition(it.uptimeMillis, it.originalEventPosition)
                }
                tracker.addPosition(event.uptimeMillis, event.originalEventPosition)
            }
            // A release long after the last move starts a fresh tracking window.
            if (event.changedToUpIgnoreConsumed() && event.uptimeMillis - tracker.lastMoveEventTimeStamp > 40L) {
                tracker.resetTracking()
            }
            // Every change, a release included, updates the timestamp the 40 ms test reads; with
            // the last move at 1000 and a release at 1050 the gap is 50, so the tracker resets.
            tracker.lastMoveEventTimeStamp = event.uptimeMillis
        }

        /**
         * clip = true cuts drawing to the given shape; the helper below clips to the layer's
         * default rectangle instead.
         */
        fun withGraphicsLayer(modifier: Modifier, shape: Shape): Modifier =
            modifier.graphicsLayer(shape = shape, clip = true)

        fun withDefaultGraphicsLayer(modifier: Modifier): Modifier =
            modifier.graphicsLayer(clip = true)

        @Composable
        fun <T> collectStateWithLifecycle(flow: StateFlow<T>): State<T> {
            val lifecycleOwner = LocalLifecycleOwner.current
            val initialValue = flow.value
            val lifecycle = lifecycleOwner.lifecycle
            return produceState(initialValue, flow, lifecycle, Lifecycle.State.STARTED, EmptyCoroutineContext) {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { value = it }
                }
            }
        }

        /**
         * Locale.US fixes the decimal point, and alpha becomes a fraction from 0 to 1 with up to
         * eight decimals and no trailing zeros: 0x80FF0000 gives "rgba(255, 0, 0, 0.50196078)" and
         * alpha 0xFF gives "1". The 0xFF masks strip the sign bits that the arithmetic shr carries
         * down.
         */
        fun formatRgba(color: Int): String {
            val numberFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            numberFormat.applyPattern("#.########")
            return String.format(
                Locale.US,
                "rgba(%d, %d, %d, %s)",
                (color shr 16) and 0xFF,
                (color shr 8) and 0xFF,
                (color shr 0) and 0xFF,
                numberFormat.format(((color shr 24) and 0xFF) / 255.0)
            )
        }

        /**
         * neverEqualPolicy makes every write count as a change even though the value is always
         * Unit, so resetValue can invalidate readers without a new value.
         */
        fun createMutableState(): MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

        /**
         * Loops over a's indices only, so b must be at least as long as a or indexing throws.
         */
        fun dot(a: FloatArray, b: FloatArray): Float {
            var sum = 0f
            for (i in a.indices) sum += a[i] * b[i]
            return sum
        }

        /**
         * Blends red, green and blue in linear light rather than on the raw sRGB bytes, while
         * alpha is blended as is. Halfway from opaque black to opaque white gives linear 0.5,
         * which converts back to about 0.735 and rounds to 188, so the result is 0xFFBCBCBC rather
         * than a channel value of 128.
         */
        fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
            if (startColor == endColor) return startColor

            // ushr keeps alpha in 0..255 even when the top bit makes the Int negative.
            val startA = (startColor ushr 24) / 255f
            val startR = ((startColor shr 16) and 0xFF) / 255f
            val startG = ((startColor shr 8) and 0xFF) / 255f
            val startB = (startColor and 0xFF) / 255f
            val endA = (endColor ushr 24) / 255f
            val endR = ((endColor shr 16) and 0xFF) / 255f
            val endG = ((endColor shr 8) and 0xFF) / 255f
            val endB = (endColor and 0xFF) / 255f

            // convert from sRGB to linear
            val startRLinear = linearize(startR)
            val startGLinear = linearize(startG)
            val startBLinear = linearize(startB)
            val endRLinear = linearize(endR)
            val endGLinear = linearize(endG)
            val endBLinear = linearize(endB)

            // interpolate
            var a = lerp(startA, endA, fraction)
            var r = lerp(startRLinear, endRLinear, fraction)
            var g = lerp(startGLinear, endGLinear, fraction)
            var b = lerp(startBLinear, endBLinear, fraction)

            // convert back to sRGB in the [0..255] range
            a = a * 255.0f
            r = delinearize(r) * 255.0f
            g = delinearize(g) * 255.0f
            b = delinearize(b) * 255.0f

            // Each channel is rounded to the nearest integer before shifting; alpha 255 shifted by
            // 24 gives a negative Int, which is still the intended ARGB bit pattern.
            return Math.round(a) shl 24 or (Math.round(r) shl 16) or
                    (Math.round(g) shl 8) or Math.round(b)
        }

        /**
         * t = 0 gives a and t = 1 gives b; t is not clamped, so other values extend along the same
         * line.
         */
        @Suppress("SameParameterValue")
        private fun lerp(a: Float, b: Float, t: Float) = t * (b - a) + a

        /**
         * Walks from view up through parents that are Views and returns the first owner stored
         * under the saved-state tag, or null when none is found; the walk ends at the first parent
         * that is not a View.
         */
        fun findTreeOwner(view: View): SavedStateRegistryOwner? =
            generateSequence(view) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
                .firstOrNull()

        /**
         * Reads the item's key, measures its placeables under childConstraints, and wraps both
         * together with the layout parameters in a MeasuredPage.
         */
        fun measureItem(
            scope: LazyLayoutMeasureScope,
            index: Int,
            childConstraints: Constraints,
            itemProvider: PagerLazyLayoutItemProvider,
            visualOffset: IntOffset,
            orientation: Orientation,
            horizontalAlignment: Alignment.Horizontal?,
            verticalAlignment: Alignment.Vertical?,
            layoutDirection: LayoutDirection,
            reverseLayout: Boolean,
            availableSize: Int
        ): MeasuredPage {
            val key = itemProvider.getKey(index)
            val placeables = scope.measure(index, childConstraints)
            return MeasuredPage(
                index,
                availableSize,
                placeables,
                visualOffset,
                key,
                orientation,
                horizontalAlignment,
                verticalAlignment,
                layoutDirection,
                reverseLayout
            )
        }

        /**
         * Must run inside composition because it reads the current MaterialTheme color scheme;
         * renderCard uses it as its default colors.
         */
        @Composable
        fun defaultCardColors(): CardColors =
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.r,
                contentColor = MaterialTheme.colorScheme.q
            )

        /**
         * A BitmapDrawable hands back its bitmap; any other drawable is drawn into a new ARGB_8888
         * bitmap of its intrinsic size, and one with no intrinsic size reports -1, which makes
         * Bitmap.createBitmap throw.
         */
        fun toBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // setBounds changes the drawable's own bounds, and they stay set after the call
            // returns.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * A refresh error wins over an append error; prepend errors are not checked, and null
         * means neither state is an error.
         */
        fun getLoadError(items: LazyPagingItems<*>): Throwable? {
            val refreshError = (items.loadState.refresh as? LoadState.Error)?.error
            val appendError = (items.loadState.append as? LoadState.Error)?.error
            return refreshError ?: appendError
        }

        fun createLayer(style: Style, layerId: String): Layer? {
            // The source is looked up lazily, so types built without one (background, sky, slot,
            // custom and location-indicator) never query it.
            val source by lazy { getLayerSource(style, layerId) }
            val styleLayerProperty = style.getStyleLayerProperty(layerId, "type")
            // Only a constant String or a null constant survives parsing; transitions,
            // expressions, undefined values, other kinds and non-String constants all throw inside
            // the try, and the catch turns each of them into a null type.
            val parsed: Any? = try {
                when (styleLayerProperty.kind) {
                    StylePropertyValueKind.CONSTANT -> {
                        val value: Value = styleLayerProperty.value
                        val unwrapped = value.unwrapToAny()
                        if (unwrapped != null && unwrapped !is String) {
                            throw UnsupportedOperationException(
                                "Requested type String doesn't match " + unwrapped.javaClass.simpleName
                            )
                        }
                        unwrapped
                    }
                    StylePropertyValueKind.TRANSITION -> {
                        val value: Value = styleLayerProperty.value
                        value.unwrapToStyleTransition()
                        // The unwrap still runs before the throw, so a failure inside it is caught
                        // the same way.
                        throw IllegalArgumentException(
                            "Requested type String doesn't match " + StyleTransition::class.java.simpleName
                        )
                    }
                    StylePropertyValueKind.EXPRESSION -> {
                        val value: Value = styleLayerProperty.value
                        value.unwrapToExpression()
                        throw IllegalArgumentException(
                            "Requested type String doesn't match " + Expression::class.java.simpleName
                        )
                    }
                    StylePropertyValueKind.UNDEFINED -> throw IllegalArgumentException("Property is undefined")
                    else -> throw UnsupportedOperationException(
                        "parsing " + styleLayerProperty.kind + " is not supported yet"
                    )
                }
            } catch (e: RuntimeException) {
                null
            }
            // A null type or any string not listed below falls to the else branch, which logs it
            // as unknown and returns null.
            val type = parsed as String?
            val layer: Layer? = when (type) {
                "circle" -> CircleLayer(layerId, source)
                "custom" -> CustomLayer(layerId, DefaultLayerHost(4))
                "background" -> GenericLayer(layerId, 0)
                "fill-extrusion" -> GenericLayer(layerId, source, 2)
                "raster" -> GenericLayer(layerId, source, 7)
                "symbol" -> SymbolLayer(layerId, source)
                "hillshade" -> GenericLayer(layerId, source, 4)
                "sky" -> GenericLayer(layerId, 9)
                "clip" -> GenericLayer(layerId, source, 1)
                "fill" -> FillLayer(layerId, source)
                "line" -> LineLayer(layerId, source)
                "slot" -> GenericLayer(layerId, 10)
                "model" -> GenericLayer(layerId, source, 6)
                "raster-particle" -> GenericLayer(layerId, source, 8)
                "heatmap" -> GenericLayer(layerId, source, 3)
                "location-indicator" -> GenericLayer(layerId, 5)
                else -> {
                    MapboxLogger.logE("Mbgl-LayerUtils", "Layer type: $type unknown.")
                    null
                }
            }
            if (layer != null) {
                // Only a recognised layer is attached to this style and given the value of
                // getStyleLayerProperties for its id.
                layer.delegate = style
                layer.c = style.getStyleLayerProperties(layerId).value as Value?
            }
            return layer
        }

        fun initNotificationDelegation(context: Context) {
            // Returns at once when the preference flag is true; this method only reads that flag
            // and never sets it.
            if (SupportUtils.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
                return
            }

            // Stays enabled when the manifest has no meta-data, the key is absent, or the package
            // lookup throws NameNotFoundException.
            var isEnabled = true
            try {
                val applicationInfo = context.applicationContext.packageManager?.getApplicationInfo(
                    context.applicationContext.packageName,
                    PackageManager.GET_META_DATA
                )
                if (applicationInfo != null) {
                    if (
                        applicationInfo.metaData != null &&
                        applicationInfo.metaData!!.containsKey(
                            "firebase_messaging_notification_delegation_enabled"
                        )
                    )
                        isEnabled = applicationInfo.metaData!!.getBoolean(
                            "firebase_messaging_notification_delegation_enabled"
                        )
                }
            } catch (e: PackageManager.NameNotFoundException) {
                isEnabled = true
            }

            val tcs = TaskCompletionSource<Void>()
            // run() is called directly, so the runnable executes synchronously on the calling
            // thread with the context, the flag and the completion source.
            com.mapbox.maps.renderer.b_2(context, isEnabled, tcs).run()
            tcs.task
        }

        fun resetValue(value: MutableState<Unit>) {
            // With a state made by createMutableState, each call notifies readers even though the
            // value stays Unit.
            value.value = Unit
        }

        /**
         * True only when the refresh has finished without error, no items are loaded, and append
         * reports the end of pagination; a refresh that is still loading or has failed gives
         * false.
         */
        fun isEmptyAfterLoad(items: LazyPagingItems<*>): Boolean =
            items.loadState.refresh is LoadState.NotLoading &&
                items.itemSnapshotList.size == 0 &&
                items.loadState.append.endOfPaginationReached

        // True when neither packed float has an all-ones exponent.
        fun isFiniteBits(bits: Long): Boolean {
            // After the xor, a 32-bit lane is zero exactly when its exponent bits are all ones;
            // infinity's 0x7f800000 becomes 0.
            val exponentBits = (bits and 0x7f8000007f800000L) xor 0x7f8000007f800000L
            // Subtracting one from each lane sets that lane's top bit only when the lane was zero,
            // because the masked lanes never have bit 31 set. The last mask keeps just those two
            // top bits, so any zero lane makes the result nonzero and the function false.
            return (exponentBits.inv() and (exponentBits - 0x100000001L) and (Long.MIN_VALUE or 0x80000000L)) == 0L
        }

        /**
         * Both sign bits are masked off first, so the match ignores the signs of the two halves;
         * isUnspecifiedBits is its exact complement.
         */
        fun isSpecifiedBits(bits: Long): Boolean =
            (bits and 0x7fffffff7fffffffL) != 9205357640488583168L

        fun isUnspecifiedBits(bits: Long): Boolean =
            (bits and 0x7fffffff7fffffffL) == 9205357640488583168L

        /**
         * Reads the high and low 32 bits as two floats, interpolates each on its own and repacks
         * them: halves (0, 10) to (10, 20) at 0.5 give (5, 15).
         */
        fun lerpColor(start: Long, stop: Long, fraction: Float): Long {
            val interpolated1 = androidx.compose.ui.util.lerp(
                java.lang.Float.intBitsToFloat((start shr 32).toInt()),
                java.lang.Float.intBitsToFloat((stop shr 32).toInt()),
                fraction
            )
            val interpolated2 = androidx.compose.ui.util.lerp(
                java.lang.Float.intBitsToFloat((start and 0xFFFFFFFFL).toInt()),
                java.lang.Float.intBitsToFloat((stop and 0xFFFFFFFFL).toInt()),
                fraction
            )
            // The low half is masked before the or, because a negative float's bits would
            // otherwise sign-extend over the high half.
            return (java.lang.Float.floatToRawIntBits(interpolated1).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(interpolated2).toLong() and 0xFFFFFFFFL)
        }

        @Composable
        fun <S> renderTransitionContent(
            transition: Transition<S>,
            modifier: Modifier,
            transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
            contentAlignment: Alignment,
            contentKey: (targetState: S) -> Any?,
            content: @Composable AnimatedContentScope.(targetState: S) -> Unit
        ) {
            // currentlyVisible lists the states now on screen in draw order, and contentMap holds
            // one composable per listed state; both are remembered per transition, so a new
            // transition starts with fresh ones.
            val layoutDirection = LocalLayoutDirection.current
            val rootScope = remember(transition) {
                AnimatedContentTransitionScopeImpl(transition, contentAlignment, layoutDirection)
            }
            val currentlyVisible = remember(transition) { mutableStateListOf(transition.currentState) }
            val contentMap = remember(transition) { mutableScatterMapOf<S, @Composable () -> Unit>() }
            // If the current state has dropped out of the list, the list restarts from that state
            // alone.
            if (!currentlyVisible.contains(transition.currentState)) {
                currentlyVisible.clear()
                currentlyVisible.add(transition.currentState)
            }
            // Once the transition has settled, only the current state stays listed, and the
            // scope's alignment and layout direction are refreshed from the latest arguments.
            if (transition.currentState == transition.targetState) {
                if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.currentState) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transition.currentState)
                }
                // Any clearing here is made up by the rebuild below, which runs whenever the
                // current or target state has no entry.
                if (contentMap.size != 1 || contentMap.containsKey(transition.currentState)) {
                    contentMap.clear()
                }
                rootScope.contentAlignment = contentAlignment
                rootScope.layoutDirection = layoutDirection
            }
            // A target first seen during a transition joins the list; with the default identity
            // contentKey it is appended, so A to B gives [A, B].
            if (transition.currentState != transition.targetState &&
                !currentlyVisible.contains(transition.targetState)
            ) {
                // Replace an entry with the same content key, otherwise append the new target.
                val index = currentlyVisible.indexOfFirst {
                    // The target's content key is recomputed for every entry checked.
                    contentKey(it) == contentKey(transition.targetState)
                }
                if (index == -1) {
                    currentlyVisible.add(transition.targetState)
                } else {
                    currentlyVisible[index] = transition.targetState
                }
            }
            // The rebuild wraps each listed state in its own lambda, which calls
            // animatedContentEntry with the shared scope, the list and the content.
            if (!contentMap.containsKey(transition.targetState) || !contentMap.containsKey(transition.currentState)) {
                contentMap.clear()
                currentlyVisible.fastForEach { stateForContent ->
                    contentMap[stateForContent] = {
                        animatedContentEntry(
                            transition,
                            stateForContent,
                            transitionSpec,
                            rootScope,
                            currentlyVisible,
                            content
                        )
                    }
                }
            }
            // The ContentTransform is recomputed only when the transition segment changes, that is
            // once per new initial-to-target pair.
            val contentTransform = remember(rootScope, transition.segment) { rootScope.transitionSpec() }
            var shouldAnimateSize by remember(rootScope) { mutableStateOf(false) }
            val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
            // Size animation turns on while moving between states with a size transform and turns
            // off once settled; a segment with no size transform keeps the previous setting.
            if (rootScope.transition.currentState == rootScope.transition.targetState) {
                shouldAnimateSize = false
            } else if (sizeTransform.value != null) {
                shouldAnimateSize = true
            }
            var sizeModifier: Modifier = Modifier
            if (shouldAnimateSize) {
                // While size animation is on, the modifier is rebuilt whenever the deferred
                // IntSize animation changes; with no size transform, or one that clips, a clipping
                // graphics layer comes before the size element.
                val sizeAnimation = rootScope.transition.createDeferredAnimation(IntSize.VectorConverter)
                sizeModifier = remember(sizeAnimation) {
                    var base: Modifier = Modifier
                    val transform = sizeTransform.value
                    if (transform == null || transform.clip) {
                        base = withDefaultGraphicsLayer(base)
                    }
                    base.then(SizeModifierElement(sizeAnimation, sizeTransform, rootScope))
                }
            } else {
                // With size animation off, the scope's animated size is cleared.
                rootScope.animatedSize = null
            }
            val measurePolicy = remember { AnimatedContentMeasurePolicy(rootScope) }
            // Children compose in list order, each under key(contentKey(state)), so a state keeps
            // its composition while its place in the list shifts; a state with no map entry
            // composes nothing.
            Layout(
                modifier = modifier.then(sizeModifier),
                content = {
                    currentlyVisible.fastForEach { state ->
                        key(contentKey(state)) {
                            contentMap[state]?.invoke()
                        }
                    }
                },
                measurePolicy = measurePolicy
            )
        }

        @Composable
        fun <S> renderAnimatedContent(
            targetState: S,
            modifier: Modifier = Modifier,
            transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
            contentAlignment: Alignment = Alignment.TopStart,
            label: String,
            contentKey: (targetState: S) -> Any? = { it },
            content: @Composable AnimatedContentScope.(targetState: S) -> Unit
        ) {
            // Builds a transition toward targetState under the given label and hands it on; each
            // new targetState starts a change of content.
            val transition = updateTransition(targetState, label)
            renderTransitionContent(transition, modifier, transitionSpec, contentAlignment, contentKey, content)
        }

        /**
         * Least-squares fit of a polynomial of degree at most 2 via QR decomposition by
         * Gram-Schmidt: one sample gives a constant, two give a line, three or more a quadratic. x
         * and y need numSamples entries each, and the coefficients go into the first degree + 1
         * slots of outCoeffs in rising power order.
         */
        fun fitPolynomial(x: FloatArray, y: FloatArray, numSamples: Int, outCoeffs: FloatArray) {
            if (numSamples == 0) throw IllegalArgumentException("At least one point must be provided")
            val degree = minOf(2, numSamples - 1)
            val size = degree + 1
            val eps = 1e-6f
            // Row j holds each x raised to the j-th power, so row 0 is all ones.
            val vandermonde = Array(size) { FloatArray(numSamples) }
            for (i in 0 until numSamples) {
                vandermonde[0][i] = 1f
                for (j in 1 until size) {
                    vandermonde[j][i] = vandermonde[j - 1][i] * x[i]
                }
            }
            val basis = Array(size) { FloatArray(numSamples) }
            val r = Array(size) { FloatArray(size) }
            for (i in 0 until size) {
                val vec = basis[i]
                vandermonde[i].copyInto(vec, 0, 0, numSamples)
                // Each basis vector has its projection on every earlier one removed, using the
                // already updated vector for each dot product.
                for (j in 0 until i) {
                    val u = basis[j]
                    val dot = dot(vec, u)
                    for (k in 0 until numSamples) vec[k] -= u[k] * dot
                }
                // The eps floor keeps the normalization from dividing by zero when the remaining
                // vector has no length.
                val norm = kotlin.math.max(kotlin.math.sqrt(dot(vec, vec)), eps)
                val invNorm = 1f / norm
                for (k in 0 until numSamples) vec[k] *= invNorm
                val rCol = r[i]
                for (j in 0 until size) {
                    // r is upper triangular: entry j of row i is the dot product of basis vector i
                    // with power row j for j >= i, and zero below.
                    rCol[j] = if (j < i) 0f else dot(vec, vandermonde[j])
                }
            }
            // Back substitution from the highest power down, so each step uses the coefficients
            // already solved; points (0, 1) and (1, 3) give degree 1 and coefficients [1, 2], the
            // line y = 1 + 2x.
            for (i in degree downTo 0) {
                val vec = basis[i]
                val rCol = r[i]
                var v = dot(vec, y)
                for (j in degree downTo i + 1) v -= rCol[j] * outCoeffs[j]
                outCoeffs[i] = v / rCol[i]
            }
        }

        @Composable
        fun renderCard(
            modifier: Modifier = Modifier,
            colors: CardColors = defaultCardColors(),
            content: @Composable ColumnScope.() -> Unit
        ) {
            // The same 8 dp rounded shape clips the content through the graphics layer and gives
            // the card its outline.
            Card(
                withGraphicsLayer(modifier, RoundedCornerShape(8.dp)),
                RoundedCornerShape(8.dp),
                colors,
                content = content
            )
        }

        fun setViewTag(view: View, value: SavedStateRegistryOwner?) {
            // Stores the owner under the tag findTreeOwner reads; storing null there makes
            // findTreeOwner skip this view and keep searching its parents.
            view.setTag(R.id.view_tree_saved_state_registry_owner, value)
        }

        @Composable
        fun renderPermissionScreen(modifier: Modifier, extraContent: (@Composable () -> Unit)? = null) {
            // The result callback is empty, so the outcome of the request is not handled here.
            val launcher = rememberLauncherForActivityResult(ResultContract(1)) {}
            // Message, button and optional extra content are stacked 16 dp apart inside 16 dp of
            // padding.
            Column(
                modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                IllustratedMessage(2131230900, stringResource(2131886114), stringResource(2131886113))
                renderPermissionButton { requestPermission(launcher) }
                extraContent?.invoke()
            }
        }

        fun toFaqItems(faqResponseDto: FaqResponseDto): ArrayList<FaqItem> {
            // Flattens every group's entries into one list in response order, copying the group
            // label onto each item; a group with no entries adds nothing.
            return faqResponseDto.data.flatMap { data ->
                data.faqs.map { faqData ->
                    FaqItem(
                        id = faqData.id,
                        question = faqData.question,
                        answer = faqData.answer,
                        group = data.group
                    )
                }
            }.toCollection(ArrayList())
        }

        @Composable
        fun renderPermissionButton(onClick: () -> Unit) {
            // Full-width primary button whose label comes from string resources.
            PrimaryButton(
                Modifier.fillMaxWidth(),
                ButtonContents.permissionButton,
                onClick,
                stringResource(2131886112)
            )
        }

        fun combineTransitions(enter: EnterTransition, exit: ExitTransition): ContentTransform =
            ContentTransform(enter, exit, 0f, SizeTransform(true))

        @Composable
        fun renderIconButton(onClick: () -> Unit) {
            PrimaryButton(
                Modifier.fillMaxWidth(),
                ButtonContents.iconButton,
                onClick,
                stringResource(2131886621),
                iconRes = 2131230963
            )
        }

        fun dispatch(dispatcher: Dispatcher, event: ComponentEvent, route: Route) {
            // The third argument is always null.
            dispatcher.dispatch(event, route, null)
        }

        @Composable
        fun renderDrawing(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            // A Spacer has no content or size of its own, so the modifier must give it a size or
            // nothing is drawn.
            Spacer(modifier.drawBehind(onDraw))
        }

        @Composable
        fun renderPrimaryControls(state: ControlsState, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) {
            renderStatusCard(state.isActive) {
                // ControlsPrimaryContent receives the secondary callback before the primary one.
                ControlsPrimaryContent(state, onSecondaryAction, onPrimaryAction)
            }
        }

        @Composable
        fun renderSecondaryControls(isActive: Boolean, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) {
            renderStatusCard(isActive) {
                // ControlsSecondaryContent also takes the secondary callback first, with isActive
                // last.
                ControlsSecondaryContent(onSecondaryAction, onPrimaryAction, isActive)
            }
        }

        @Composable
        fun renderStatusSection(scope: RowScope, section: StatusSection) {
            Column(
                with(scope) { Modifier.weight(1f) },
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
            ) {
                SectionValue(section.title)
                val level = section.level
                if (level != null) {
                    StatusIcon(rememberStatusIcon(level).painter, 2131230918)
                }
            }
        }

        @Composable
        fun renderTextButton(onClick: () -> Unit) {
            // Only end padding, with text-button colors whose content color comes from the theme.
            PrimaryButton(
                Modifier.padding(end = Dimens.endPadding),
                ButtonContents.textButton,
                onClick,
                stringResource(2131886590),
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.e)
            )
        }

        /**
         * Inverse sRGB transfer: values up to 0.04045 scale linearly, higher ones follow the 2.4
         * power curve, so 0.5 gives about 0.214.
         */
        fun linearize(component: Float): Float {
            if (component <= 0.04045f) return component / 12.92f
            return ((component + 0.055f) / 1.055f).pow(2.4f)
        }

        @Composable
        fun renderControls(
            modifier: Modifier,
            state: ControlsState,
            onPrimaryAction: () -> Unit,
            onSecondaryAction: () -> Unit,
            onBannerClick: () -> Unit
        ) {
            // The banner, when shown, sits above the mode's controls; idle and disabled modes show
            // nothing else.
            Column(modifier) {
                if (state.showBanner) {
                    ControlsBanner(
                        onBannerClick,
                        Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)
                    )
                }
                when (state.mode) {
                    PrimaryMode -> renderPrimaryControls(state, onPrimaryAction, onSecondaryAction)
                    SecondaryMode -> renderSecondaryControls(state.isActive, onPrimaryAction, onSecondaryAction)
                    IdleMode -> {}
                    DisabledMode -> {}
                }
            }
        }

        @Composable
        fun renderStatusCard(isActive: Boolean, content: @Composable () -> Unit) {
            // Same card as renderCard, with its own container color and the content color
            // defaultCardColors also uses.
            renderCard(
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.p,
                    contentColor = MaterialTheme.colorScheme.q
                )
            ) {
                StatusCardContent(isActive, content)
            }
        }

        @Composable
        fun renderSnackbar(onDismiss: () -> Unit, message: String, modifier: Modifier) {
            // The dismiss action and the message both come from app content composables, with
            // onDismiss passed straight through.
            Snackbar(
                modifier = modifier,
                dismissAction = { SnackbarDismissAction(onDismiss) }
            ) {
                SnackbarMessage(message)
            }
        }

        /**
         * Inverse of linearize: at or below 0.0031308 it multiplies by 12.92, above that it
         * applies the 1/2.4 power curve, so delinearize(linearize(0.5)) returns about 0.5.
         */
        fun delinearize(component: Float): Float {
            if (component <= 0.0031308f) return component * 12.92f
            return (component.toDouble().pow((1f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
        }

        /**
         * Puts v1 in the high 32 bits and v2 in the low 32 as raw bits, NaN payloads included; the
         * low half is masked because -1f has bits 0xBF800000, whose sign extension would otherwise
         * overwrite v1.
         */
        fun packFloats(v1: Float, v2: Float): Long {
            val bits1 = java.lang.Float.floatToRawIntBits(v1).toLong()
            val bits2 = java.lang.Float.floatToRawIntBits(v2).toLong() and 0xFFFFFFFFL
            return (bits1 shl 32) or bits2
        }

        @Composable
        fun renderPermissionContent(modifier: Modifier, extra: () -> Unit) {
            // This launcher's result is ignored, and renderPermissionScreen registers its own
            // launcher for the button.
            rememberLauncherForActivityResult(ResultContract(1)) {}
            renderPermissionScreen(modifier) {
                PermissionExtraContent(extra)
            }
        }

        @Composable
        fun renderNavHost(route: String, navController: NavHostController, content: @Composable () -> Unit) {
            // NavHostContent is placed inside the scaffold built around navController.
            NavigationScaffold(navController) {
                NavHostContent(route, content)
            }
        }

        @Composable
        fun renderReading(scope: RowScope, reading: Reading) {
            val formatted = formatReading(reading)
            // Both texts align by baseline, so the value and unit sit on one line despite their
            // different styles.
            Row(with(scope) { Modifier.weight(1f) }) {
                Text(formatted.value, Modifier.alignByBaseline(), style = MaterialTheme.typography.d)
                Spacer(Modifier.width(Dimens.inlineSpacing))
                Text(formatted.unit, Modifier.alignByBaseline(), style = MaterialTheme.typography.i)
            }
        }

        @Composable
        fun renderTitle(title: String) {
            // Horizontal padding only, with the theme's content color.
            Text(
                title,
                Modifier.padding(horizontal = Dimens.horizontalPadding),
                color = MaterialTheme.colorScheme.q,
                style = MaterialTheme.typography.g
            )
        }

        @Composable
        fun renderInfoSection(scope: RowScope, section: InfoSection) {
            // The label from string resources sits above the value, separated by itemSpacing.
            Column(with(scope) { Modifier.weight(1f) }) {
                Text(stringResource(2131886442), style = MaterialTheme.typography.h)
                Spacer(Modifier.height(Dimens.itemSpacing))
                SectionValue(section.value)
            }
        }

        /**
         * Bit-for-bit the same packing as packFloats.
         */
        fun packFloatPairBits(v1: Float, v2: Float): Long {
            val bits1 = java.lang.Float.floatToRawIntBits(v1).toLong()
            val bits2 = java.lang.Float.floatToRawIntBits(v2).toLong() and 0xFFFFFFFFL
            return (bits1 shl 32) or bits2
        }
    }
}
