/*
 * Gathers stateless UI helpers in one object with no fields of its own. It holds Compose screens
 * and route wrappers, view helpers that tint and configure TextInputLayout end-icon buttons,
 * lookups of colors and drawables from styled attributes, numeric clamp, compare and range
 * helpers, Hilt factory lookups, a suspend database transaction runner, and a composable
 * navigation host. The route functions share one pattern: they obtain a view model through
 * hiltViewModel, collect its event flow with collectEvents and hand its collected ui state to a
 * rendering function. showNavHostFromBuilder builds a graph and passes it to showNavHost.
 * showNavHost then attaches that graph to the controller, restores or deep-links the back stack
 * and animates the top visible entry. The controller's view-model holder must be replaced while
 * its back stack is still empty, or showNavHost throws.
 */
package app.ui7

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.drawable.DrawableCompat
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import catalog.CatalogOption
import com.valberex.core.app.data.local.AppDatabase
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.ListenableFuture
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import detail.DetailItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import loading.LoadingState
import app.model.Measurement
import options.OptionsState
import overview.OverviewViewModel
import panel.PanelState
import selection.SelectionUiState
import selection.SelectionViewModel
import sheet.SheetUiState
import sheet.SheetViewModel
import summary.SummaryEntry
import summary.SummaryState
import theme.Dimens
import S2.C_2
import S2.G_2
import S2.a
import S2.a_3
import S2.b
import S2.f
import S2.c
import S2.d
import S2.g
import S2.h
import S2.u
import S2.v
import S2.W
import S2.e
import S2.m
import S3.a
import S3.b
import S3.c
import e3.c
import e3.r
import hf.c
import Q0.a
import Q0.b
import Q0.c
import u3.c
import Q0.d
import f3.a
import S2.i
import S2.z
import S2.n
import S2.j
import S2.k
import S2.C
import S2.l
import S2.o
import S2.p
import S2.w
import T2.b
import T2.e
import V.a
import V.q
import V.d
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

object UiHelpers {

    /**
     * Draws a full-width row whose label is a fixed string resource. showOptions passes whether
     * any option is selected as enabled, and passes the confirm handler as onClick.
     */
    @Composable
    fun showOptionRow(enabled: Boolean, onClick: () -> Unit) {
        ha.b_2.a(
            Modifier.fillMaxWidth(),
            Z4.d_2.b,
            onClick,
            stringResource(2131886845),
            enabled
        )
    }

    /**
     * When apply is false, base is returned unchanged and nothing is remembered. Otherwise the
     * e0.p_2 element is rebuilt only when one of its five inputs changes, and it is chained after
     * base, so base's modifiers run first.
     */
    @Composable
    fun withStateModifier(
        base: Modifier,
        interactionSource: e0.q_2,
        indication: V.I0_2,
        enabled: Boolean,
        layoutDirection: E1.k_2,
        config: Y.X_2,
        apply: Boolean
    ): Modifier {
        if (!apply) {
            return base
        }
        val element = remember(interactionSource, indication, enabled, layoutDirection, config) {
            e0.p_2(interactionSource, indication, enabled, layoutDirection, config)
        }
        return base.then(element)
    }

    /**
     * Stacks the status header, a spacer, the zf.h_2.a element sized by Dimens.dividerSize and a
     * weighted spacer. The weighted spacer takes all leftover height, so the item card sits at the
     * bottom of the column. When state.item is null, that bottom area stays empty.
     */
    @Composable
    fun showBlock(modifier: Modifier, state: PanelState, onClick: V4.b_2) {
        Column(
            modifier = modifier.padding(Dimens.screenPadding).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            showStatusHeader(state.active)
            Spacer(Modifier.height(Dimens.sectionSpacing))
            zf.h_2.a(Dimens.dividerSize)
            Spacer(Modifier.weight(1f))
            val item = state.item
            if (item != null) {
                showItemCard(item, onClick)
            }
        }
    }

    /**
     * Clamps through the range's own lessThanOrEquals instead of compareTo, so a floating-point
     * range applies its own ordering. A value counts as below start only when it is <= start and
     * start is not <= it, and the end is tested the same way. Example with 0.0..1.0: -0.5 returns
     * 0.0, 1.5 returns 1.0 and 0.3 is returned as is. An empty range throws before any comparison.
     */
    fun <T : Comparable<T>> coerceInComparable1(value: T, range: ClosedFloatingPointRange<T>): T {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        return if (range.lessThanOrEquals(value, range.start) && !range.lessThanOrEquals(range.start, value)) {
            range.start
        } else if (range.lessThanOrEquals(range.endInclusive, value) && !range.lessThanOrEquals(value, range.endInclusive)) {
            range.endInclusive
        } else {
            value
        }
    }

    @Composable
    fun formatLabel(measurement: Measurement): String {
        // Formats the measurement through W7.r_2.c0 and places the result into the single format
        // argument of a string resource.
        return stringResource(2131886830, W7.r_2.c0(measurement))
    }

