/*
 * Collects unrelated static helpers in one companion object: list scroll arithmetic, animation and
 * rotation math, a two-character escape codec for resource path keys, map layer ordering,
 * coroutine start helpers, a limit check for queued work, and UI functions that drive a UiComposer
 * by hand. Each UI function opens a restart group and folds every argument's change state into a
 * dirty mask of three-bit slots. It skips its body when all slots read unchanged; otherwise it
 * emits children and attaches a restart object built from its arguments. Every group or node
 * started is closed on each normal return. The only shared mutable state is pendingCount.
 */
package app.common

import actions.DeferredAction
import actions.ValueAction
import android.animation.AnimatorSet
import android.os.Build
import android.view.Surface
import android.view.View
import android.view.Window
import androidx.lifecycle.ViewModel
import androidx.lifecycle.f
import androidx.work.impl.WorkDatabase
import axis.*
import bringing.BringParent
import bringing.DefaultBringParent
import bringing.TraversalKeys
import buttons.Buttons
import callbacks.ActionAdapter
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.Style
import composeops.ComposeOps
import composition.Markers
import composition.UiComposer
import composition.Updates
import confirm.ConfirmAction
import controls.ControlBarContent
import controls.ControlBarRestart
import core.Utils
import corners.Corners
import dateformat.DateFormats
import datefield.DateFieldRestart
import datepicker.PickerCallback
import datepicker.PickerState
import dates.DateRowRestart
import dates.ItemClick
import dbutil.DbQueries
import dialogs.DialogRestart
import drawables.PainterLoader
import fields.TextFields
import futures.ListenerNode
import futures.PendingResult
import futures.WaitNode
import geometry.Bounds
import handlers.ActionHandler
import icons.IconSet
import images.Images
import items.ListItem
import java.time.format.FormatStyle
import jobs.FailedResult
import jobs.JobStates
import kit.Helpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.compose.lambdas.ComposableLambdas
import androidx.compose.foundation.layout.a
import layers.LayerNode
import layers.ParentNode
import layoutnodes.NodeLookup
import layoutnodes.NodeRef
import layoutnodes.NodeSetters
import layouts.Arrangements
import layouts.BoxLayouts
import layouts.ColumnLayouts
import layouts.ColumnScopeOps
import layouts.Spacers
import log.Logger
import material.*
import material.PaletteLocals
import material.ProgressIndicators
import material.TextBlocks
import material.TypeLocals
import material.TypeScale
import model.BasePath
import model.ResourcePath
import modes.ModeInfo
import modifiers.Alignments
import modifiers.BaseModifier
import modifiers.ModifierOps
import modifiers.NodeOwner
import modifiers.UiModifier
import navigation.NavigateEffect
import navigation.ScreenRestart
import navigation.ScreenUiState
import navigation.ScreenViewModel
import navigation.ViewModelAction
import owners.LocalOwners
import providers.BoundsProvider
import recycler.ListLayoutManager
import recycler.*
import removal.RemoveAction
import resources.StringLookup
import restarts.CallbackRestart
import restarts.ModifierStateRestart
import restarts.TextRestart
import scopes.ScopedCoroutine
import screens.ScreenState
import scroll.InitialScrollFactory
import scroll.*
import sections.SectionRestart
import settings.Source
import shapes.ShapeDefaults
import state.StateKit
import status.StatusRestart
import status.StatusState
import statusviews.StatusViews
import support.Checks
import text.KeyActions
import text.KeyOptions
import text.TextMath
import textlayout.AlignValue
import theme.Dimens
import theme.FieldRestart
import theme.IndicatorRestart
import theme.IndicatorSize
import theme.PairRestart
import titles.TitleRestart
import app.dashboard2.LightsButtonState
import toolbar.ToolbarAction
import units.PackedConstraints
import validation.FormatError
import validation.RequiredError
import validation.ValidationError
import viewmodels.ExtrasDefaults
import visuals.VisualKit
import vmstore.ViewModelLookup
import widgets.Dialogs
import windows.WindowApi30
import work.WorkConfiguration
import workimpl.WorkContinuation
import runtime.*

abstract class ComposeUtils {
    // Every helper is @JvmStatic, so Java code can call it as a static method of ComposeUtils.
    // None of them keeps state except pendingCount.
    companion object {
        @JvmField
        var pendingCount: Int = 0

        /**
         * Measures the stretch covered by the two edge child views. An empty layout, an empty
         * state or a missing view gives 0. When reverseLayout is false the result is in items:
         * positions 10 and 14 give abs(10 - 14) + 1 = 5. Otherwise it is in pixels: the decorated
         * span from view's start to view1's end, capped at totalSpace, so a 1200-pixel span in a
         * 1000-pixel area gives 1000.
         */
        @JvmStatic
        fun countItemsBetween(
            state: ListState,
            layoutHelper: AxisHelper,
            view: View?,
            view1: View?,
            layoutManager: ListLayoutManager,
            reverseLayout: Boolean
        ): Int {
            return if (layoutManager.childCount() == 0 || state.itemCount() == 0 || view == null || view1 == null) 0 else if (!reverseLayout) Math.abs(
                ListLayoutManager.positionOf(view) - ListLayoutManager.positionOf(view1)
            ) + 1 else Math.min(layoutHelper.totalSpace(), layoutHelper.decoratedEnd(view1) - layoutHelper.decoratedStart(view))
        }

        /**
         * Gives how far the first shown child lies from the start of the list, in items or in
         * pixels. With positions 10 and 14 out of 50 items, itemsBefore is 10, the count ahead of
         * the smaller position. With reverseRows it is 50 - 14 - 1 = 35, the count behind the
         * larger one. Math.max keeps both forms from going negative.
         */
        @JvmStatic
        fun computeScrollOffset(
            state: ListState,
            layoutHelper: AxisHelper,
            view: View?,
            view1: View?,
            layoutManager: ListLayoutManager,
            reverseLayout: Boolean,
            reverseRows: Boolean
        ): Int {
            if (layoutManager.childCount() == 0 || state.itemCount() == 0 || view == null || view1 == null) {
                return 0
            }
            val minPosition: Int = Math.min(ListLayoutManager.positionOf(view), ListLayoutManager.positionOf(view1))
            val maxPosition: Int = Math.max(ListLayoutManager.positionOf(view), ListLayoutManager.positionOf(view1))
            val itemsBefore =
                if (reverseRows) Math.max(0, state.itemCount() - maxPosition - 1) else Math.max(0, minPosition)
            // With reverseLayout false the item count is returned as is. This puts it on the same
            // scale as the item count that computeScrollExtent returns for the same flag.
            if (!reverseLayout) {
                return itemsBefore
            }
            // Pixel mode estimates a row size from the rows on screen: 500 pixels over positions
            // 10..14 gives 100 per row. The offset is itemsBefore times that size plus the gap
            // between the padded start and view's start. For example 10 * 100 + (0 - (-30)) =
            // 1030. Math.round then takes the nearest int.
            val laidOutArea = Math.abs(layoutHelper.decoratedEnd(view1) - layoutHelper.decoratedStart(view))
            // The + 1 counts both end rows. It also keeps the divisor at least 1 when both views
            // share a position.
            val avgSizePerRow = laidOutArea.toFloat() / (Math.abs(
                ListLayoutManager.positionOf(view) - ListLayoutManager.positionOf(view1)
            ) + 1)
            return Math.round(
                itemsBefore * avgSizePerRow + (layoutHelper.startAfterPadding()
                        - layoutHelper.decoratedStart(view))
            )
        }

        /**
         * Returns the total scroll length, on the same scale as computeScrollOffset. That is the
         * plain item count when reverseLayout is false, and otherwise an estimated pixel length of
         * all items. An empty layout, an empty state or a missing view gives 0.
         */
        @JvmStatic
        fun computeScrollExtent(
            state: ListState,
            layoutHelper: AxisHelper,
            view: View?,
            view1: View?,
            layoutManager: ListLayoutManager,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.childCount() == 0 || state.itemCount() == 0 || view == null || view1 == null) {
                return 0
            }
            if (!reverseLayout) {
                return state.itemCount()
            }
            val laidOutArea = layoutHelper.decoratedEnd(view1) - layoutHelper.decoratedStart(view)
            val avgSizePerRow = laidOutArea.toFloat() / (Math.abs(
                ListLayoutManager.positionOf(view) - ListLayoutManager.positionOf(view1)
            ) + 1)
            // Example: 100 pixels per row times 50 items gives 5000. toInt drops any fraction.
            return (avgSizePerRow * state.itemCount()).toInt()
        }