    /**
     * First tries the attribute's resource id through T1.h_2.getColorStateList with the given
     * context. It falls back to the TypedArray's own getColorStateList when the attribute is
     * absent, when it has no resource id (getResourceId returns the default 0) or when that lookup
     * returns null. The fallback can itself return null.
     */
    fun getColorStateList(context: Context, typedArray: TypedArray, num: Int): ColorStateList? {
        if (typedArray.hasValue(num)) {
            val resourceId = typedArray.getResourceId(num, 0)
            if (resourceId != 0) {
                val colorStateList = T1.h_2.getColorStateList(context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return typedArray.getColorStateList(num)
    }

    /**
     * Follows the same order as the TypedArray overload, but it reads the array from wrapper.c and
     * falls back to wrapper.r(num). If wrapper.c is not a TypedArray, the cast throws
     * ClassCastException before any lookup.
     */
    fun getColorStateList(context: Context, wrapper: e3.b_2, num: Int): ColorStateList? {
        val typedArray = wrapper.c as TypedArray
        if (typedArray.hasValue(num)) {
            val resourceId = typedArray.getResourceId(num, 0)
            if (resourceId != 0) {
                val colorStateList = T1.h_2.getColorStateList(context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return wrapper.r(num)
    }

    /**
     * Resolves a referenced drawable resource through ha.b_2.O with the context first. It uses
     * TypedArray.getDrawable only when the attribute is missing, holds id 0 or the lookup yields
     * null.
     */
    fun getDrawableFromAttr(context: Context, typedArray: TypedArray, num: Int): Drawable? {
        if (typedArray.hasValue(num)) {
            val resourceId = typedArray.getResourceId(num, 0)
            if (resourceId != 0) {
                val drawable = ha.b_2.O(context, resourceId)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return typedArray.getDrawable(num)
    }

    /**
     * Check if the user has a large font scale enabled (>= 1.3x).
     */
    fun isLargeFontScale(context: Context): Boolean {
        return context.getResources().getConfiguration().fontScale >= 1.3f
    }

    /**
     * Does nothing unless the button has a drawable and the color list is stateful. A non-stateful
     * or null list leaves the icon untouched. The tint is picked for the combined drawable states
     * of the layout and the button. It is then applied as one fixed color, so later state changes
     * do not alter it until this runs again.
     */
    fun applyTint(
        textInputLayout: TextInputLayout,
        checkableImageButton: CheckableImageButton,
        colorStateList: ColorStateList?
    ) {
        var mutate: Drawable? = checkableImageButton.drawable
        if (checkableImageButton.drawable != null && colorStateList != null) {
            if (colorStateList.isStateful) {
                val drawableState = textInputLayout.drawableState
                val drawableState2 = checkableImageButton.drawableState
                val obj = drawableState.size
                // Arrays.copyOf grows the layout's state array to the combined length and pads it
                // with zeros. arraycopy then writes the button's states starting at the layout
                // array's length. Example: a layout state array of 2 entries and a button state
                // array of 1 entry give a 3-entry array with the button state at index 2.
                val copyOf = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
                System.arraycopy(
                    drawableState2, 0, copyOf, obj,
                    drawableState2.size
                )
                // getColorForState returns defaultColor when no state set in the list matches the
                // combined array.
                val colorForState = colorStateList.getColorForState(copyOf, colorStateList.defaultColor)
                // Tints a mutated drawable, so other drawables loaded from the same resource keep
                // their original tint.
                mutate = mutate!!.mutate()
                DrawableCompat.setTintList(mutate, ColorStateList.valueOf(colorForState))
                checkableImageButton.setImageDrawable(mutate)
            }
        }
    }

    /**
     * Unlike applyTint, this mutates and tints whenever a drawable exists. A stateful list is
     * reduced to the single color for the combined layout and button state. A non-stateful list is
     * set as is, and so is null. The tint mode is applied only when mode is non-null.
     */
    fun applyEndIconTint(
        textInputLayout: TextInputLayout,
        checkableImageButton: CheckableImageButton,
        colorStateList: ColorStateList?,
        mode: PorterDuff.Mode?
    ) {
        var mutate: Drawable? = checkableImageButton.drawable
        if (mutate != null) {
            mutate = mutate.mutate()
            if (colorStateList != null && colorStateList.isStateful) {
                val drawableState = textInputLayout.drawableState
                val drawableState2 = checkableImageButton.drawableState
                val obj = drawableState.size
                // Builds the same combined state array as applyTint: the layout's states first,
                // then the button's.
                val copyOf = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
                System.arraycopy(
                    drawableState2, 0, copyOf, obj,
                    drawableState2.size
                )
                DrawableCompat.setTintList(
                    mutate,
                    ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.defaultColor))
                )
            } else {
                DrawableCompat.setTintList(mutate, colorStateList)
            }
            if (mode != null) {
                DrawableCompat.setTintMode(mutate, mode)
            }
        }
        // The drawable is set again only when mutate returned a different instance, so an
        // unchanged drawable is not reassigned.
        if (checkableImageButton.drawable !== mutate) {
            checkableImageButton.setImageDrawable(mutate)
        }
    }

    /**
     * Unwraps holders recursively. An hf.a_2 is cast to componentClass and returned. An hf.b_2 is
     * replaced by its c() result and searched again. Any other type throws IllegalStateException
     * naming both interfaces. Class.cast throws ClassCastException when the hf.a_2 holder is not
     * an instance of componentClass.
     */
    fun findComponent(componentClass: Class<*>, holder: Any): Any? {
        return when (holder) {
            is hf.a_2 -> componentClass.cast(holder)
            is hf.b_2 -> findComponent(componentClass, holder.c())
            else -> throw IllegalStateException(
                "Given component holder ${holder.javaClass} does not implement ${hf.a_2::class.java} or ${hf.b_2::class.java}"
            )
        }
    }

    /**
     * The component found for the activity must implement both ef.a_2 and k4.c_2, or one of the
     * casts throws. Its key set from a(), together with its a and b members, feeds
     * HiltViewModelFactory. requireNonNull rejects a null delegate factory with
     * NullPointerException.
     */
    fun createActivityViewModelFactory(activity: h.g_2, delegateFactory: ViewModelProvider.Factory): ef.e_2 {
        val entryPoint = findComponent(ef.a_2::class.java, activity) as ef.a_2 as k4.c_2
        val keys = entryPoint.a()
        val builder = l0.t_2(23, entryPoint.a, entryPoint.b)
        return HiltViewModelFactory(keys, Objects.requireNonNull(delegateFactory), builder)
    }

    /**
     * Returns null when the owner offers no default factory. Otherwise it starts from LocalContext
     * and replaces the context with its baseContext until it reaches a b.i, which is then used to
     * create the factory. If it reaches a context that is not a ContextWrapper before finding one,
     * it throws IllegalStateException with that context in the message.
     */
    @Composable
    fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ef.e_2? {
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            var context: Context = LocalContext.current
            val delegateFactory = viewModelStoreOwner.defaultViewModelProviderFactory
            // Unwrap the context until the hosting activity is reached
            while (true) {
                if (context !is ContextWrapper) {
                    throw IllegalStateException(
                        "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                    )
                }
                if (context is b.i) {
                    break
                }
                context = context.baseContext
            }
            HiltViewModelFactory.createInternal(context as b.i, delegateFactory)
        } else {
            null
        }
    }

    fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> {
        // CallbackToFutureAdapter calls the A.e_2 resolver, built from this deferred and the debug
        // label, to complete the returned future.
        return CallbackToFutureAdapter.getFuture(A.e_2(16, this, "Deferred.asListenableFuture")) as ListenableFuture<T>
    }

    /**
     * Returns minimumValue only when value is strictly below it. A NaN value fails the comparison
     * and is returned unchanged.
     */
    fun coerceAtLeastFloat(value: Float, minimumValue: Float): Float {
        return if (value < minimumValue) minimumValue else value
    }

    /**
     * Returns value when it is equal to or above the minimum. Example: (3, 5) returns 5.
     */
    fun coerceAtLeastLong(value: Long, minimumValue: Long): Long {
        return if (value < minimumValue) minimumValue else value
    }

    /**
     * Returns maximumValue only when value is strictly above it. A NaN value is returned
     * unchanged.
     */
    fun coerceAtMostFloat(value: Float, maximumValue: Float): Float {
        return if (value > maximumValue) maximumValue else value
    }

    /**
     * Returns value when it is equal to or below the maximum. Example: (9, 5) returns 5.
     */
    fun coerceAtMostLong(value: Long, maximumValue: Long): Long {
        return if (value > maximumValue) maximumValue else value
    }

    /**
     * Checks the bounds before the value, so an inverted range throws even when value lies between
     * the two bounds. Equal bounds are accepted and every value maps to that bound. Example: (5.0,
     * 0.0, 3.0) returns 3.0. A NaN value fails both comparisons and comes back as NaN.
     */
    fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) {
            return minimumValue
        }
        if (value > maximumValue) {
            return maximumValue
        }
        return value
    }

    /**
     * Follows the same order as coerceInDouble. Example: (-2f, 0f, 1f) returns 0f, and (0.5f, 0f,
     * 1f) returns 0.5f.
     */
    fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) {
            return minimumValue
        }
        if (value > maximumValue) {
            return maximumValue
        }
        return value
    }

    /**
     * Follows the same checks for Int. Example: (12, 0, 10) returns 10, and (7, 10, 0) throws
     * because the maximum is below the minimum.
     */
    fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) {
            return minimumValue
        }
        if (value > maximumValue) {
            return maximumValue
        }
        return value
    }