        /**
         * Shrinks the start delays and durations of all child animations proportionally so that
         * the whole set finishes within [maxDuration].
         */
        @JvmStatic
        fun scaleToDuration(set: AnimatorSet, maxDuration: Long) {
            // Only the child with the largest start delay plus duration decides the scale. An
            // empty set yields null, and nothing is changed.
            val longest = set.childAnimations.maxByOrNull { it.startDelay + it.getDuration() }
            if (longest != null) {
                val totalDuration = longest.startDelay + longest.getDuration()
                // A set that already fits is left untouched. Example: a longest child of 100 + 400
                // = 500 ms against a 250 ms limit gives a ratio of 0.5, so every delay and
                // duration is halved. toLong truncates the fractions.
                if (totalDuration > maxDuration) {
                    val ratio = maxDuration.toDouble() / totalDuration
                    for (animator in set.childAnimations) {
                        animator.setStartDelay((animator.startDelay * ratio).toLong())
                        animator.setDuration((animator.getDuration() * ratio).toLong())
                    }
                }
            }
        }

        /**
         * Builds a ViewModel through the class's no-argument constructor by reflection. A missing
         * constructor, an abstract class or an inaccessible constructor is rethrown as
         * RuntimeException naming the class. An exception thrown inside the constructor comes out
         * as InvocationTargetException, which is not caught here. A class that is not a ViewModel
         * fails the cast with ClassCastException.
         */
        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            return try {
                modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /**
         * Reverses encodeResourcePath. Every segment ends with the pair U+0001 U+0001. Inside a
         * segment, U+0001 then U+0010 stands for a NUL character, and U+0001 then U+0011 stands
         * for a literal U+0001. Any other character after U+0001, or a U+0001 with no room for its
         * second character, throws IllegalArgumentException. Input shorter than 2 characters fails
         * Checks.check.
         */
        @JvmStatic
        fun decodeResourcePath(path: String): ResourcePath {
            // The path is in key form, so it has to have a size of at least 2 (empty string, empty string) for the root
            val length = path.length
            Checks.check(length >= 2, "Invalid path \"%s\"", path)
            if (length == 2) {
                // Special case: this is the root, return an empty path
                Checks.check(
                    path[0] == '\u0001' && path[1] == '\u0001',
                    "Non-empty path \"%s\" had length 2",
                    path
                )
                return ResourcePath.EMPTY
            }

            // Just slicing the key or joining the parts will both copy the key string.
            // Use a list so that each segment of the key only has to be copied once.
            val keySegmentEnd = length - 2

            val list: MutableList<String> = ArrayList<String>()

            // The current segment being read from the key.
            val keyBuilder = StringBuilder()
            var start = 0
            // Example: segments a and b encode as a, U+0001, U+0001, b, U+0001, U+0001 (length 6,
            // keySegmentEnd 4). The loop finds U+0001 at 1, adds "a" and moves to 3. It then finds
            // U+0001 at 4, adds "b", moves to 6 and stops.
            while (start < length) {
                val nextEscapeSequenceIndex = path.indexOf('\u0001', start)
                // keySegmentEnd is the last index where an escape may begin, because its second
                // character must still fit. A U+0001 in the final position, or none at all in the
                // remaining text, is rejected.
                if (nextEscapeSequenceIndex < 0 || nextEscapeSequenceIndex > keySegmentEnd) {
                    throw IllegalArgumentException("Invalid encoded resource path: \"$path\"")
                }
                // The character after U+0001 picks the action, and start then jumps past both
                // characters of the pair. For U+0011, the plain run is kept together with the
                // U+0001 itself, which restores the literal character.
                when (path[nextEscapeSequenceIndex + 1]) {
                    '\u0001' -> {
                        var segment = path.substring(start, nextEscapeSequenceIndex)
                        // keyBuilder holds text only when earlier escapes in this segment were
                        // decoded. In that case the finished segment is that text plus the last
                        // plain run, and the builder is emptied for the next segment.
                        if (keyBuilder.length != 0) {
                            keyBuilder.append(segment)
                            segment = keyBuilder.toString()
                            keyBuilder.setLength(0)
                        }
                        list.add(segment)
                    }

                    '\u0010' -> {
                        // For an escaped NUL, the plain run before the pair is kept and a single
                        // U+0000 replaces the two escape characters.
                        keyBuilder.append(path.substring(start, nextEscapeSequenceIndex))
                        keyBuilder.append('\u0000')
                    }

                    '\u0011' -> keyBuilder.append(path.substring(start, nextEscapeSequenceIndex + 1))
                    else -> throw IllegalArgumentException("Invalid encoded resource path: \"$path\"")
                }
                start = nextEscapeSequenceIndex + 2
            }
            return if (list.isEmpty()) ResourcePath.EMPTY else ResourcePath(list)
        }

        /**
         * Joins the segments with U+0001 U+0001. Each U+0000 inside a segment becomes U+0001
         * U+0010 and each U+0001 becomes U+0001 U+0011, so segment content can never read as a
         * separator. A closing U+0001 U+0001 is always added, so an empty path becomes the
         * two-character root key that decodeResourcePath maps to EMPTY.
         */
        @JvmStatic
        fun encodeResourcePath(path: BasePath): String {
            val keyBuilder = StringBuilder()
            val size = path.segments.size
            for (i in 0 until size) {
                if (keyBuilder.length > 0) {
                    keyBuilder.append('\u0001')
                    keyBuilder.append('\u0001')
                }
                val segment: String = path.getSegment(i)
                for (j in 0 until segment.length) {
                    val c: Char = segment[j]
                    when (c) {
                        '\u0000' -> {
                            keyBuilder.append('\u0001')
                            keyBuilder.append('\u0010')
                        }

                        '\u0001' -> {
                            keyBuilder.append('\u0001')
                            keyBuilder.append('\u0011')
                        }

                        else -> keyBuilder.append(c)
                    }
                }
            }
            return keyBuilder.append('\u0001')
                .append('\u0001').toString()
        }

        @JvmStatic
        fun decrementPendingCount() {
            // The count stops at zero: calling this while pendingCount is 0 leaves it at 0 rather
            // than going negative.
            if (pendingCount > 0) {
                pendingCount--
            }
        }

        /**
         * Builds packed constraints from the incoming ones. The main-axis limit is the incoming
         * max width. It becomes Int.MAX_VALUE when the width is unbounded, or when isVertical is
         * false and layoutDirection is not 2. The minimum width passed on is always 0, because
         * Math.min(0, 262142) is 0.
         */
        @JvmStatic
        fun computeConstraints(
            constraints: Long,
            isVertical: Boolean,
            layoutDirection: Int,
            touchSlop: Float
        ): Long {
            val mainAxisMaxConstraint =
                if ((!isVertical && !Helpers.sameValue(layoutDirection, 2)) || !PackedConstraints.hasBoundedWidth(constraints)) Int.MAX_VALUE
                else PackedConstraints.maxWidth(constraints)
            val minBound = PackedConstraints.minWidth(constraints)
            // touchSlop is rounded up and clamped into the range from the incoming min width to
            // the main-axis limit. Example: min 0, max 1000 and touchSlop 12.4 give ceil 13, which
            // stays 13 after clamping. When the min width equals the limit, the range holds one
            // value and the limit is used directly.
            val maxBound: Int =
                if (minBound != mainAxisMaxConstraint) Utils.coerceIn(
                    TextMath.ceilToInt(touchSlop),
                    minBound,
                    mainAxisMaxConstraint
                ) else mainAxisMaxConstraint
            val crossAxisMaxConstraint = PackedConstraints.maxHeight(constraints)
            val minWidth = Math.min(0, 262142)
            // A bounded result is capped at 262142, while an unbounded one stays Int.MAX_VALUE.
            val resolvedMaxBound = if (maxBound == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxBound, 262142)
            // Helpers.maxAllowedForSize receives the capped width, or 0 when the width is
            // unbounded. Its result bounds the max height, which stays unbounded only when the
            // incoming max height is unbounded.
            val heightLimit = Helpers.maxAllowedForSize(if (resolvedMaxBound == Int.MAX_VALUE) minWidth else resolvedMaxBound)
            val maxHeight =
                if (crossAxisMaxConstraint != Int.MAX_VALUE) Math.min(heightLimit, crossAxisMaxConstraint) else Int.MAX_VALUE
            return Helpers.createConstraints(minWidth, resolvedMaxBound, Math.min(heightLimit, 0), maxHeight)
        }

        /**
         * Reads a packed size as two float bit patterns, width in the high 32 bits and height in
         * the low 32. It returns an offset at half of each, so a 200 x 100 size gives (100, 50).
         * The single value tested at the top is treated as unspecified and throws
         * IllegalStateException.
         */
        @JvmStatic
        fun sizeCenter(packedSize: Long): Long {
            if (packedSize == 9205357640488583168L) {
                throw IllegalStateException("Size is unspecified")
            }
            return VisualKit.offsetOf(
                Float.fromBits((packedSize shr 32).toInt()) / 2.0f,
                Float.fromBits((packedSize and 0xffffffffL).toInt()) / 2.0f
            )
        }

        /**
         * Combines two rotations given in degrees. When isOppositeFacing is true, the destination
         * is subtracted, and 360 is added first so the remainder stays non-negative for inputs in
         * 0..359: source 90 and destination 270 give 180. Otherwise the two are added: 90 + 270 =
         * 360, which becomes 0. The inputs and the result are logged under the
         * CameraOrientationUtil tag when that tag is loggable at level 3.
         */
        @JvmStatic
        fun relativeImageRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean
        ): Int {
            val result = if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }
            if (Logger.isLoggable(3, "CameraOrientationUtil")) {
                Logger.debug(
                    "CameraOrientationUtil",
                    "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, result=$result"
                )
            }
            return result
        }

        /**
         * Finds a position just below the first layer owned by the next LayerNode sibling of node.
         * Only LayerNode children of parent are considered. With siblings A, B, C and node B, the
         * result names C's first associated layer in the below field of LayerPosition. For C, or
         * when the next sibling has no layers, defaultPosition is returned. A node missing from
         * the list gives index -1 + 1 = 0, so A is used.
         */
        @JvmStatic
        fun findLayerPosition(
            node: LayerNode?,
            parent: ParentNode,
            defaultPosition: LayerPosition
        ): LayerPosition {
            val layers = parent.children.filterIsInstance<LayerNode>()
            var layerPosition = defaultPosition
            (layers.getOrNull(layers.indexOf(node) + 1)?.associatedLayers()?.firstOrNull() as String?)?.let { layerId ->
                layerPosition = LayerPosition(null, layerId, null)
            }
            return layerPosition
        }

        /**
         * Wraps degrees into the 360-wide range starting at minimumInclusiveDegrees. The value is
         * then scaled by 10^6, passed to StateKit.round and scaled back, which keeps six decimal
         * places.
         */
        @JvmStatic
        fun normalizeDegrees(degrees: Double, minimumInclusiveDegrees: Double): Double {
            val factor: Double = Math.pow(10.0, 6.0)
            // The double remainder with + 360 handles inputs below the minimum. 370 with minimum
            // -180 gives (550 % 360 + 360) % 360 - 180 = 10, and -30 with minimum 0 gives 330.
            val degreesDiff =
                ((degrees - minimumInclusiveDegrees) % 360 + 360) % 360 + minimumInclusiveDegrees
            return StateKit.round(degreesDiff * factor) / factor
        }

        /**
         * Returns a saveable ScrollPosition. The remembered initializer, InitialScrollFactory(0),
         * is rebuilt when the change bits report a change or nothing is remembered yet. It is
         * passed with ScrollPosition.SAVER to StateKit.rememberSaveable, and the result is cast to
         * ScrollPosition.
         */
        @JvmStatic
        fun rememberScrollState(changed: Int, defaults: Int, composer: UiComposer): ScrollPosition {
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollPosition.SAVER
            // headerSection passes 0 for changed. The first test then reads (0 xor 6) = 6 > 4 and
            // asks composer.changedInt(0), while the second test, 0 == 4, is false.
            val invalid = ((changed and 0xe) xor 6) > 4 && composer.changedInt(0) || (changed and 6) == 4
            var factory = composer.rememberedValue()
            if (invalid || factory === Markers.EMPTY) {
                factory = InitialScrollFactory(0)
                composer.updateRememberedValue(factory)
            }
            return StateKit.rememberSaveable(inputs, saver, null, factory as () -> Any?, composer, 0, 4) as ScrollPosition
        }

        /**
         * Follows the same pattern as rememberScrollState but is keyed on source. A new
         * DeferredAction(source, 14) initializer is remembered whenever composer.changed(source)
         * reports a change, and the state goes through ScreenState.SAVER. Both groups opened here
         * are closed before returning, inner first.
         */
        @JvmStatic
        fun rememberScreenState(source: Source, composer: UiComposer): ScreenState {
            composer.startGroup(887251904)
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScreenState.SAVER
            composer.startGroup(-293118604)
            val sourceChanged = composer.changed(source)
            var factory = composer.rememberedValue()
            if (sourceChanged || factory === Markers.EMPTY) {
                factory = DeferredAction(source, 14)
                composer.updateRememberedValue(factory)
            }
            val initializer = factory as () -> Any?
            composer.endGroup(false)
            val screenState = StateKit.rememberSaveable(inputs, saver, null, initializer, composer, 72, 4) as ScreenState
            composer.endGroup(false)
            return screenState
        }

        /**
         * Moves all layers of node into place as one block. The last associated layer goes to the
         * position node.layerPosition computes. Then each earlier layer, from the end backwards,
         * is placed below its successor. With layers l0, l1, l2: l2 goes to the target, then l1
         * below l2, then l0 below l1, which keeps the list order. Going backwards matters because
         * each move refers to a layer already placed.
         */
        @JvmStatic
        fun repositionLayers(
            node: LayerNode,
            style: MapboxStyleManager,
            parent: ParentNode
        ) {
            val targetLayerPosition: LayerPosition? = node.layerPosition(parent, null)
            val associatedLayers = node.associatedLayers()
            if (associatedLayers.isEmpty()) {
                // With an empty list there is nothing to move, so the warning is logged and the
                // call returns.
                MapboxLogger.logW(
                    "LayerPositionAwareNode",
                    "Cannot reposition layer for $style, associatedLayers is empty."
                )
                return
            }
            val topLayer = associatedLayers.last() as String
            style.moveStyleLayer(topLayer, targetLayerPosition)
            if (associatedLayers.size > 1) {
                // Stack every remaining layer directly below the one that follows it
                for (i in associatedLayers.size - 2 downTo 0) {
                    style.moveStyleLayer(
                        associatedLayers[i] as String,
                        LayerPosition(null, associatedLayers[i + 1] as String, null)
                    )
                }
            }
        }

        /**
         * Follows the suspend calling convention. It returns Unit when the work is done, or
         * COROUTINE_SUSPENDED when the bring-into-view request has to wait, in which case
         * continuation is resumed later. A detached node returns Unit at once.
         */
        @JvmStatic
        fun applyPendingLayout(target: NodeRef, bounds: Bounds?, continuation: Continuation<Any?>): Any? {
            if (!(target as NodeOwner).node.isAttached) {
                return Unit
            }
            val coordinates = NodeLookup.requireCoordinates(target)
            val parent: BringParent? = if (!(target as NodeOwner).node.isAttached) {
                null
            } else {
                // The parent is the nearest ancestor found under TraversalKeys.PARENT. When there
                // is none, a DefaultBringParent wrapping target is used, so parent is never null
                // on this branch.
                NodeLookup.findAncestor(target, TraversalKeys.PARENT) as BringParent? ?: DefaultBringParent(target)
            }
            if (parent != null) {
                // The block runs on the caller's thread with continuation as its completion. It
                // receives target's coordinates and a BoundsProvider built from bounds and those
                // coordinates.
                val result = suspend { parent.bringChildIntoView(coordinates, BoundsProvider(15, bounds, coordinates)) }.startCoroutineUninterceptedOrReturn(continuation)
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
            }
            return Unit
        }

        /**
         * From API 30, the flag is handed to WindowApi30.setDecorFits. Below that, the decor
         * view's system UI flags are edited directly: light true clears the three layout bits and
         * light false sets them. All other bits are kept as they were.
         */
        @JvmStatic
        fun setLightStatusBars(window: Window, light: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowApi30.setDecorFits(window, light)
            } else {
                val decorView: View = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                // 0x700 combines the layout-stable, layout-hide-navigation and layout-fullscreen flags
                decorView.systemUiVisibility =
                    if (light) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
            }
        }

        /**
         * Starts block with scope as the first argument and coroutine as the second, then
         * completes coroutine with the outcome. A thrown exception becomes a FailedResult instead
         * of escaping here. If the block suspends, or makeCompletingOnce reports
         * COMPLETING_WAITING, the caller gets COROUTINE_SUSPENDED. A failed final state rethrows
         * its cause, and any other state is unboxed and returned.
         */
        @JvmStatic
        fun runInScope(coroutine: ScopedCoroutine, scope: ScopedCoroutine, block: (Any?, Any?) -> Any?): Any? {
            val result: Any? = try {
                block(scope, coroutine)
            } catch (throwable: Throwable) {
                FailedResult(false, throwable)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = coroutine.makeCompletingOnce(result)
            if (state === JobStates.COMPLETING_WAITING) {
                return COROUTINE_SUSPENDED
            }
            if (state is FailedResult) {
                throw state.cause
            }
            return JobStates.unboxState(state)
        }

        @JvmStatic
        fun surfaceRotationToDegrees(surfaceRotation: Int): Int {
            // Only the four Surface rotation constants are accepted. Any other value throws
            // IllegalArgumentException.
            return when (surfaceRotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $surfaceRotation")
            }
        }

        /**
         * Appends one scroll element bound to state onto modifier. headerSection pairs it with
         * rememberScrollState.
         */
        @JvmStatic
        fun verticalScroll(modifier: UiModifier, state: ScrollPosition): UiModifier {
            return ModifierOps.withElement(modifier, androidx.compose.foundation.e_2(state, false, null, true))
        }

        /**
         * Draws a circular indicator of the given size with a stroke of size / 10, so a size of 40
         * gives 4. Bit 2 of defaults means color was not supplied, and the palette's primary color
         * is used instead. When bit 0 of changed is set and the defaults are still valid, the
         * defaults block is skipped.
         */
        @JvmStatic
        fun progressIndicator(size: Float, color: Long, composer: UiComposer, changed: Int, defaults: Int) {
            var indicatorColor = color
            composer.startRestartGroup(178729383)
            // Slot 0 (0xe) tracks size and slot 1 (0x70) tracks color. A slot the caller left at 0
            // is filled by asking the composer, with 4 for changed and 2 for unchanged. A
            // defaulted color is never compared.
            var dirty = if ((changed and 0xe) == 0) {
                changed or (if (composer.changedFloat(size)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.changedLong(indicatorColor)) 32 else 16)
            }
            // 0x5b keeps the low bits of both slots, and 18 is slot 0 at 2 plus slot 1 at 2 << 3 =
            // 16. The body is skipped only when both slots read unchanged and the composer allows
            // skipping.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        // Once the color comes from defaults, its slot is cleared. dirty and 0x70
                        // below then passes an unknown state for color.
                        dirty = dirty and 0x70.inv()
                    }
                } else if ((defaults and 2) != 0) {
                    indicatorColor = (composer.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).primary.value.toLong()
                    dirty = dirty and 0x70.inv()
                }
                composer.endDefaults()
                ProgressIndicators.circular(
                    androidx.compose.foundation.layout.c_2.m(BaseModifier.INSTANCE, size),
                    indicatorColor, size / 10, 0L, 1, composer, dirty and 0x70, 8
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart object keeps the resolved color, not the argument as passed,
                // together with the original changed and defaults.
                scope.updateBlock = IndicatorRestart(size, indicatorColor, changed, defaults)
            }
        }

        /**
         * Shows text in an outlined field with a fixed label, clipped to rounded corners and
         * clickable through onClick. The error string is shown only when showError is true. The
         * slots are text 0xe, showError 0x70 and onClick 0x380.
         */
        @JvmStatic
        fun dateField(text: String, showError: Boolean, onClick: PickerCallback, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1213488555)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBool(showError)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            // 0x2db covers the three slots, and 146 = 2 + 16 + 128 means all three read unchanged.
            if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val clipped = VisualKit.clip(BaseModifier.INSTANCE, Corners.rounded(Dimens.CORNER_RADIUS))
                composer.startGroup(1767355968)
                // The click wrapper is rebuilt only when onClick's slot reads 4 << 6 = 256 or
                // nothing is remembered yet, so an unchanged callback keeps the same wrapper
                // object.
                val onClickChanged = (dirty and 0x380) == 256
                var clickAction = composer.rememberedValue()
                if (onClickChanged || clickAction === Markers.EMPTY) {
                    clickAction = DeferredAction(onClick, 6)
                    composer.updateRememberedValue(clickAction)
                }
                val onFieldClick = clickAction as () -> Unit
                composer.endGroup(false)
                val clickable = androidx.compose.foundation.a_2.d(clipped, false, null, onFieldClick, 7)
                val label = StringLookup.string(2131886755, composer)
                // A fixed ValueAction is passed as the value-change callback. Nothing in this
                // method feeds typed input back into text.
                val valueChange = ValueAction(5)
                composer.startGroup(1767361015)
                val errorText = if (showError) StringLookup.string(2131886754, composer) else null
                composer.endGroup(false)
                // (dirty shl 3) and 0x70 moves text's slot from 0 to 1, matching text's place as
                // the second argument of outlined. A changed slot of 4 becomes 32.
                TextFields.outlined(
                    clickable, text, label, valueChange, null, null, errorText, false, null, null, null, null,
                    composer, ((dirty shl 3) and 0x70) or 0xc00c00, 0, 3888
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DateFieldRestart(changed, 0, text, onClick, showError)
            }
        }

        /**
         * Shows a primary button with a fixed string label that calls onClick. onClick's slot
         * (0xe) is shifted left by 6 into slot 2 (0x380), its place among Buttons.primary's
         * arguments, so 4 becomes 256.
         */
        @JvmStatic
        fun pickButton(onClick: PickerCallback, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1611381736)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                Buttons.primary(
                    androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0f), IconSet.PRIMARY, onClick,
                    StringLookup.string(2131886309, composer), false, false, null, null, null, null, composer,
                    ((dirty shl 6) and 0x380) or 0x36, 1008
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CallbackRestart(onClick, changed, 5)
            }
        }

        /**
         * Lays out a toolbar row whose content is a ControlBarContent holding all twelve
         * arguments. The first ten arguments use slots in changed, and onExpand and onShare use
         * slots in changedHigh. One Int holds at most ten three-bit slots after bit 0.
         */
        @JvmStatic
        fun controlBar(
            mode: ModeInfo,
            expanded: Boolean,
            lightsButtonState: LightsButtonState,
            switchEnabled: Boolean,
            captureEnabled: Boolean,
            shareEnabled: Boolean,
            busy: Boolean,
            onSwitch: ToolbarAction,
            onLights: ToolbarAction,
            onCapture: ToolbarAction,
            onExpand: ToolbarAction,
            onShare: ToolbarAction,
            composer: UiComposer,
            changed: Int,
            changedHigh: Int
        ) {
            composer.startRestartGroup(-1766388907)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(mode)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBool(expanded)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(lightsButtonState)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedBool(switchEnabled)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedBool(captureEnabled)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedBool(shareEnabled)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changedBool(busy)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSwitch)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLights)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCapture)) 536870912 else 268435456)
            }
            var dirtyHigh = if ((changedHigh and 0xe) == 0) {
                changedHigh or (if (composer.changedInstance(onExpand)) 4 else 2)
            } else {
                changedHigh
            }
            if ((changedHigh and 0x70) == 0) {
                dirtyHigh = dirtyHigh or (if (composer.changedInstance(onShare)) 32 else 16)
            }
            // 306783378 puts 2 in each of the ten low slots, and 18 puts 2 in both high slots. All
            // twelve arguments must read unchanged before the body is skipped.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirtyHigh and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                VisualKit.surfaceRow(
                    androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0f), null,
                    ComposableLambdas.remember(
                        551659945,
                        ControlBarContent(
                            mode, lightsButtonState, busy, switchEnabled, onSwitch, captureEnabled, onCapture,
                            onLights, shareEnabled, onShare, expanded, onExpand
                        ),
                        composer
                    ),
                    composer, 390, 2
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ControlBarRestart(
                    mode, expanded, lightsButtonState, switchEnabled, captureEnabled, shareEnabled, busy,
                    onSwitch, onLights, onCapture, onExpand, onShare, changed, changedHigh
                )
            }
        }

        /**
         * Builds a status screen: a box filled with the background color, a loading badge at the
         * top end while state.loading is true, and a centered column. The column holds a loading
         * section between two weighted spacers, a body chosen by state.phase, and a footer between
         * fixed spacers. The slots are modifier 0xe, state 0x70 and handler 0x380.
         */
        @JvmStatic
        fun statusScreen(modifier: UiModifier, state: StatusState, handler: ActionHandler, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(129768198)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(handler)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val background = androidx.compose.foundation.a_2.a(
                    modifier, (composer.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).background.value.toLong(),
                    ShapeDefaults.RECTANGLE
                )
                val fillMax = androidx.compose.foundation.layout.c_2.c
                val boxModifier = background.then(fillMax)
                val boxPolicy = BoxLayouts.rememberBoxPolicy(Alignments.TOP_START, false)
                // Emit the box layout node
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocals()
                val boxMaterialized = ModifierOps.materialize(boxModifier, composer)
                val constructor = NodeSetters.CONSTRUCTOR
                // A node is created only while inserting. Otherwise the node already at this
                // position is reused, and the setters below write its policy, locals, key hash and
                // modifier.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                Updates.set(setMeasurePolicy, boxPolicy, composer)
                val setLocals = NodeSetters.SET_LOCALS
                Updates.set(setLocals, boxLocals, composer)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeOps.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                Updates.set(setModifier, boxMaterialized, composer)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // This group is opened and closed whether or not loading is true, so the groups
                // that follow keep the same position.
                composer.startGroup(-991413148)
                val loading = state.loading
                val base = BaseModifier.INSTANCE
                if (loading) {
                    Helpers.loadingBadge(
                        androidx.compose.foundation.layout.a_2.k(
                            boxScope.a(base, Alignments.TOP_END), 0.0f, Dimens.SPACING_XXS, Dimens.SPACING_M, 0.0f, 9
                        ),
                        true, composer, 48, 0
                    )
                }
                composer.endGroup(false)
                val columnModifier = androidx.compose.foundation.layout.c_2.t(fillMax, Alignments.CENTER_VERTICALLY, 2)
                val horizontal = Alignments.CENTER_HORIZONTALLY
                val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, horizontal, composer, 48)
                // Emit the column layout node
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val columnMaterialized = ModifierOps.materialize(columnModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updates.set(setMeasurePolicy, columnPolicy, composer)
                Updates.set(setLocals, columnLocals, composer)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeOps.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                Updates.set(setModifier, columnMaterialized, composer)
                Spacers.spacer(ColumnScopeOps.weight(base, 1.0f), composer)
                loadingSection(0, composer)
                Spacers.spacer(ColumnScopeOps.weight(base, 1.0f), composer)
                // Ordinal 0 shows statusContent with state.enabled, 1 shows nothing and 2 shows
                // indicatorBox, each under its own group key. Any other ordinal throws through
                // ComposeOps.invalidBranch.
                when (state.phase.ordinal) {
                    0 -> {
                        composer.startGroup(1164118073)
                        // (dirty shr 3) and 0x70 moves handler's slot from 0x380 to 0x70, where
                        // statusContent reads handler. Enabled's slot stays 0, so statusContent
                        // asks the composer.
                        statusContent((dirty shr 3) and 0x70, handler, composer, state.enabled)
                        composer.endGroup(false)
                    }

                    1 -> {
                        composer.startGroup(1164124122)
                        composer.endGroup(false)
                    }

                    2 -> {
                        composer.startGroup(1164126185)
                        indicatorBox(0, composer)
                        composer.endGroup(false)
                    }

                    else -> throw ComposeOps.invalidBranch(1164115566, composer, false)
                }
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(base, Dimens.SPACING_S), composer)
                footerText(0, composer)
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(base, Dimens.SPACING_XXL), composer)
                // The two endGroup(true) calls close the column node and then the box node, the
                // reverse order of their startNode calls.
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierStateRestart(changed, 26, modifier, state, handler)
            }
        }

        /**
         * Confirmation dialog with four fixed strings and the palette's dialog container color. It
         * passes onConfirm and onDismiss through.
         */
        @JvmStatic
        fun confirmationDialog(onConfirm: ConfirmAction, onDismiss: ConfirmAction, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1267089492)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(onConfirm)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // (dirty shl 15) and 0x3f0000 moves slots 0 and 1 up to slots 5 and 6 (bits
                // 16-21), matching the callbacks' sixth and seventh argument positions. For
                // example, onConfirm's 4 becomes 131072.
                Dialogs.confirmDialog(
                    StringLookup.string(2131886863, composer), StringLookup.string(2131886861, composer),
                    StringLookup.string(2131886305, composer), StringLookup.string(2131886862, composer),
                    (composer.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).dialogContainer,
                    onConfirm, onDismiss, composer, (dirty shl 15) and 0x3f0000, 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PairRestart(onConfirm, onDismiss, changed, 16)
            }
        }

        /**
         * Shows centered small body text from a fixed string in the secondary text color. With no
         * arguments, the body is skipped only when changed is 0 and the composer is skipping, so
         * any non-zero changed forces it to run.
         */
        @JvmStatic
        fun hintText(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(1741676668)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val text = StringLookup.string(2131886849, composer)
                val style = (composer.consume(TypeLocals.LOCAL_TYPE) as TypeScale).bodySmall
                TextBlocks.text(
                    text, null, (composer.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).secondaryText, 0L,
                    null, null, null, 0L, null, AlignValue(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SectionRestart(changed, 0)
            }
        }

        /**
         * Shows a large loading indicator through Dialogs.loading, with the same skip rule as
         * hintText.
         */
        @JvmStatic
        fun loadingSection(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-1637167075)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                Dialogs.loading(null, false, IndicatorSize.Large, composer, 432, 1)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SectionRestart(changed, 6)
            }
        }

        /**
         * Resolves ScreenViewModel from the nearest view-model store owner, forwards its events to
         * onNavigate and renders its UI state. Without an owner it throws IllegalStateException.
         */
        @JvmStatic
        fun navigationScreen(modifier: UiModifier, onNavigate: (Any?) -> Any?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-400013894)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNavigate)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startCallGroup(1890788296)
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = Utils.defaultFactory(owner, composer)
                composer.startCallGroup(1729797275)
                val extras = if (owner is androidx.lifecycle.j_2) owner.f() else ExtrasDefaults.EMPTY
                val viewModel: ViewModel = ViewModelLookup.get(ScreenViewModel::class.java, owner, factory, extras, composer)
                composer.endGroup(false)
                composer.endGroup(false)
                val screenViewModel = viewModel as ScreenViewModel
                composer.startGroup(1309996022)
                // The event handler is rebuilt only when onNavigate's slot reads 32 or nothing is
                // remembered, so collectEffects keeps the same handler while onNavigate is
                // unchanged.
                val navigateChanged = (dirty and 0x70) == 32
                var effect = composer.rememberedValue()
                if (navigateChanged || effect === Markers.EMPTY) {
                    effect = NavigateEffect(onNavigate, null)
                    composer.updateRememberedValue(effect)
                }
                val navigateEffect = effect as (Any?, Any?) -> Any?
                composer.endGroup(false)
                Utils.collectEffects(screenViewModel.events, navigateEffect, composer, 72)
                val uiState = Helpers.collectAsState(screenViewModel.uiState, composer)
                // When the state says not visible, the restart group is closed here and given its
                // own restart object, and the method returns without emitting content. The
                // endRestartGroup at the bottom is not reached on this path, so the group is
                // closed exactly once.
                if (!(uiState.value as ScreenUiState).isVisible) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = ScreenRestart(modifier, onNavigate, changed, 0)
                    }
                    return
                }
                // The three ViewModelAction objects wrap screenViewModel with the indexes 0, 1 and
                // 2. dirty and 0xe passes on only modifier's slot.
                VisualKit.screenContent(
                    modifier, uiState.value as ScreenUiState, ViewModelAction(screenViewModel, 0),
                    ViewModelAction(screenViewModel, 1), ViewModelAction(screenViewModel, 2), composer, dirty and 0xe
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestart(modifier, onNavigate, changed, 1)
            }
        }

        /**
         * Outlined text field with a label, a validation message and a keyboard action that calls
         * onSubmit. The slots are modifier 0xe, label 0x70, value 0x380, error 0x1c00,
         * onValueChange 0xe000 and onSubmit 0x70000. 74898 has 2 in all six.
         */
        @JvmStatic
        fun labeledField(
            modifier: UiModifier,
            label: String,
            value: String,
            error: ValidationError?,
            onValueChange: (Any?) -> Any?,
            onSubmit: () -> Any?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-994581141)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(label)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(value)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(error)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSubmit)) 131072 else 65536)
            }
            if ((dirty and 0x5b6db) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startGroup(-1910176611)
                val errorText: String?
                if (error == null) {
                    errorText = null
                } else {
                    composer.startGroup(1523509665)
                    val groupKey: Int
                    val messageId: Int
                    // Only RequiredError and FormatError map to messages, each read under its own
                    // group key. Any other ValidationError throws through
                    // ComposeOps.invalidBranch, and a null error shows no message.
                    if (error == RequiredError.INSTANCE) {
                        groupKey = 1984433877
                        messageId = 2131886587
                    } else {
                        if (error != FormatError.INSTANCE) {
                            throw ComposeOps.invalidBranch(1984432717, composer, false)
                        }
                        groupKey = 1984436152
                        messageId = 2131886588
                    }
                    errorText = ComposeOps.stringInGroup(composer, groupKey, messageId, composer, false)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
                val keyboardOptions = KeyOptions(3, null, 6, 7, 114)
                composer.startGroup(-1910165890)
                // onSubmit's slot reads 131072 (4 << 15) when it has changed. Only then, or on
                // first use, is a new ActionAdapter remembered.
                val submitChanged = (dirty and 0x70000) == 131072
                var doneAction = composer.rememberedValue()
                if (submitChanged || doneAction === Markers.EMPTY) {
                    doneAction = ActionAdapter(onSubmit, 1)
                    composer.updateRememberedValue(doneAction)
                }
                val onDone = doneAction as (Any?) -> Any?
                composer.endGroup(false)
                val keyboardActions = KeyActions(62, onDone)
                val shifted = dirty shr 3
                // The flag reorders slots to match outlined's argument order of modifier, value,
                // label and onValueChange. Modifier stays in slot 0, value moves from slot 2 to 1,
                // label from slot 1 to 2, and onValueChange from slot 4 to 3. The error and
                // onSubmit slots are not forwarded, since those reach outlined as errorText and
                // keyboardActions.
                TextFields.outlined(
                    modifier, value, label, onValueChange, null, null, errorText, false, keyboardOptions,
                    keyboardActions, null, null, composer,
                    ((dirty shl 3) and 0x380) or ((dirty and 0xe) or (shifted and 0x70)) or (shifted and 0x1c00),
                    0, 3248
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FieldRestart(modifier, label, value, error, onValueChange, onSubmit, changed)
            }
        }

        /**
         * Shows a scrollable centered column holding an image, the title and the hint text,
         * separated by fixed spacers. The children are called with changed 0, so each one makes
         * its own skip decision.
         */
        @JvmStatic
        fun headerSection(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(386696911)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val base = BaseModifier.INSTANCE
                val scrolling = verticalScroll(
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c, Dimens.SPACING_L, 0.0f, 2
                    ),
                    rememberScrollState(0, 1, composer)
                )
                val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.CENTER, Alignments.CENTER_HORIZONTALLY, composer, 54)
                // Emit the column layout node
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierOps.materialize(scrolling, composer)
                val constructor = NodeSetters.CONSTRUCTOR
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updates.set(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer)
                Updates.set(NodeSetters.SET_LOCALS, locals, composer)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updates.set(NodeSetters.SET_MODIFIER, materialized, composer)
                Images.image(
                    PainterLoader.painter(2131231283, 0, composer), null, null, null, null, 0.0f, null, composer,
                    56, 124
                )
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(base, Dimens.SPACING_XL), composer)
                titleText(0, composer)
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(base, Dimens.SPACING_M), composer)
                hintText(0, composer)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SectionRestart(changed, 1)
            }
        }

        /**
         * Shows a box of INDICATOR_SIZE holding a centered circular indicator with default
         * arguments, with the same skip rule as hintText.
         */
        @JvmStatic
        fun indicatorBox(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-175883464)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val base = BaseModifier.INSTANCE
                val sized = androidx.compose.foundation.layout.c_2.m(base, Dimens.INDICATOR_SIZE)
                val boxPolicy = BoxLayouts.rememberBoxPolicy(Alignments.TOP_START, false)
                // Emit the box layout node
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierOps.materialize(sized, composer)
                val constructor = NodeSetters.CONSTRUCTOR
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updates.set(NodeSetters.SET_MEASURE_POLICY, boxPolicy, composer)
                Updates.set(NodeSetters.SET_LOCALS, locals, composer)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updates.set(NodeSetters.SET_MODIFIER, materialized, composer)
                ProgressIndicators.circular(
                    androidx.compose.foundation.layout.b_2.a.a(base, Alignments.CENTER), 0L, 0.0f, 0L, 0,
                    composer, 0, 30
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SectionRestart(changed, 8)
            }
        }

        /**
         * Forwards to StatusViews.content with the two slots swapped. Enabled's slot (0xe) moves
         * up to 0x70, and handler's slot (0x70) moves down to 0xe.
         */
        @JvmStatic
        fun statusContent(changed: Int, handler: ActionHandler, composer: UiComposer, enabled: Boolean) {
            composer.startRestartGroup(1959508565)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedBool(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(handler)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                StatusViews.content(((dirty shl 3) and 0x70) or ((dirty shr 3) and 0xe), handler, composer, enabled)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StatusRestart(enabled, handler, changed)
            }
        }

        /**
         * Shows a single bodyMedium line in the secondary text color. The test dirty and 0xb == 2
         * holds when text's slot reads 2 and bit 0 is clear.
         */
        @JvmStatic
        fun secondaryLine(text: String, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-2145610930)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val style = (composer.consume(TypeLocals.LOCAL_TYPE) as TypeScale).bodyMedium
                TextBlocks.text(
                    text, null, (composer.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).secondaryText, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0xe, 0,
                    65530
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextRestart(text, changed, 22)
            }
        }

        /**
         * Shows a padded column holding dateField and pickButton. The field shows state.date in
         * FormatStyle.LONG, or an empty string when no date is set. There is no skip check here,
         * so the body runs on every call.
         */
        @JvmStatic
        fun dateRow(
            modifier: UiModifier,
            state: PickerState,
            onButtonClick: PickerCallback,
            onFieldClick: PickerCallback,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-23750793)
            val padded = androidx.compose.foundation.layout.a_2.h(modifier, Dimens.SPACING_M)
            val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(Dimens.SPACING_L), Alignments.START, composer, 6)
            // Emit the column layout node
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val materialized = ModifierOps.materialize(padded, composer)
            val constructor = NodeSetters.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updates.set(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer)
            Updates.set(NodeSetters.SET_LOCALS, locals, composer)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updates.set(NodeSetters.SET_MODIFIER, materialized, composer)
            val date = state.date
            val text = if (date != null) DateFormats.format(date, FormatStyle.LONG) else ""
            // Child slots are remapped. onFieldClick's slot (0x1c00) shifted right by 3 becomes
            // dateField's onClick slot 0x380. onButtonClick's slot (0x380) shifted right by 6
            // becomes pickButton's 0xe. All other child slots are 0, so the children ask the
            // composer.
            val fieldChanged = (changed shr 3) and 0x380
            dateField(text, state.showError, onFieldClick, composer, fieldChanged)
            pickButton(onButtonClick, composer, (changed shr 6) and 0xe)
            composer.endGroup(true)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DateRowRestart(changed, 1, modifier, state, onButtonClick, onFieldClick)
            }
        }

        /**
         * Packs two floats in the layout sizeCenter reads: first in the high 32 bits, second in
         * the low 32. The mask is needed because toLong sign-extends, so a negative second value
         * would otherwise fill the high half with ones.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Shows titleMedium text from a fixed string in the primary text color, with the same skip
         * rule as hintText.
         */
        @JvmStatic
        fun titleText(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(2066225440)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val text = StringLookup.string(2131886850, composer)
                val style = (composer.consume(TypeLocals.LOCAL_TYPE) as TypeScale).titleMedium
                TextBlocks.text(
                    text, null, (composer.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).primaryText, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TitleRestart(changed, 29)
            }
        }

        /**
         * Counterpart of secondaryLine using titleMedium and the primary text color. text's slot
         * is passed on unchanged as dirty and 0xe.
         */
        @JvmStatic
        fun primaryLine(text: String, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1231703921)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val style = (composer.consume(TypeLocals.LOCAL_TYPE) as TypeScale).titleMedium
                TextBlocks.text(
                    text, null, (composer.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).primaryText, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0xe, 0,
                    65530
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextRestart(text, changed, 21)
            }
        }

        /**
         * Shows centered labelLarge text from a fixed string in the primary text color, with
         * SPACING_XXL passed to its modifier. It uses the same skip rule as hintText.
         */
        @JvmStatic
        fun footerText(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(1092019438)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val text = StringLookup.string(2131886217, composer)
                val color = (composer.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).primaryText
                val style = (composer.consume(TypeLocals.LOCAL_TYPE) as TypeScale).labelLarge
                TextBlocks.text(
                    text,
                    androidx.compose.foundation.layout.a_2.j(BaseModifier.INSTANCE, Dimens.SPACING_XXL, 0.0f, 2),
                    color, 0L, null, null, null, 0L, null, AlignValue(3), 0L, 0, false, 0, 0, null, style, composer,
                    48, 0, 65016
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SectionRestart(changed, 7)
            }
        }

        /**
         * Works like confirmationDialog but passes no title and 0L for the container color. The
         * same shl 15 remap places both callbacks in their argument slots.
         */
        @JvmStatic
        fun removalDialog(onConfirm: RemoveAction, onDismiss: RemoveAction, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(168670001)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(onConfirm)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                Dialogs.confirmDialog(
                    null, StringLookup.string(2131886763, composer), StringLookup.string(2131886305, composer),
                    StringLookup.string(2131886762, composer), 0L, onConfirm, onDismiss, composer,
                    (dirty shl 15) and 0x3f0000, 17
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DialogRestart(onConfirm, onDismiss, changed, 8)
            }
        }

        /**
         * Shows a clickable column showing item.title and then item.subtitle. The ItemClick
         * wrapper holds both item and onClick, so it is rebuilt when either slot reads changed: 4
         * for item, 32 for onClick.
         */
        @JvmStatic
        fun listItem(item: ListItem, onClick: (Any?) -> Any?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(268763536)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(item)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val base = BaseModifier.INSTANCE
                composer.startGroup(-1777644059)
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var clickAction = composer.rememberedValue()
                if (invalid || clickAction === Markers.EMPTY) {
                    clickAction = ItemClick(20, onClick, item)
                    composer.updateRememberedValue(clickAction)
                }
                val onItemClick = clickAction as () -> Unit
                composer.endGroup(false)
                val rowModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.a_2.d(base, false, null, onItemClick, 7),
                    1.0f
                )
                val horizontalPadding = Dimens.SPACING_M
                val verticalPadding = Dimens.SPACING_XS
                val padded = androidx.compose.foundation.layout.a_2.i(rowModifier, horizontalPadding, verticalPadding)
                val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
                // Emit the column layout node
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierOps.materialize(padded, composer)
                val constructor = NodeSetters.CONSTRUCTOR
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updates.set(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer)
                Updates.set(NodeSetters.SET_LOCALS, locals, composer)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updates.set(NodeSetters.SET_MODIFIER, materialized, composer)
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(base, Dimens.SPACING_S), composer)
                // Both lines are called with changed 0, so each compares its own text.
                primaryLine(item.title, composer, 0)
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(base, verticalPadding), composer)
                secondaryLine(item.subtitle, composer, 0)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PairRestart(item, onClick, changed, 21)
            }
        }

        /**
         * Rejects an enqueue that would push the number of workers with content URI triggers past
         * configuration.contentUriTriggerWorkersLimit. New work is counted across continuation and
         * all of its parents, using an explicit stack. The already-enqueued count comes from one
         * COUNT query on workspec. Example: limit 8 with 6 enqueued and 3 new gives 9 > 8 and
         * throws IllegalArgumentException, while 2 new gives 8 and passes.
         */
        @JvmStatic
        fun checkContentUriTriggerLimit(
            workDatabase: WorkDatabase,
            configuration: WorkConfiguration,
            continuation: WorkContinuation
        ) {
            var enqueuedCount = 0
            var newWorkCount = 0
            val continuations: MutableList<WorkContinuation> = mutableListOf(continuation)
            while (continuations.isNotEmpty()) {
                val current = continuations.removeAt(continuations.lastIndex)
                newWorkCount += current.work.count { !it.workSpec.constraints.contentUriTriggers.isEmpty() }
                // The parents' work is enqueued with this continuation, so it counts too.
                current.parents?.let { continuations.addAll(it) }
            }
            // When nothing in this enqueue uses content URI triggers, the database is never
            // queried.
            if (newWorkCount == 0) {
                return
            }
            val query = Helpers.acquireQuery(
                0,
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)"
            )
            // The work-spec DAO's database is the work database itself.
            val database: androidx.room.RoomDatabase = workDatabase
            // The assertion runs before the query, so a call made inside a suspending transaction
            // fails before any cursor is opened.
            database.assertNotSuspendingTransaction()
            val cursor = DbQueries.query(database, query, false)
            // The cursor is closed and the query released in finally, so neither is left open when
            // reading the count throws. An empty result leaves the count at 0.
            try {
                if (cursor.moveToFirst()) {
                    enqueuedCount = cursor.getInt(0)
                }
            } finally {
                cursor.close()
                query.release()
            }
            val limit: Int = configuration.contentUriTriggerWorkersLimit
            if (enqueuedCount + newWorkCount > limit) {
                val errorMessage =
                    "Too many workers with contentUriTriggers are enqueued:\n" + "contentUriTrigger workers limit: " + limit + ";\n" + "already enqueued count: " + enqueuedCount + ";\n" + "current enqueue operation count: " + newWorkCount + ".\n" + "To address this issue you can: \n" + "1. enqueue less workers or batch some of workers with content uri triggers together;\n" + "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" + "Please beware that workers with content uri triggers immediately occupy slots in " + "JobScheduler so no updates to content uris are missed."
                throw IllegalArgumentException(errorMessage)
            }
        }
    }

    // The abstract members below have no bodies in this class, and none of the companion helpers
    // call them. Subclasses define what they do.
    abstract fun describe(): String

    abstract fun linkNext(node: WaitNode?, next: WaitNode?)

    abstract fun assignThread(node: WaitNode?, thread: Thread?)

    abstract fun applyStyleProperty(style: Style?, name: String?, value: Any?)

    abstract fun shouldTransition(
        factory: PendingResult?,
        initialState: ListenerNode?,
        targetState: ListenerNode?
    ): Boolean

    abstract fun isEqualValue(
        factory: PendingResult?,
        initialValue: Any?,
        targetValue: Any?
    ): Boolean

    abstract fun canMerge(
        factory: PendingResult?,
        outerScope: WaitNode?,
        innerScope: WaitNode?
    ): Boolean
}