    /**
     * Follows the same checks for Long. Equal bounds such as (x, 4L, 4L) always give 4L.
     */
    fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) {
            return minimumValue
        }
        if (value > maximumValue) {
            return maximumValue
        }
        return value
    }

    /**
     * Ordinary values are settled by <, > and ==, so 0.0 and -0.0 compare equal. The last three
     * checks run only when at least one side is NaN. NaN is then ordered below every non-NaN value
     * and equal to NaN. Example: (NaN, 1.0) returns -1, (1.0, NaN) returns 1 and (NaN, NaN)
     * returns 0.
     */
    fun compareDoubles(first: Double, second: Double): Int {
        if (first < second) {
            return -1
        }
        if (first > second) {
            return 1
        }
        if (first == second) {
            return 0
        }
        if (!second.isNaN()) {
            return -1
        }
        if (!first.isNaN()) {
            return 1
        }
        return 0
    }

    fun reverseProgression(range: IntRange): IntProgression {
        // Swaps the ends and negates the step. An IntRange always has step 1, so the result counts
        // down by 1. Example: 2..5 becomes 5, 4, 3, 2.
        return IntProgression.fromClosedRange(range.last, range.first, -range.step)
    }

    /**
     * The sign of the new step follows the range's direction. For an IntRange that is always
     * positive. fromClosedRange trims the last element to one the step reaches. Example: 0..10
     * with step 4 yields 0, 4, 8.
     */
    fun stepProgression(range: IntRange, step: Int): IntProgression {
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
    }

    /**
     * Builds the half-open range from start up to but not including end. When end is
     * Int.MIN_VALUE, end - 1 would wrap to Int.MAX_VALUE, so EMPTY is returned instead. Example:
     * (2, 5) gives 2..4, and (3, 3) gives 3..2, which is empty.
     */
    fun rangeUntil(start: Int, end: Int): IntRange {
        if (end <= Int.MIN_VALUE) {
            return IntRange.EMPTY
        }
        return IntRange(start, end - 1)
    }

    fun scaleSize1(alpha: Float, color: Long): Long {
        // Returns color unchanged for a NaN alpha or an alpha of 1 or more. Otherwise it rebuilds
        // the color with R0.r_2.b from R0.r_2.d(color) multiplied by alpha. Example: alpha 0.5
        // halves that value.
        return if (!alpha.isNaN() && !(alpha >= 1.0f)) R0.r_2.b(R0.r_2.d(color) * alpha, color) else color
    }

    fun toBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: S3.f_2,
        scale: Int,
        allowInexactSize: Boolean
    ): Bitmap {
        // Returns the drawable's existing bitmap, without drawing, only when its config equals the
        // requested one. A null or HARDWARE request is treated as ARGB_8888 in this comparison.
        // The bitmap must also either be allowed an inexact size or have C3.f_2.N report a
        // multiplier of exactly 1.0 for the requested size.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap.config ==
                (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)
            ) {
                if (allowInexactSize) {
                    return bitmap
                }
                // A dimension given as S3.b_2 supplies its c value. Any other dimension falls back
                // to the bitmap's own size, which gives a multiplier of 1.0 on that axis.
                val requestedWidth = size.a.let { if (it is S3.b_2) it.c else bitmap.width }
                val requestedHeight = size.b.let { if (it is S3.b_2) it.c else bitmap.height }
                if (C3.f_2.N(bitmap.width, bitmap.height, requestedWidth, requestedHeight, scale) == 1.0) {
                    return bitmap
                }
            }
        }
        val mutate = drawable.mutate()
        // A bitmap drawable uses its bitmap's size, and any other drawable uses its intrinsic
        // size. A non-positive size, such as the -1 reported by drawables without an intrinsic
        // size, becomes 512 px.
        val width = ((mutate as? BitmapDrawable)?.bitmap?.width ?: mutate.intrinsicWidth)
            .let { if (it <= 0) 512 else it }
        val height = ((mutate as? BitmapDrawable)?.bitmap?.height ?: mutate.intrinsicHeight)
            .let { if (it <= 0) 512 else it }
        val multiplier = C3.f_2.N(
            width,
            height,
            size.a.let { if (it is S3.b_2) it.c else width },
            size.b.let { if (it is S3.b_2) it.c else height },
            scale
        )
        // The multiplier is applied to both sides and each side is rounded. Example: a 100 x 40
        // drawable with multiplier 1.5 gives a 150 x 60 bitmap.
        val scaledWidth = (width * multiplier).roundToInt()
        val scaledHeight = (multiplier * height).roundToInt()
        // A HARDWARE config is replaced with ARGB_8888 here, as in the reuse check, before the
        // bitmap is created.
        val createBitmap = Bitmap.createBitmap(
            scaledWidth, scaledHeight,
            (if (config == null || config == Bitmap.Config.HARDWARE)
                Bitmap.Config.ARGB_8888 else config)
        )
        // The drawable's bounds are saved before drawing at the bitmap's size and restored
        // afterward. This leaves the drawable's layout bounds as they were before the call.
        val bounds = mutate.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        mutate.setBounds(0, 0, scaledWidth, scaledHeight)
        mutate.draw(Canvas(createBitmap))
        mutate.setBounds(left, top, right, bottom)
        return createBitmap
    }

    fun rectContains(rect: Q0.d_2, x: Float, y: Float): Boolean {
        val left = rect.a
        // Every edge is inclusive, with a and b as the lower limits and c and d as the upper
        // limits for x and y. A point lying exactly on an edge counts as contained.
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
    }

    /**
     * Maps integer codes to scale types. Code 4 is not listed, so 4 and any other unlisted value,
     * negatives included, give CENTER.
     */
    fun toScaleType(i: Int): ImageView.ScaleType {
        return when (i) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    /**
     * Keeps only the keys whose value has both b and c false. It then applies the predicate, and
     * the result follows the argument map's iteration order because LinkedHashMap keeps insertion
     * order. A null value throws NullPointerException at the !! on value?.b.
     */
    fun filterMapKeys(arguments: Map<String, S2.g_2?>, predicate: (String) -> Boolean): ArrayList<String> {
        val required = LinkedHashMap<String, S2.g_2?>()
        for ((key, value) in arguments) {
            val isNullable = value?.b!!
            if (!isNullable && !value!!.c) {
                required[key] = value
            }
        }
        return required.keys.filterTo(ArrayList()) { predicate(it) }
    }

    /**
     * Sets only flags and never installs the listener. The button becomes focusable and important
     * for accessibility when it has click listeners or a long-click listener is given. Clickable
     * and pressable follow only the existing click listeners, and long-clickable follows only the
     * listener argument. Example: no click listener plus a long-click listener gives a focusable,
     * long-clickable but not clickable button.
     */
    fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
        val hasOnClickListeners = button.hasOnClickListeners()
        val hasOnLongClickListener = listener != null
        val clickable = hasOnClickListeners || hasOnLongClickListener
        button.isFocusable = clickable
        button.isClickable = hasOnClickListeners
        button.setPressable(hasOnClickListeners)
        button.isLongClickable = hasOnLongClickListener
        button.importantForAccessibility =
            if (clickable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * ComposeActivity calls this before its first frame, where the activity's UI defaults are first
     * read. A reading: no file shows work for it, so it sets nothing.
     */
    fun ensureDefaults() {
    }

    /** Hilt's view-model factory for [owner] (createHiltViewModelFactory), as the sign-in screen resolves its view model. */
    @Composable
    fun hiltViewModelFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory = a.a_2.O(owner, currentComposer)

    /**
     * The transfer-ownership users step's list: each of the vehicle's users by name; a tap hands
     * [onEvent] a UserSelected for that user. While the state asks for it, the first commit's
     * confirm dialog (ShowReasonDialog) hands [onEvent] its confirm and cancel.
     */
    internal fun composeListColumn(
        modifier: Modifier, state: transferownership.TransferOwnershipUsersState, onEvent: ((Any?) -> Any?)?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = androidx.compose.runtime.invokeComposable(composer) {
        Column(modifier.padding(16.dp)) {
            for (user in state.users) {
                // clickable comes before padding, so the 12 dp of vertical padding lies inside the
                // tap area. A null onEvent makes taps do nothing.
                Text(user.name, Modifier.clickable { onEvent?.invoke(transferownership.UserSelected(user)) }.padding(vertical = 12.dp))
            }
        }
        // The dialog is composed after the column, only while the state's flag is set. Each event
        // from the dialog is forwarded unchanged to onEvent.
        if (state.isConfirmTransferOwnershipVisible) {
            transfer.ownership.ShowReasonDialog(state.reason, object : app.consent.viewmodel.ReferenceAdapter {
                override fun invoke(event: Any?) { onEvent?.invoke(event) }
            })
        }
    }

    /** Hands each value of [flow] to [onAction] while the caller stays composed (effects.ObserveAsEvents). */
    @Composable
    fun <T> observeFlow(flow: Flow<T>, onAction: suspend (T) -> Unit) = effects.ObserveAsEvents(flow, onAction)

    /**
     * Combines the display density with the configuration's font scale. The converter object comes
     * from F1.b_2.a(fontScale), and E1.l_2 built from the same scale is used only when that
     * returns null.
     */
    fun createDensity(context: Context): E1.d_2 {
        val fontScale = context.resources.configuration.fontScale
        return E1.d_2(
            context.resources.displayMetrics.density,
            fontScale,
            F1.b_2.a(fontScale) ?: E1.l_2(fontScale)
        )
    }

    /**
     * The builder is seeded with a = true, the gravity value and 4.0 for c, d, e and f. block may
     * then overwrite any of them. The finished object takes the fields in the order c, d, e, f, b,
     * a, which differs from the order they are assigned in.
     */
    fun buildOrnamentSettings(block: (bd.a_2) -> Unit): bd.b_2 {
        val builder = bd.a_2()
        builder.a = true
        // Gravity.BOTTOM | Gravity.START
        builder.b = 8388691
        builder.c = 4.0f
        builder.d = 4.0f
        builder.e = 4.0f
        builder.f = 4.0f
        block(builder)
        return bd.b_2(builder.c, builder.d, builder.e, builder.f, builder.b, builder.a)
    }

    /**
     * When the caller's coroutine context already holds an f3.A_2.c element with a non-null
     * dispatcher, the block runs on that dispatcher. Otherwise an f3.w_2 task is submitted to
     * database.c and the coroutine suspends until that task resumes it. If the executor rejects
     * the task, the coroutine is cancelled with an IllegalStateException that wraps the rejection.
     */
    suspend fun withTransaction(database: AppDatabase, block: suspend () -> Any?): Any? {
        val transactionBlock = f3.x(database, block, null)
        val transactionDispatcher = coroutineContext[f3.A_2.c]?.a
        if (transactionDispatcher != null) {
            return withContext(transactionDispatcher, transactionBlock)
        }
        // The caller's context is captured before suspending, so the submitted task receives it
        // along with the continuation.
        val context = coroutineContext
        return suspendCancellableCoroutine { continuation ->
            try {
                database.c.execute(f3.w_2(context, continuation, database, transactionBlock))
            } catch (e: RejectedExecutionException) {
                continuation.cancel(
                    IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)
                )
            }
        }
    }

    /**
     * Reading value during composition subscribes the calling scope, so toggling the state
     * recomposes showNavHost.
     */
    fun readFlag(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    /**
     * Collection restarts only when the flow or the lifecycle instance changes. onAction is not a
     * key, so a new lambda alone does not restart collection. The a5.d_2 block receives the
     * lifecycle owner, the flow and the action.
     */
    @Composable
    fun <T> collectEvents(flow: Flow<T>, onAction: suspend (T) -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        LaunchedEffect(flow, lifecycleOwner.lifecycle, a5.d_2(lifecycleOwner, flow, onAction, null))
    }

    @Composable
    fun showTitle(title: String) {
        // Inserts title into the string resource's format argument and styles it with the theme's
        // onSurfaceVariant color and bodyLarge type.
        Text(
            stringResource(2131886846, title),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    @Composable
    fun showSystemBarEffect() {
        ha.b_2.b(true, W4.e_2(10))
    }

    @Composable
    fun showStatusHeader(checked: Boolean) {
        banners.VersionResult.header(2131886177, 2131886176, checked)
    }

    /**
     * The three text and indicator items are spaced evenly by Dimens.itemSpacing and centered. The
     * caller's modifier passes through a5.l_2.U before the screen padding is added.
     */
    @Composable
    fun showLoadingScreen(modifier: Modifier, state: LoadingState) {
        Column(
            modifier = a5.l_2.U(modifier).padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            showLoadingIndicator()
            showLoadingTitle()
            // The message shown depends on state.messageIndex. showLoadingMessage wraps that index
            // around the resource array.
            showLoadingMessage(state.messageIndex)
            mc.v_2.a()
        }
    }

    /**
     * The event handler gets onNavigate, the context and the remembered sheet state, so events can
     * drive both navigation and the sheet. The ui state is collected through a1.c_2.k0, and the
     * cast throws if its value is not a SheetUiState.
     */
    @Composable
    fun showSheetRoute(onNavigate: A7.i) {
        val viewModel: SheetViewModel = hiltViewModel()
        val sheetState = a5.l_2.t0(currentComposer)
        val context = LocalContext.current
        collectEvents(viewModel.events, F5.c_2(onNavigate, context, sheetState, null))
        val uiState = a1.c_2.k0(viewModel.uiState, currentComposer)
        showSystemBarEffect()
        // fillMaxHeight(0.95f) limits the box to 95% of the available height.
        Box(modifier = b0.f_2.j(Modifier).fillMaxWidth().fillMaxHeight(0.95f)) {
            ya.v0_2.u(uiState.value as SheetUiState, A6.j_2(viewModel, 3))
        }
    }

    @Composable
    fun showItemCard(item: DetailItem, onClick: V4.b_2) {
        Ra.b_2.c(content = g5.b_2(6, item, onClick))
    }

    /**
     * In inspection mode only the C.e_2.r placeholder is drawn, and the function returns before
     * any MapView is created. Otherwise one MapView is created per mapInitOptionsFactory and shown
     * through AndroidView, with the four overlays stacked above it. Viewport state and map events
     * are applied to it, and a long-running effect wires listeners and content using their latest
     * values.
     */
    @Composable
    fun showMapboxMap(
        modifier: Modifier,
        mapInitOptionsFactory: Xb.a_2,
        firstOverlay: @Composable (fc.a_2) -> Unit,
        secondOverlay: @Composable (hc.a_2) -> Unit,
        thirdOverlay: @Composable (gc.a_2) -> Unit,
        fourthOverlay: @Composable (ec.a_2) -> Unit,
        viewportState: Yb.j_2,
        mapEvents: Xb.h_2,
        clickListener: Mc.d_2? = null,
        longClickListener: Mc.e_2? = null,
        content: (Any?, Any?) -> Any?,
        scopedContent: (Any?, Any?, Any?) -> Any?
    ) {
        if (LocalInspectionMode.current) {
            C.e_2.r(modifier, 0L, 0, 0L)
            return
        }
        val context = LocalContext.current
        // key ties the remembered MapView to the factory instance. Passing a different factory
        // discards the old view and builds a new one with the new options.
        val mapView = key(mapInitOptionsFactory) {
            remember {
                // dc.a_2.a is incremented once per MapView creation, inside the remember block.
                dc.a_2.a.increment()
                // Plugins that are provided through composables instead
                val pluginList = MapInitOptions.getDefaultPluginList() - listOf(
                    Jc.p_2("MAPBOX_LIFECYCLE_PLUGIN_ID", null),
                    Jc.p_2("MAPBOX_LOGO_PLUGIN_ID", null),
                    Jc.p_2("MAPBOX_ATTRIBUTION_PLUGIN_ID", null),
                    Jc.p_2("MAPBOX_SCALEBAR_PLUGIN_ID", null),
                    Jc.p_2("MAPBOX_COMPASS_PLUGIN_ID", null)
                )
                // The options take the trimmed plugin list and the factory's a, b, c and d values.
                // The three null arguments leave those option parameters unset.
                val options = MapInitOptions(
                    context,
                    mapInitOptionsFactory.a,
                    pluginList,
                    null,
                    mapInitOptionsFactory.b,
                    null,
                    null,
                    mapInitOptionsFactory.c,
                    mapInitOptionsFactory.d
                )
                MapView(context, options)
            }
        }
        C3.f_2.m(mapView)
        // Box stacks children in call order, so each overlay is drawn above the map view and above
        // the overlays called before it.
        Box(modifier) {
            AndroidView(factory = Xb.j_2(mapView, 0), modifier = Modifier.fillMaxSize())
            firstOverlay(fc.a_2())
            secondOverlay(hc.a_2())
            thirdOverlay(gc.a_2())
            fourthOverlay(ec.a_2())
        }
        // key scopes each call to its state instance, so passing a new viewport state or event
        // holder gives that call a fresh group.
        key(viewportState) {
            viewportState.a(mapView)
        }
        key(mapEvents) {
            mapEvents.a(mapView.getMapboxMap())
        }
        val compositionContext = rememberCompositionContext()
        // The effect below is keyed on Unit and never restarts. rememberUpdatedState lets it read
        // the latest listeners and content lambdas after recomposition.
        val currentClickListener = rememberUpdatedState(clickListener)
        val currentLongClickListener = rememberUpdatedState(longClickListener)
        val currentScopedContent = rememberUpdatedState(scopedContent)
        val currentContent = rememberUpdatedState(content)
        LaunchedEffect(
            Unit,
            Xb.k_2(
                mapView,
                compositionContext,
                currentClickListener,
                currentLongClickListener,
                currentContent,
                currentScopedContent,
                null
            )
        )
    }

    @Composable
    fun showLoadingMessage(index: Int) {
        // The index wraps with %. Example: index 5 with 3 messages shows messages[2]. An empty
        // array throws ArithmeticException, and a negative index gives a negative remainder, which
        // throws when used as an array index.
        val messages = stringArrayResource(2130903041)
        Text(
            messages[index % messages.size],
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall
        )
    }

    @Composable
    fun showNavHost(
        navController: S2.J_2,
        graph: S2.F_2,
        modifier: Modifier,
        contentAlignment: Alignment,
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        popEnterTransition: (Any?) -> Any?,
        popExitTransition: (Any?) -> Any?,
        sizeTransform: ((Any?) -> Any?)?
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Throws when no ViewModelStoreOwner is provided, before anything on the controller is
        // touched.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(
                "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
            )
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val factory = S2.s_2.c
        val backStack = navController.g
        // The controller's p must be the S2.s_2 obtained from this owner's store with S2.s_2.c as
        // the factory. Replacing it is allowed only while the back stack is empty; otherwise
        // IllegalStateException is thrown.
        if (navController.p != V.I0_2(viewModelStore, factory, 0).x(S2.s_2::class) as S2.s_2) {
            if (!backStack.isEmpty()) {
                throw IllegalStateException("ViewModelStore should be set before setGraph call")
            }
            navController.p = V.I0_2(viewModelStore, factory, 0).x(S2.s_2::class) as S2.s_2
        }
        val navigatorProvider = navController.v
        // This branch runs only when the controller's c differs from graph. c is assigned graph
        // partway through, once the old graph has been cleared.
        if (navController.c != graph) {
            val oldGraph: C_2? = navController.c
            val navigatorStates = navController.w
            if (oldGraph != null) {
                // The keys are copied into a new list, so the calls inside the loop can change m
                // without breaking the iteration. For each id, the d flag of every navigator state
                // is raised around the z call and lowered after it. When z returns true, u(id,
                // true, false) follows.
                for (id in ArrayList(navController.m.keys)) {
                    for (state in navigatorStates.values) {
                        (state as S2.o_2).d = true
                    }
                    val restored = navController.z(id, null, ha.b_2.W(S2.b_2.d))
                    for (state in navigatorStates.values) {
                        (state as S2.o_2).d = false
                    }
                    if (restored) {
                        navController.u(id, true, false)
                    }
                }
                // After the per-id work, u is called with the old graph's f.
                navController.u(oldGraph.f, true, false)
            }
            navController.c = graph
            // When saved navigator state exists, the names stored under the fixed key are read,
            // and each name is looked up in the provider.
            val navigatorStateToRestore = navController.d
            if (navigatorStateToRestore != null) {
                val navigatorNames =
                    navigatorStateToRestore.getStringArrayList("android-support-nav:controller:navigatorState:names")
                if (navigatorNames != null) {
                    for (name in navigatorNames) {
                        navigatorProvider.b(name)
                        navigatorStateToRestore.getBundle(name)
                    }
                }
            }
            // Each saved entry's destination id must resolve through d. If it does not, restoring
            // stops with an exception naming the destination. The entry is then pushed onto the
            // back stack, and it is added to its navigator's state, which is created on first use.
            // When the entry has a parent, m links it to that parent's entry.
            val backStackToRestore = navController.e
            val context = navController.a
            if (backStackToRestore != null) {
                for (parcelable in backStackToRestore) {
                    val state = parcelable as S2.m_2
                    val destinationId = state.b
                    val node = navController.d(destinationId)
                    if (node == null) {
                        val destinationName = a1.c_2.x0(context, destinationId)
                        throw IllegalStateException(
                            "Restoring the Navigation back stack failed: destination $destinationName cannot be found from the current destination ${navController.h()}"
                        )
                    }
                    val entry = state.a(context, node, navController.k(), navController.p)
                    val navigator = navigatorProvider.b(node.a_3)
                    val navigatorState =
                        navigatorStates.getOrPut(navigator) { S2.o_2(navController, navigator) } as S2.o_2
                    backStack.addLast(entry)
                    navigatorState.a(entry)
                    val parent = entry.b.b
                    if (parent != null) {
                        navController.m(entry, navController.g(parent.f))
                    }
                }
                // e is cleared after C(), so the saved back stack is restored only once per
                // controller.
                navController.C()
                navController.e = null
            }
            // Navigators whose b is false are collected first. Each one is then given its state
            // through e, with the state created on demand.
            val navigators = ArrayList<S2.W_2>()
            for (navigator in wf.z_2.v(navigatorProvider.a).values) {
                if (!(navigator as S2.W_2).b) {
                    navigators.add(navigator)
                }
            }
            for (navigator in navigators) {
                val navigatorState = navigatorStates.getOrPut(navigator) { S2.o_2(navController, navigator) }
                navigator.e(navigatorState as S2.o_2)
            }
            // Deep-link handling runs only when a graph is set and the back stack is still empty.
            // When the back stack has entries or no graph is set, b() is called instead.
            if (navController.c != null && backStack.isEmpty()) {
                var deepLinkHandled = false
                val activity = navController.b
                // A deep link is considered only when f is false and the controller has an
                // activity. Both handled paths set f to true, so the same intent is not handled
                // twice.
                if (!navController.f && activity != null) {
                    val intent: Intent? = activity.intent
                    if (intent != null) {
                        val extras = intent.extras
                        var deepLink: IntArray? = if (extras != null) {
                            // Reading the id array can throw while the extras are being read. The
                            // error is logged and the link is then treated as absent.
                            try {
                                extras.getIntArray("android-support-nav:controller:deepLinkIds")
                            } catch (e: Exception) {
                                Log.e("NavController", "handleDeepLink() could not extract deepLink from $intent", e)
                                null
                            }
                        } else {
                            null
                        }
                        var deepLinkArgs: ArrayList<Bundle>? =
                            extras?.getParcelableArrayList("android-support-nav:controller:deepLinkArgs")
                        val globalArgs = Bundle()
                        val deepLinkExtras = extras?.getBundle("android-support-nav:controller:deepLinkExtras")
                        if (deepLinkExtras != null) {
                            globalArgs.putAll(deepLinkExtras)
                        }
                        // Without an explicit id list, the intent itself is matched against the
                        // graph. A match supplies its ids through f(null) and its arguments
                        // through e(...). Per-destination arguments from the extras are dropped on
                        // this path.
                        if (deepLink == null || deepLink.isEmpty()) {
                            val topGraph = navController.l(backStack)
                            val matchingDeepLink = topGraph.n(S2.y_2(intent), true, topGraph)
                            if (matchingDeepLink != null) {
                                val destination = matchingDeepLink.a
                                deepLink = destination.f(null)
                                val destinationArgs = destination.e(matchingDeepLink.b)
                                if (destinationArgs != null) {
                                    globalArgs.putAll(destinationArgs)
                                }
                                deepLinkArgs = null
                            }
                        }
                        if (deepLink != null && deepLink.isNotEmpty()) {
                            // Look for the first id of the deep link that is missing from the graph
                            var searchGraph: S2.F_2? = navController.c
                            var invalidDestination: String? = null
                            for (index in deepLink.indices) {
                                val destinationId = deepLink[index]
                                // The first id must equal the root graph's f. Each later id is
                                // looked up inside searchGraph. When an intermediate node is a
                                // graph, the search descends through its W chain while each step
                                // is also a graph. Example: ids [root, nested, leaf] finds nested
                                // in root, moves into nested and its inner start graphs, and then
                                // looks up leaf there.
                                val node: C_2? = if (index == 0) {
                                    if (navController.c!!.f == destinationId) navController.c else null
                                } else {
                                    searchGraph!!.m(destinationId, searchGraph, false)
                                }
                                if (node == null) {
                                    invalidDestination = a1.c_2.x0(context, destinationId)
                                    break
                                }
                                if (index != deepLink.size - 1 && node is S2.F_2) {
                                    searchGraph = node
                                    while (searchGraph!!.m(searchGraph.W, searchGraph, false) is S2.F_2) {
                                        searchGraph = searchGraph.m(searchGraph.W, searchGraph, false) as S2.F_2
                                    }
                                }
                            }
                            if (invalidDestination == null) {
                                globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                // Each destination gets its own Bundle. It holds the shared global
                                // arguments, which include the originating intent, and then that
                                // destination's entry from deepLinkArgs when one is present.
                                val args = arrayOfNulls<Bundle>(deepLink.size)
                                for (index in args.indices) {
                                    val arguments = Bundle()
                                    arguments.putAll(globalArgs)
                                    if (deepLinkArgs != null) {
                                        val deepLinkArguments = deepLinkArgs[index]
                                        if (deepLinkArguments != null) {
                                            arguments.putAll(deepLinkArguments)
                                        }
                                    }
                                    args[index] = arguments
                                }
                                val flags = intent.flags
                                // When bit 0x10000000 of the flags is set and bit 0x8000 is clear,
                                // 32768 (equal to 0x8000) is added. The task is rebuilt through
                                // S1.C_2 from the intent's component, resolved through the package
                                // manager when the intent has none. The activity is then finished
                                // with no transition animation.
                                val newTask = 0x10000000 and flags
                                if (newTask != 0 && (flags and 0x8000) == 0) {
                                    // Restart the task with the deep link intent
                                    intent.addFlags(32768)
                                    val taskStackBuilder = S1.C_2(context)
                                    var component = intent.component
                                    if (component == null) {
                                        component = intent.resolveActivity(taskStackBuilder.b.packageManager)
                                    }
                                    if (component != null) {
                                        taskStackBuilder.e(component)
                                    }
                                    taskStackBuilder.a.add(intent)
                                    taskStackBuilder.f()
                                    activity.finish()
                                    activity.overridePendingTransition(0, 0)
                                } else if (newTask != 0) {
                                    if (!backStack.isEmpty()) {
                                        navController.u(navController.c!!.f, true, false)
                                    }
                                    var index = 0
                                    while (index < deepLink.size) {
                                        val destinationId = deepLink[index]
                                        val arguments = args[index]
                                        index++
                                        val node = navController.d(destinationId)
                                        if (node == null) {
                                            val destinationName = a1.c_2.x0(context, destinationId)
                                            throw IllegalStateException(
                                                "Deep Linking failed: destination $destinationName cannot be found from the current destination ${navController.h()}"
                                            )
                                        }
                                        navController.o(node, arguments, ha.b_2.W(H1.b_2(9, node, navController)))
                                    }
                                    navController.f = true
                                } else {
                                    var currentGraph: S2.F_2? = navController.c
                                    for (index in deepLink.indices) {
                                        val destinationId = deepLink[index]
                                        val arguments = args[index]
                                        val node: C_2? = if (index == 0) {
                                            navController.c
                                        } else {
                                            currentGraph!!.m(destinationId, currentGraph, false)
                                        }
                                        if (node == null) {
                                            val destinationName = a1.c_2.x0(context, destinationId)
                                            throw IllegalStateException(
                                                "Deep Linking failed: destination $destinationName cannot be found in graph $currentGraph"
                                            )
                                        }
                                        if (index != deepLink.size - 1) {
                                            if (node is S2.F_2) {
                                                currentGraph = node
                                                while (currentGraph!!.m(currentGraph.W, currentGraph, false) is S2.F_2) {
                                                    currentGraph =
                                                        currentGraph.m(currentGraph.W, currentGraph, false) as S2.F_2
                                                }
                                            }
                                        } else {
                                            navController.o(
                                                node,
                                                arguments,
                                                S2.M_2(false, false, navController.c!!.f, true, false, 0, 0)
                                            )
                                        }
                                    }
                                    navController.f = true
                                }
                                deepLinkHandled = true
                            } else {
                                Log.i(
                                    "NavController",
                                    "Could not find destination $invalidDestination in the navigation graph, ignoring the deep link from $intent"
                                )
                            }
                        }
                    }
                }
                // When no deep link was used, the controller navigates to its own graph with no
                // arguments or options.
                if (!deepLinkHandled) {
                    navController.o(navController.c!!, null, null)
                }
            } else {
                navController.b()
            }
        } else {
            // Same graph: swap in the new destination instances and update the back stack
            val nodes = graph.z
            // Each node of the new graph replaces the current graph's node under the same key.
            // When the current collection's a flag is set, S.n_2.a runs on it before its keys are
            // searched. A negative search result means the key is absent, and that node is
            // skipped.
            val nodeCount = nodes.g()
            for (index in 0 until nodeCount) {
                val destination = nodes.i(index) as C_2
                val nodeKey = navController.c!!.z.d(index)
                val currentNodes = navController.c!!.z
                if (currentNodes.a) {
                    S.n_2.a(currentNodes)
                }
                val position = T.a_2.a(currentNodes.d, nodeKey, currentNodes.b)
                if (position >= 0) {
                    currentNodes.c[position] = destination
                }
            }
            // Each back-stack entry is re-pointed into the new graph. Starting from the
            // controller's graph, each destination id in the entry's hierarchy is resolved with m
            // inside the node reached so far. The root is skipped at the start of the walk, and
            // the walk stops descending once the current node is not an S2.F_2. A missing id
            // throws at the !!.
            for (entry in backStack as Iterable<S2.l_2>) {
                val hierarchy = Qf.k_2.X(a1.c_2.y0(entry.b))
                val reversedHierarchy = Rf.i(hierarchy)
                var newDestination: C_2 = navController.c!!
                val iterator = reversedHierarchy.iterator()
                while (true) {
                    val listIterator = (iterator as I0.E_2).b as ListIterator<*>
                    if (!listIterator.hasPrevious()) {
                        break
                    }
                    val destination = listIterator.previous() as C_2
                    if (destination == navController.c && newDestination == graph || newDestination !is S2.F_2) {
                        continue
                    }
                    newDestination = newDestination.m(destination.f, newDestination, false)!!
                }
                entry.b = newDestination
            }
        }
        // When no composable navigator of type T2.i is registered, composition ends here and no
        // content or dialogs are drawn.
        val composeNavigator = navigatorProvider.b("composable") as? T2.i ?: return
        val visibleEntriesState = composeNavigator.b().e.collectAsState()
        // progress and inPredictiveBack are shared by the back handler, the enter and exit
        // transforms, and the transition effects.
        val progress = remember { mutableFloatStateOf(0.0f) }
        val inPredictiveBack = remember { mutableStateOf(false) }
        val backHandler = remember(visibleEntriesState, composeNavigator) {
            T2.s_2(composeNavigator, progress, visibleEntriesState, inPredictiveBack, null)
        }
        // The back handler is enabled only while more than one entry is visible.
        Qf.l_2.l((visibleEntriesState.value as List<*>).size > 1, backHandler)
        DisposableEffect(lifecycleOwner, remember(navController, lifecycleOwner) {
            H1.b_2(10, navController, lifecycleOwner)
        })
        val saveableStateHolder = W7.r_2.V()
        val allEntries = navController.j.collectAsState()
        // derivedStateOf recomposes readers only when the derived list changes, not on every
        // update of the full entry list. The top entry is the last element of that list.
        val visibleEntries = remember { derivedStateOf(T2.D_2(allEntries, 0)) }
        val backStackEntry = (visibleEntries.value as List<*>).lastOrNull() as S2.l_2?
        val zIndices = remember { LinkedHashMap<Any?, Any?>() }
        if (backStackEntry != null) {
            // Enter and exit use the same constructor, once with the pop and normal enter lambdas
            // and 0, once with the exit lambdas and 1.
            val finalEnter = remember(composeNavigator, popEnterTransition, enterTransition) {
                T2.C_2(composeNavigator, popEnterTransition, enterTransition, inPredictiveBack, 0)
            }
            val finalExit = remember(composeNavigator, popExitTransition, exitTransition) {
                T2.C_2(composeNavigator, popExitTransition, exitTransition, inPredictiveBack, 1)
            }
            val finalSizeTransform = remember(sizeTransform) { I0.c_2(1, sizeTransform) }
            DisposableEffect(true, remember(composeNavigator) {
                H1.b_2(11, visibleEntries, composeNavigator)
            })
            // The transition state is seeded with the first top entry only. Later entries reach it
            // through the effects below.
            val transitionState = remember { V.d0_2(backStackEntry) }
            val transition = V.A0_2.c(transitionState, "entry")
            // During a predictive back gesture, the effect is keyed on progress and restarts on
            // each progress change. Otherwise it is keyed on the top entry, so each new entry
            // starts a transition toward it.
            if (readFlag(inPredictiveBack)) {
                LaunchedEffect(progress.floatValue, remember(visibleEntriesState, transitionState) {
                    T2.u_2(transitionState, visibleEntriesState, progress, null)
                })
            } else {
                LaunchedEffect(backStackEntry, remember(transitionState, backStackEntry, transition) {
                    T2.w_2(transitionState, backStackEntry, transition, null)
                })
            }
            val contentTransform = remember(zIndices, composeNavigator, finalEnter, finalExit, finalSizeTransform) {
                T2.x(zIndices, composeNavigator, finalEnter, finalExit, finalSizeTransform, visibleEntries, inPredictiveBack)
            }
            Ra.b_2.a(
                transition,
                modifier,
                contentTransform,
                contentAlignment,
                T2.y_2.a,
                T2.z_2(saveableStateHolder, inPredictiveBack, visibleEntries, 0)
            )
            // Reruns whenever transition.a.q() or transition.d.value changes, with the same
            // transition, zIndices and navigator passed in each time.
            LaunchedEffect(transition.a.q(), transition.d.value, remember(transition, composeNavigator, zIndices) {
                T2.A_2(transition, zIndices, visibleEntries, composeNavigator, null)
            })
        }
        // Dialogs are drawn only when a T2.p_2 navigator is registered under "dialog".
        val dialogNavigator = navigatorProvider.b("dialog") as? T2.p_2 ?: return
        Db.c_2.i(dialogNavigator)
    }

    @Composable
    fun showNavHostFromBuilder(
        navController: S2.J_2,
        startDestination: Any,
        modifier: Modifier,
        contentAlignment: Alignment = Alignment.TopStart,
        route: Pf.c_2? = null,
        typeMap: Map<*, *> = emptyMap<Any?, Any?>(),
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        popEnterTransition: (Any?) -> Any?,
        popExitTransition: (Any?) -> Any?,
        sizeTransform: ((Any?) -> Any?)? = null,
        builder: A7.i
    ) {
        // The graph is rebuilt only when route, startDestination or builder changes. A new
        // navController or typeMap alone keeps the previously built graph.
        val graph = remember(route, startDestination, builder) {
            val navGraphBuilder = G_2(navController.v, startDestination, route, typeMap)
            builder.invoke(navGraphBuilder)
            navGraphBuilder.a()
        } as S2.F_2
        showNavHost(
            navController,
            graph,
            modifier,
            contentAlignment,
            enterTransition,
            exitTransition,
            popEnterTransition,
            popExitTransition,
            sizeTransform
        )
    }

    @Composable
    fun showLoadingIndicator() {
        // Draws a spinner of fixed size and stroke with primaryContainer for the arc and the
        // outline color for the track.
        CircularProgressIndicator(
            modifier = Modifier.size(Dimens.indicatorSize),
            color = MaterialTheme.colorScheme.primaryContainer,
            strokeWidth = Dimens.indicatorStrokeWidth,
            trackColor = MaterialTheme.colorScheme.outline
        )
    }

    @Composable
    fun showAnimation(visible: Boolean) {
        val spec = Z3.n_2()
        val retryPolicy = V2.n_2(3, null, 4)
        val context = LocalContext.current
        // The result state is remembered per spec key. The effect loads the composition under the
        // shared cache key with the V2.n_2 retry policy, looking for font assets under "fonts/"
        // with the ".ttf" extension.
        val result = remember(spec) { mutableStateOf(Z3.m_2()) }
        remember(spec, "__LottieInternalDefaultCacheKey__") {
            a5.l_2.j0(context, spec, "__LottieInternalDefaultCacheKey__")
        }
        LaunchedEffect(
            spec,
            "__LottieInternalDefaultCacheKey__",
            Z3.s_2(
                retryPolicy,
                context,
                spec,
                null,
                "fonts/",
                ".ttf",
                "__LottieInternalDefaultCacheKey__",
                result,
                null
            )
        )
        val composition = result.value
        // When hidden, a Spacer of the same height keeps the surrounding layout from shifting. The
        // composition passed in may still be null while loading.
        if (visible) {
            a1.c_2.T(
                composition.value as V3.a_2?,
                Modifier.height(Dimens.animationHeight),
                false,
                false,
                0.0f,
                Int.MAX_VALUE,
                false,
                false,
                false,
                0,
                false,
                null,
                g1.i.e,
                false
            )
        } else {
            Spacer(Modifier.height(Dimens.animationHeight))
        }
    }

    @Composable
    fun showSummary(modifier: Modifier, state: SummaryState, onEntryClick: eg.d_2) {
        val padding = Dimens.screenPadding
        // Each section's heading and list appear only when that list is non-empty. The weighted
        // spacer pins the footer, which shows state.current and state.total through a format
        // string, to the bottom.
        Column(modifier = modifier.padding(horizontal = padding)) {
            val primaryEntries = state.primaryEntries
            if (primaryEntries.isNotEmpty()) {
                Text(stringResource(2131886694))
                showEntryList(Modifier.padding(top = Dimens.listTopPadding), primaryEntries, onEntryClick)
            }
            val secondaryEntries = state.secondaryEntries
            if (secondaryEntries.isNotEmpty()) {
                Text(stringResource(2131886691), modifier = Modifier.padding(top = padding))
                showEntryList(Modifier.padding(top = Dimens.listTopPadding), secondaryEntries, onEntryClick)
            }
            Spacer(Modifier.weight(1f))
            Text(
                stringResource(2131886688, state.current, state.total),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = Dimens.footerPadding),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }

    @Composable
    fun showEntryList(modifier: Modifier, entries: List<SummaryEntry>, onEntryClick: eg.d_2) {
        // Builds one A7.m_2 row object per entry, each holding the entry and the shared click
        // handler, and hands the list to Qf.l_2.o for layout.
        val rows = entries.map { entry -> A7.m_2(9, entry, onEntryClick) }
        Qf.l_2.o(modifier, rows)
    }

    @Composable
    fun showOverviewRoute(viewModel: OverviewViewModel = hiltViewModel(), navController: S2.J_2) {
        // The view model defaults to hiltViewModel(). The collected ui state and the view model go
        // into the content, and the top bar gets the nav controller.
        val uiState = a1.c_2.k0(viewModel.uiState, currentComposer)
        u3.s_2.c(
            topBar = M5.g_2(navController, 5),
            content = g5.b_2(3, uiState, viewModel)
        )
    }

    @Composable
    fun showLoadingTitle() {
        Text(
            stringResource(2131886278),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
    }

    @Composable
    fun showSelectionRoute(onNavigate: A7.i) {
        val viewModel: SelectionViewModel = hiltViewModel()
        // The M7.i handler is rebuilt only when onNavigate changes. The cast on the collected
        // state throws if its value is not a SelectionUiState.
        val onEvent = remember(onNavigate) { M7.i(onNavigate, null) }
        collectEvents(viewModel.events, onEvent)
        ya.m9.e_2.F(a1.c_2.k0(viewModel.uiState, currentComposer).value as SelectionUiState, A6.j_2(viewModel, 10))
    }

    @Composable
    fun showOptions(modifier: Modifier, state: OptionsState, onAction: A6.j_2) {
        val spacing = 16.dp
        Column(
            modifier = a5.l_2.U(modifier.padding(spacing).fillMaxSize()),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            showTitle(state.title)
            for (option in state.options) {
                // Selection is decided by equality with state.selectedOption, so at most the
                // options equal to it are marked. Each card's click handler is remembered per
                // onAction and option pair.
                val isSelected = state.selectedOption == option
                val onClick = remember(onAction, option) { B6.a_2(17, onAction, option) }
                showOptionCard(option, isSelected, onClick)
            }
            Spacer(Modifier.weight(1f))
            // The confirm row is enabled only while some option is selected, that is, while
            // selectedOption is non-null.
            val hasSelection = state.selectedOption != null
            val onConfirm = remember(onAction) { V4.b_2(onAction, 2) }
            showOptionRow(hasSelection, onConfirm)
        }
    }

    @Composable
    fun showOptionCard(option: CatalogOption, selected: Boolean, onClick: () -> Any?) {
        // The card content is built by L5.e_2 from the click handler, the option and its selected
        // flag.
        Ra.b_2.c(content = L5.e_2(1, onClick, option, selected))
    }

    @Composable
    fun showArrowIcon() {
        // Draws a 20 dp icon from a drawable resource with a null content description, so
        // accessibility services skip it.
        Icon(painterResource(2131230983), null, Modifier.size(20.dp))
    }
}
