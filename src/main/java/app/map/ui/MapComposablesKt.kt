/*
 * Jetpack Compose functions that each build a bit mask of changed arguments, then emit layout
 * nodes, text, buttons and lazy-list machinery, plus plain helpers for reading streams, resolving
 * map style sources, camera animation, JSON configuration and view elevation. Composables hand
 * arguments down with their mask slots shifted into the callee's positions: StateToggleButton and
 * TitledSection feed LabeledSwitch, InputPanel feeds InputField and RefreshButton, ActionsPanel
 * and StatusPanel stack the small text composables, and LazyColumnContent builds remembered
 * providers and a measure policy for PagedList. Every composable except highlightMatches and
 * RelativeDateTimeLabel's helpers ends by storing an object holding its arguments in the scope
 * from composer.s(). toByteArray reads input in growing chunks and hands the queue to
 * combineBuffers, while getSource turns a style source's "type" property into a source object. The
 * two @Volatile plugin fields are the only top-level state.
 */
package app.map.ui

import W7.D
import W7.F
import V2.C1_2
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.f
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.a
import com.mapbox.bindgen.Value
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CustomGeometrySourceOptions
import com.mapbox.maps.CustomRasterSourceOptions
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.Style
import com.mapbox.maps.StylePropertyValue
import com.mapbox.maps.StylePropertyValueKind
import com.mapbox.maps.threading.AnimationThreadController
import java.io.IOException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.FormatStyle
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import u0.B3_2
import u0.C2_2
import u0.V3_2
import u0.X3_2
import u0.Z3_2
import u0.a4_2
import u0.u1_2
import y0.P0_2
import y0.Q0_2
import y0.*
import u0.*
import app.route.ui.v0_2
import app.route.ui.r0
import Fc.d
import Q0.a
import Q0.b
import Q0.c
import Q0.d
import r1.a
import r1.b
import r1.d
import r1.g
import u3.c
import z.e0
import z.f0
import z.g0
import K0.k
import b0.c
import w1.f
import w1.w

@Volatile
var sharedPlugin: N.d_2? = null

@Volatile
var activePlugin: N.d_2? = null

/**
 * Maps one state object onto LabeledSwitch: state.a together with loading decides enabled, state.b
 * picks the active icon and one of two text resources, and state.c decides whether colors come
 * from the color scheme or are left null for LabeledSwitch to choose.
 */
fun StateToggleButton(
    modifier: K0.r_2,
    state: e5.i,
    loading: Boolean,
    showText: Boolean,
    onClick: If.a_2,
    composer: y0.p_2,
    changed: Int,
    defaults: Int
) {
    var showText = showText
    composer.V(1391231796)
    // Each argument owns a 3-bit slot starting at bit 1 (modifier 0xe, state 0x70, loading 0x380,
    // showText 0x1c00, onClick 0xe000). A slot is filled only when the caller's changed left it
    // zero, with the higher value when the composer call returns true and the lower one otherwise;
    // composer.f is used for objects, composer.g for Booleans and composer.h for the lambda.
    var dirty: Int = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.g(loading)) 256 else 128)
    }
    val showTextDefault = defaults and 8
    if (showTextDefault != 0) {
        // A defaulted showText writes 0xc00 into its slot; masked with 0xb6db that leaves 1024,
        // the same reading as an unchanged value, so defaulting never defeats the bypass test
        // below.
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(showText)) 2048 else 1024)
    }
    val dirtyAll = if ((0xe000 and changed) == 0) dirty or (if (composer.h(onClick)) 16384 else 8192) else dirty
    // The body is bypassed only when every tested slot holds its low value, 2+16+128+1024+8192 =
    // 9362, and composer.z() also returns true.
    if ((dirtyAll and 0xb6db) == 9362 && composer.z()) {
        composer.M()
    } else {
        // The default is applied only on the path that runs the body, so the value handed to the
        // scope at the end is true whenever bit 8 of defaults was set and the body ran.
        if (showTextDefault != 0) {
            showText = true
        }
        // This composer.T call and the composer.q(false) after the if/else bracket both color
        // branches under one key.
        composer.T(914020086)
        val colors: u0.A_2?
        if (state.c) {
            val colorScheme: Q0_2 = u0.W_2.a
            colors = u0.B_2.d((composer.k(colorScheme) as u0.U_2).r, (composer.k(colorScheme) as u0.U_2).s, 0L, 0L, composer, 12)
        } else {
            colors = null
        }
        composer.q(false)
        // The button can only be used while the state allows it and nothing is loading.
        val enabled = state.a && !loading
        val active = state.b
        // The packed flags move each slot to LabeledSwitch's layout: loading from bits 7-9 down to
        // 4-6 (shr 3), onClick from 13-15 up to 16-18 (shl 3) and showText from 10-12 up to 28-30
        // (shl 18); the trailing 1024 marks iconTint as defaulted.
        LabeledSwitch(
            modifier, loading, active, enabled, if (active) 2131886216 else 2131886178, onClick, 2131230936, 2131230938,
            colors, showText, null, composer,
            (dirtyAll and 0xe) or ((dirtyAll shr 3) and 0x70) or (0x70000 and (dirtyAll shl 3)) or ((dirtyAll shl 18) and 0x70000000),
            0, 1024
        )
    }
    // On both the bypass and the body path, a non-null scope from composer.s() gets in its d field
    // a Y4.F_2 holding the original arguments plus changed and defaults; every composable below
    // ends the same way with its own holder type.
    val scope = composer.s()
    if (scope != null) {
        scope.d = Y4.F_2(modifier, state, loading, showText, onClick, changed, defaults, 1)
    }
}

fun TitleText(changed: Int, composer: y0.p_2) {
    composer.V(-656938926)
    // With no argument slots the bypass test is just changed == 0 together with composer.z(); the
    // text comes from a string resource drawn in the scheme's q color with typography entry g.
    if (changed == 0 && composer.z()) {
        composer.M()
    } else {
        val text = mc.q_2.h(2131886281, composer)
        val style: r1.N_2 = (composer.k(a4_2.a) as Z3_2).g
        V3_2.b(text, null, (composer.k(u0.W_2.a) as u0.U_2).q, 0L, null, null, null, 0L, null, C1.i(3), 0L, 0, false, 0,
            0, null, style, composer, 0, 0, 65018)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = A5.c_2(changed, 4)
    }
}

fun NestedScrollContainer(topBarState: N7.a_2, content: G0.e_2, composer: y0.p_2, changed: Int) {
    composer.V(1874455489)
    val dirty: Int = if ((changed and 0xe) == 0) (if (composer.h(topBarState)) 4 else 2) or changed else changed
    // Two slots, topBarState at 0xe and content at 0x70; a result of 18 = 2+16 under 0x5b is their
    // all-low reading.
    if (((if ((changed and 0x70) == 0) dirty or (if (composer.h(content)) 32 else 16) else dirty) and 0x5b) == 18 && composer.z()) {
        composer.M()
    } else {
        // One scroll behavior instance is shared: its d field feeds the nested scroll modifier on
        // the outer container and the same object is captured by the A7.m_2 top bar lambda.
        val scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior = X3_2.a(composer)
        u3.s_2.c(
            androidx.compose.ui.input.nestedscroll.a_2.a(K0.o_2.a, scrollBehavior.d as C2_2, null),
            G0.f_2.b(471248566, A7.m_2(2, topBarState, scrollBehavior), composer), null, null, null, false,
            G0.f_2.b(687581054, L7.g_2(content, 1), composer), composer, 1572912, 60
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = A5.a_2(topBarState, content, changed, 15)
    }
}

fun HeaderText(changed: Int, composer: y0.p_2) {
    composer.V(1390429618)
    if (changed == 0 && composer.z()) {
        composer.M()
    } else {
        val text = mc.q_2.h(2131886430, composer)
        // Same shape as TitleText but with typography entry f and no C1.i(3) argument, which is
        // why its mask is 65530 where TitleText's is 65018 (bit 9 differs, the tenth argument).
        val style: r1.N_2 = (composer.k(a4_2.a) as Z3_2).f
        V3_2.b(text, null, (composer.k(u0.W_2.a) as u0.U_2).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composer, 0, 0, 65530)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = A5.c_2(changed, 20)
    }
}

fun ScreenContent(navigator: A7.i, composer: y0.p_2, changed: Int) {
    composer.V(-2135718824)
    // Only navigator is tracked; a result of 2 under 0xb is its low reading.
    if (((if ((changed and 0xe) == 0) (if (composer.h(navigator)) 4 else 2) or changed else changed) and 0xb) == 2 && composer.z()) {
        composer.M()
    } else {
        val context = composer.k(LocalContext) as Context
        val snackbarHostState: B3_2 = a5.l_2.t0(composer)
        composer.U(1890788296)
        // A null owner throws IllegalStateException with this message, so the view model is only
        // created when an owner is present.
        val owner: androidx.lifecycle.j0_2 = N2.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory: ef.e_2 = a.a_2.O(owner, composer)
        composer.U(1729797275)
        // Creation extras come from the owner only when it is an androidx.lifecycle.j_2; any other
        // owner falls back to M2.a_2.c.
        val extras: B.F_2 = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
        // The composer.U calls with keys 1890788296 and 1729797275 are each matched by one of the
        // two composer.q(false) calls that follow, innermost first.
        val viewModel: androidx.lifecycle.e0_2 = a5.l_2.J0(U7.u_2::class.java, owner, factory, extras, composer)
        composer.q(false)
        composer.q(false)
        val screenViewModel = viewModel as U7.u_2
        // The handler gets navigator, context and the snackbar host state and is passed with
        // effectFlow to a.a_2.b, while stateFlow is read separately and its isLoadingVisible
        // becomes the sixth argument of u3.s_2.c.
        val eventHandler = U7.j_2(navigator, context, snackbarHostState, null)
        a.a_2.b(screenViewModel.effectFlow, eventHandler, composer, 72)
        val uiState = a1.c_2.k0(screenViewModel.stateFlow, composer)
        u3.s_2.c(
            null, G0.f_2.b(980398339, D6.j_2(navigator, 13), composer), snackbarHostState, null, null,
            (uiState.value as U7.k_2).isLoadingVisible,
            G0.f_2.b(2096167227, A6.l_2(screenViewModel, uiState, 14), composer), composer, 1572912, 25
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = S4.d_2(navigator, changed, 6)
    }
}

fun highlightMatches(text: r1.f_2, substring: String, style: r1.F_2, composer: y0.p_2, defaults: Int): r1.f_2 {
    composer.T(-1700898504)
    // Bit 2 of defaults means no style was supplied: the style is then built with only its first
    // field set, the scheme's q color, and the style argument is not used.
    val highlightStyle: r1.F_2 = if ((defaults and 2) != 0)
        r1.F_2((composer.k(u0.W_2.a) as u0.U_2).q, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
            null, null, 65534)
    else style
    val builder = r1.c_2()
    // substring is compiled as a regular expression, not matched literally; each match range is
    // inclusive, so last + 1 gives the end-exclusive bound. Example: text "ab ab" with substring
    // "ab" styles [0,2) and [3,5). An empty substring yields zero-length matches whose start
    // equals end.
    val regex = Regex(substring)
    builder.d(text)
    for (match in regex.findAll(text.a)) {
        val range = match.range
        builder.b(highlightStyle, range.first, range.last + 1)
    }
    val result = builder.g()
    composer.q(false)
    return result
}

suspend fun awaitClose(scope: Vf.u_2<*>, block: If.a_2) {
    // The context element keyed Tf.z_2.b is compared with scope by reference; any other producer,
    // or none, throws IllegalStateException before anything suspends.
    if (coroutineContext[Tf.z_2.b] !== scope) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        // Suspends until the continuation handed to k0 inside C1_2 is resumed; cancelling the
        // waiting coroutine ends the wait with an exception instead.
        suspendCancellableCoroutine<Unit> { continuation ->
            (scope as Vf.t_2<*>).k0(C1_2(continuation, 1))
        }
    } finally {
        // The finally block runs block on normal resumption, on cancellation and on any other
        // exception, once per call.
        block.invoke()
    }
}

/**
 * Joins a queue of chunks into one array of totalLength bytes, removing chunks from the deque as
 * it goes. The chunks after the first must hold at least totalLength minus the first's size bytes,
 * or remove() throws NoSuchElementException.
 */
fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
    if (buffers.isEmpty()) {
        return ByteArray(0)
    }
    val first = buffers.remove()
    // A first chunk whose size is exactly totalLength is returned as is, without a copy.
    if (first.size == totalLength) {
        return first
    }
    var remaining = totalLength - first.size
    // copyOf pads or truncates. A 128-byte first chunk with totalLength 50 gives a 50-byte array
    // and remaining −78, so the loop is skipped; with totalLength 228 the array is 228 bytes and
    // the following chunk supplies the missing 100.
    val result = Arrays.copyOf(first, totalLength)
    while (remaining > 0) {
        val buffer = buffers.remove()
        val count = Math.min(remaining, buffer.size)
        // Writes at offset totalLength − remaining, right after the bytes already placed; only
        // count bytes of each chunk are taken, so a partly filled last chunk contributes just its
        // used prefix.
        System.arraycopy(buffer, 0, result, totalLength - remaining, count)
        remaining -= count
    }
    return result
}

fun createCameraAnimator(cameraAnimations: Kc.a_2, options: Kc.l_2, block: If.c_2): Lc.e_2 {
    return Lc.e_2(options, true, block)
}

fun createCornerTreatment(cornerFamily: Int): com.google.android.material.shape.CornerTreatment {
    // Only cornerFamily 1 gets T9.d_2(11); 0 and every other value, negative ones included, get
    // T9.i(11).
    if (cornerFamily != 0) {
        if (cornerFamily != 1) {
            return T9.i(11)
        }
        return T9.d_2(11)
    }
    return T9.i(11)
}

/**
 * The cast accepts only a Kc.k_2; any other Kc.a_2 implementation throws ClassCastException, and
 * the third argument to h is always null.
 */
fun animateCamera(cameraAnimations: Kc.a_2, options: CameraOptions, animationOptions: Kc.s_2) {
    (cameraAnimations as Kc.k_2).h(options, animationOptions, null)
}

/**
 * Reads the source's "type" property and returns a new source object with its d set to style for
 * eight known names. It returns null when the type is not a constant string, and also null, after
 * logging an error, when the string is none of those names.
 */
fun getSource(style: Style, sourceId: String): Fc.d_2? {
    val typeProperty: StylePropertyValue = style.getStyleSourceProperty(sourceId, "type")
    var source: Fc.d_2? = null
    // Any failure while reading the "type" property is treated as an unknown source.
    val type: Any? = try {
        // Only a CONSTANT whose value unwraps to a String or null yields a type; TRANSITION,
        // EXPRESSION, UNDEFINED and any other kind throw, and the catch below turns every such
        // RuntimeException into null.
        when (typeProperty.kind) {
            StylePropertyValueKind.CONSTANT -> {
                val value: Value = typeProperty.value
                val unwrapped: Any? = z.c_2.e0(value)
                // A non-String constant, such as a number, throws UnsupportedOperationException,
                // which is also caught and ends as null.
                if (unwrapped != null && unwrapped !is String) {
                    throw UnsupportedOperationException(
                        "Requested type String doesn't match " + unwrapped.javaClass.simpleName
                    )
                }
                unwrapped
            }
            StylePropertyValueKind.TRANSITION -> {
                val value: Value = typeProperty.value
                // The value is still unwrapped by z.c_2.g0 before the throw, so an exception from
                // that call also ends in the catch.
                z.c_2.g0(value)
                throw IllegalArgumentException("Requested type String doesn't match " + Hc.b_2::class.java.simpleName)
            }
            StylePropertyValueKind.EXPRESSION -> {
                val value: Value = typeProperty.value
                z.c_2.f0(value)
                throw IllegalArgumentException("Requested type String doesn't match " + zc.c_2::class.java.simpleName)
            }
            StylePropertyValueKind.UNDEFINED -> throw IllegalArgumentException("Property is undefined")
            else -> throw UnsupportedOperationException("parsing " + typeProperty.kind + " is not supported yet")
        }
    } catch (e: RuntimeException) {
        null
    }
    val typeName = type as String?
    if (typeName != null) {
        // raster-array, raster, vector, image and raster-dem all use Gc.e_2 with distinct integers
        // 1, 3, 4, 0 and 2; the two custom types use Fc.a_2 with default-built options; geojson
        // goes through a Gc.b_2 builder.
        when (typeName) {
            "raster-array" -> {
                source = Gc.e_2(sourceId, 1)
                source.d().putAll(HashMap())
                source.f().putAll(HashMap())
                source.d = style
                return source
            }
            "custom-geometry" -> {
                val options: CustomGeometrySourceOptions = CustomGeometrySourceOptions.Builder().build()
                source = Fc.a_2(sourceId, options)
                source.d = style
                return source
            }
            "raster" -> {
                source = Gc.e_2(sourceId, 3)
                source.d().putAll(HashMap())
                source.f().putAll(HashMap())
                source.d = style
                return source
            }
            "vector" -> {
                source = Gc.e_2(sourceId, 4)
                source.d().putAll(HashMap())
                source.f().putAll(HashMap())
                source.d = style
                return source
            }
            "custom-raster" -> {
                val options: CustomRasterSourceOptions = CustomRasterSourceOptions.Builder().build()
                source = Fc.a_2(sourceId, options)
                source.d = style
                return source
            }
            "geojson" -> {
                val builder = Gc.b_2(sourceId)
                // The geojson source gets a "data" entry in builder.b, wrapped by Dc.a_2, before
                // Gc.d_2 is built from the builder.
                val value: Value = v0_2.r0("")
                val dataProperty = Dc.a_2("data", value)
                builder.b.put("data", dataProperty)
                source = Gc.d_2(builder)
                source.d = style
                return source
            }
            "image" -> {
                source = Gc.e_2(sourceId, 0)
                source.d().putAll(HashMap())
                source.f().putAll(HashMap())
                source.d = style
                return source
            }
            "raster-dem" -> {
                source = Gc.e_2(sourceId, 2)
                source.d().putAll(HashMap())
                source.f().putAll(HashMap())
                source.d = style
                return source
            }
            else -> {
            }
        }
        // Reached only for a non-null type string outside the handled names; source is still null
        // here, so the caller gets null after the log line.
        MapboxLogger.logE("StyleSourcePlugin", "Source type: $typeName unknown.")
    }
    return source
}

fun getVisualMimeType(input: f.c_2): String? {
    val mimeType: String?
    if (input is f.b_2) {
        mimeType = "image/*"
    } else {
        if (input !is f.a_2) {
            throw F2.r_2()
        }
        mimeType = null
    }
    return mimeType
}

/**
 * Each edge goes through Math.round, which rounds halves toward positive infinity: 1.5 becomes 2
 * and −1.5 becomes −1.
 */
fun roundToIntRect(rect: Q0.d_2): E1.i {
    return E1.i(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))
}

/**
 * Stores owner as a view tag under a fixed resource id; a null owner is stored under that id the
 * same way.
 */
fun View.setViewTreeBackPressedOwner(owner: b.v_2?) {
    setTag(2131362346, owner)
}

/**
 * Does nothing unless drawable.a.b is non-null and its a flag is true. It then sums f2.D_2.i over
 * every ancestor that is a View, stopping at the first non-View parent, so parents with 4 and 8
 * give 12. The state's l and drawable.l() are touched only when the sum differs from the stored
 * value.
 */
fun setParentAbsoluteElevation(view: View, drawable: T9.g_2) {
    val elevationOverlay: M9.a_2? = drawable.a.b
    if (elevationOverlay != null && elevationOverlay.a) {
        var parent: ViewParent? = view.parent
        var elevation = 0.0f
        while (parent is View) {
            elevation += f2.D_2.i(parent)
            parent = parent.parent
        }
        val drawableState: T9.f_2 = drawable.a
        if (drawableState.l != elevation) {
            drawableState.l = elevation
            drawable.l()
        }
    }
}

@Throws(IOException::class)
fun toByteArray(input: ib.d_2): ByteArray {
    val buffers = ArrayDeque<ByteArray>(20)
    // Integer.highestOneBit(0) is 0, so the first chunk size is min(8192, max(128, 0)) = 128.
    var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
    var totalLength = 0
    // 2147483639 caps the total bytes; each chunk is shrunk to the room left so the total can
    // never pass it.
    while (totalLength < 2147483639) {
        val chunkSize = Math.min(bufferSize, 2147483639 - totalLength)
        val buffer = ByteArray(chunkSize)
        buffers.add(buffer)
        var offset = 0
        // The current chunk is filled completely before the next is allocated, since read may
        // return fewer bytes than asked.
        while (offset < chunkSize) {
            val read = input.read(buffer, offset, chunkSize - offset)
            // End of input returns at once with the bytes so far. Empty input: the first read
            // returns -1, so combineBuffers gets one 128-byte chunk and totalLength 0 and yields
            // an empty array.
            if (read == -1) {
                return combineBuffers(buffers, totalLength)
            }
            offset += read
            totalLength += read
        }
        // Chunks grow ×4 while under 4096 and ×2 after: 128, 512, 2048, 8192, 16384, 32768 and so
        // on. The product is computed as Long and clamped to the Int range so it cannot wrap.
        val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        if (nextSize > 2147483647L) {
            bufferSize = Int.MAX_VALUE
        } else if (nextSize < -2147483648L) {
            bufferSize = Int.MIN_VALUE
        } else {
            bufferSize = nextSize.toInt()
        }
    }
    // After exactly the cap has been filled, one more byte is read: end of input returns the full
    // array, any further byte throws OutOfMemoryError.
    if (input.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return combineBuffers(buffers, 2147483639)
}

/**
 * The animators are wrapped in Kc.j_2 with the plugin and true, and that object is posted to the
 * main thread through AnimationThreadController.
 */
fun playAnimators(cameraAnimations: Kc.a_2, cameraAnimators: Array<ValueAnimator>) {
    val plugin = cameraAnimations as Kc.k_2
    AnimationThreadController.INSTANCE.postOnMainThread(Kc.j_2(0, cameraAnimators, plugin, true))
}

/**
 * Never returns normally: it always throws IllegalArgumentException naming type together with a
 * hint built by A.h_2.v.
 */
fun unsupportedImageType(type: String) {
    val hint = A.h_2.v("If you wish to display this ", type, ", use androidx.compose.foundation.Image.")
    throw IllegalArgumentException("Unsupported type: " + type + ". " + hint)
}

/**
 * Returns index + 1 for 0..5 by scanning values 1..6 and comparing value − 1; any other index,
 * such as 7 or −1, falls back to 1, the same result as index 0.
 */
fun valueFromIndex(index: Int): Int {
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (position in 0 until 6) {
        val value = values[position]
        val ordinal = value - 1
        if (ordinal == index) {
            return value
        }
    }
    return 1
}

/**
 * Fills every builder field with a fixed default, lets block override any of them, then copies the
 * eight fields in a-to-h order into Pc.c_2; a new builder field would also have to be added to
 * that constructor call.
 */
fun buildAttributionSettings(block: If.c_2): Pc.c_2 {
    val builder = Pc.b_2()
    builder.a = true
    builder.b = Color.parseColor("#FF1E8CAB")
    builder.c = 8388691
    builder.d = 92.0f
    builder.e = 4.0f
    builder.f = 4.0f
    builder.g = 4.0f
    builder.h = true
    block.invoke(builder)
    return Pc.c_2(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h)
}

fun UpdatingText(changed: Int, composer: y0.p_2) {
    composer.V(205089174)
    if (changed == 0 && composer.z()) {
        composer.M()
    } else {
        val text = mc.q_2.h(2131886424, composer)
        val style: r1.N_2 = (composer.k(a4_2.a) as Z3_2).k
        // Unlike the other text composables it passes w1.l_2.f as the sixth argument, and the flag
        // 196608 (0x30000) marks that argument's slot.
        V3_2.b(text, null, (composer.k(u0.W_2.a) as u0.U_2).q, 0L, null, w1.l_2.f, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composer, 196608, 0, 65498)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = A5.c_2(changed, 21)
    }
}

fun ClearCacheRow(onClearCache: A6.k_2, composer: y0.p_2, changed: Int) {
    composer.V(-1934208580)
    val dirty: Int = if ((changed and 0xe) == 0) (if (composer.h(onClearCache)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.z()) {
        composer.M()
    } else {
        // (dirty shl 6) and 0x380 moves onClearCache's slot from bits 1-3 to 7-9, the slot of
        // ha.b_2.a's third argument; 0x36 fills the first two slots for the fixed modifier and
        // Z4.d_2.b.
        ha.b_2.a(
            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(K0.o_2.a, 1.0f),
                0.0f, Y4.t_2.i, 0.0f, 0.0f, 13), Z4.d_2.b, onClearCache, mc.q_2.h(2131886306, composer), false, false, null, null,
            null, null, composer, ((dirty shl 6) and 0x380) or 0x36, 1008
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = B7.c_2(onClearCache, changed, 28)
    }
}

fun OfflineRegionRow(onClick: A6.k_2, composer: y0.p_2, changed: Int) {
    composer.V(-1424159267)
    val dirty: Int = if ((changed and 0xe) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.z()) {
        composer.M()
    } else {
        // Same flag remap as ClearCacheRow; the modifier only fills the width, without the extra
        // padding call.
        ha.b_2.a(androidx.compose.foundation.layout.c_2.d(K0.o_2.a, 1.0f), Z4.d_2.b, onClick, mc.q_2.h(2131886307, composer),
            false, false, null, null, null, null, composer, ((dirty shl 6) and 0x380) or 0x36, 1008)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = B7.c_2(onClick, changed, 1)
    }
}

fun HeaderImage(changed: Int, composer: y0.p_2) {
    composer.V(-1518472384)
    if (changed == 0 && composer.z()) {
        composer.M()
    } else {
        // Has no argument slots, so changed must be 0 for the bypass; the drawable loaded by
        // wf.z_2.o goes to z.c_2.s with a null second argument.
        z.c_2.s(wf.z_2.o(2131230909, 0, composer), null, null, null, null, 0.0f, null, composer, 56, 124)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = A5.c_2(changed, 6)
    }
}

fun ExpandableSection(state: X.n_2, onDismiss: If.a_2, modifier: K0.r_2?, content: Y.b_2, composer: y0.p_2, changed: Int) {
    composer.V(645832757)
    val dirty: Int = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
    // modifier's slot (0x180) is always forced, because the body uses K0.o_2.a in place of the
    // passed modifier; the bypass needs 2+16+128+1024 = 1170 under 0x493, and the forced 0x180
    // contributes exactly 128.
    var dirtyAll: Int = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onDismiss)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirtyAll = dirtyAll or (if (composer.h(content)) 2048 else 1024)
    }
    val resultModifier: K0.r_2?
    if ((dirtyAll and 0x493) == 1170 && composer.z()) {
        composer.M()
        resultModifier = modifier
    } else {
        val defaultModifier = K0.o_2.a
        val value = state.a.getValue() as X.m_2
        // When the current value is not an X.l_2 nothing is emitted; the scope gets an X.a_2 with
        // flag 0 and the function returns before the normal scope update at the end.
        if (value !is X.l_2) {
            val scope = composer.s()
            if (scope != null) {
                scope.d = X.a_2(state, onDismiss, defaultModifier, content, changed, 0)
            }
            return
        }
        val valueChanged = composer.f(value)
        var remembered = composer.I()
        // The X.g_2 built from value.a is kept across calls and rebuilt only when
        // composer.f(value) returns true or nothing has been stored yet (the y0.l_2.a marker).
        if (valueChanged || remembered == y0.l_2.a) {
            remembered = X.g_2(m9.e_2.h0(value.a))
            composer.d0(remembered)
        }
        // dirtyAll and 0x1ff0 keeps the onDismiss, modifier and content slots (bits 4-12) in place
        // and clears slot 0, where X.o_2.d receives the remembered X.g_2 instead of state.
        X.o_2.d(remembered as X.g_2, onDismiss, defaultModifier, content, composer, dirtyAll and 0x1ff0)
        resultModifier = defaultModifier
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = X.a_2(state, onDismiss, resultModifier, content, changed, 1)
    }
}

fun ExpandableContainer(
    state: X.n_2,
    onDismiss: If.a_2,
    content: Y.b_2,
    modifier: K0.r_2?,
    dismissOnDrag: Boolean,
    background: G0.e_2,
    composer: y0.p_2,
    changed: Int
) {
    composer.V(-84584070)
    var dirty: Int = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
    }
    // modifier's slot is forced to 0xc00 since the body uses K0.o_2.a; the bypass needs the six
    // slots at 2, 16, 128, 1024, 8192 and 65536, a total of 74898.
    var dirtyAll: Int = (if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirtyAll = dirtyAll or (if (composer.g(dismissOnDrag)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composer.h(background)) 131072 else 65536)
    }
    val resultModifier: K0.r_2?
    if ((0x12493 and dirtyAll) == 74898 && composer.z()) {
        composer.M()
        resultModifier = modifier
    } else {
        val defaultModifier = K0.o_2.a
        // With dismissOnDrag the box gets c1.w_2.a with X.f_2.a and an X.d_2 built from state;
        // without it the box modifier is the plain K0.o_2.a.
        val boxModifier: K0.r_2 = if (dismissOnDrag) c1.w_2.a(defaultModifier, X.f_2.a, X.d_2(state, null)) else defaultModifier
        val measurePolicy: app.viewstate.F_2 = b0.s_2.e(K0.b_2.a, true)
        // Emit the box layout node.
        val hash = composer.P
        val localMap: y0.f0_2 = composer.m()
        val materialized: K0.r_2 = K0.a_2.d(boxModifier, composer)
        val constructor: i1.n_2 = i1.i.b
        composer.X()
        // composer.O picks between creating the node with constructor and composer.g0(); the
        // setters must follow this branch, and the node stays open until the composer.q(true)
        // after its children.
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        y0.d_2.Y(i1.i.f, measurePolicy, composer)
        y0.d_2.Y(i1.i.e, localMap, composer)
        val setHash: i1.h_2 = i1.i.i
        // The hash setter runs only when the node was just created or the value read by
        // composer.I() differs from composer.P.
        if (composer.O || composer.I() != hash) {
            Qb.l_2.t(hash, composer, hash, setHash)
        }
        y0.d_2.Y(i1.i.c, materialized, composer)
        // background gets its own slot moved from bits 16-18 to 1-3, and is emitted before the
        // section inside the same box.
        background.invoke(composer, (dirtyAll shr 15) and 0xe)
        // 0x7e passes the state and onDismiss slots unchanged, and content moves from bits 7-9 to
        // 10-12 because ExpandableSection lists modifier before content; its modifier argument
        // here is null.
        ExpandableSection(state, onDismiss, null, content, composer, (dirtyAll and 0x7e) or ((dirtyAll shl 3) and 0x1c00))
        composer.q(true)
        resultModifier = defaultModifier
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = U.w_2(state, onDismiss, content, resultModifier, dismissOnDrag, background, changed)
    }
}

fun RefreshButton(onClick: B6.a_2, loading: Boolean, composer: y0.p_2, changed: Int) {
    composer.V(397785554)
    var dirty: Int = if ((changed and 0xe) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(loading)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.z()) {
        composer.M()
    } else {
        // Besides the ClearCacheRow remap, (dirty shl 12) and 0x70000 moves loading from bits 4-6
        // to 16-18, the sixth argument of ha.b_2.a; the defaults value 976 instead of 1008 clears
        // bit 5, so loading is not defaulted.
        ha.b_2.a(androidx.compose.foundation.layout.c_2.d(K0.o_2.a, 1.0f), Z4.d_2.b, onClick, mc.q_2.h(2131886307, composer),
            false, loading, null, null, null, null, composer,
            ((dirty shl 6) and 0x380) or 0x36 or ((dirty shl 12) and 0x70000), 976)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = B6.d_2(onClick, loading, changed, 0)
    }
}

fun PanelTitle(changed: Int, composer: y0.p_2) {
    composer.V(-1328061653)
    if (changed == 0 && composer.z()) {
        composer.M()
    } else {
        val text = mc.q_2.h(2131886650, composer)
        // Uses the scheme's s color and typography entry j, with the 65530 mask for the single
        // style argument.
        val style: r1.N_2 = (composer.k(a4_2.a) as Z3_2).j
        V3_2.b(text, null, (composer.k(u0.W_2.a) as u0.U_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composer, 0, 0, 65530)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = A5.c_2(changed, 2)
    }
}

fun FooterText(changed: Int, composer: y0.p_2) {
    composer.V(594080014)
    if (changed == 0 && composer.z()) {
        composer.M()
    } else {
        val text = mc.q_2.h(2131886425, composer)
        // Same shape as PanelTitle but with typography entry k and its own string resource.
        val style: r1.N_2 = (composer.k(a4_2.a) as Z3_2).k
        V3_2.b(text, null, (composer.k(u0.W_2.a) as u0.U_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composer, 0, 0, 65530)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = A5.c_2(changed, 19)
    }
}

fun ActionsPanel(modifier: K0.r_2, onOfflineRegions: A6.k_2, composer: y0.p_2, changed: Int) {
    composer.V(-2112446396)
    var dirty: Int = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onOfflineRegions)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.z()) {
        composer.M()
    } else {
        val padding = Y4.t_2.f
        val columnModifier: K0.r_2 = androidx.compose.foundation.layout.a_2.h(modifier, padding)
            .k(androidx.compose.foundation.layout.c_2.c)
        val horizontalAlignment: K0.g_2 = K0.b_2.Z
        // The outer column spaces children by Y4.t_2.l and the inner one by the same padding that
        // surrounds the outer column; both use K0.b_2.Z for horizontal alignment.
        val outerPolicy: b0.A_2 = b0.z_2.a(b0.n_2.h(Y4.t_2.l), horizontalAlignment, composer, 54)
        // Emit the outer column layout node.
        val hash = composer.P
        val localMap: y0.f0_2 = composer.m()
        val materialized: K0.r_2 = K0.a_2.d(columnModifier, composer)
        val constructor: i1.n_2 = i1.i.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        val setMeasurePolicy: i1.h_2 = i1.i.f
        y0.d_2.Y(setMeasurePolicy, outerPolicy, composer)
        val setLocalMap: i1.h_2 = i1.i.e
        y0.d_2.Y(setLocalMap, localMap, composer)
        val setHash: i1.h_2 = i1.i.i
        if (composer.O || composer.I() != hash) {
            Qb.l_2.t(hash, composer, hash, setHash)
        }
        val setModifier: i1.h_2 = i1.i.c
        y0.d_2.Y(setModifier, materialized, composer)
        val innerArrangement: b0.k_2 = b0.n_2.g(padding)
        val emptyModifier = K0.o_2.a
        val innerPolicy: b0.A_2 = b0.z_2.a(innerArrangement, horizontalAlignment, composer, 54)
        // Emit the inner column layout node.
        val innerHash = composer.P
        val innerLocalMap: y0.f0_2 = composer.m()
        val innerMaterialized: K0.r_2 = K0.a_2.d(emptyModifier, composer)
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        y0.d_2.Y(setMeasurePolicy, innerPolicy, composer)
        y0.d_2.Y(setLocalMap, innerLocalMap, composer)
        if (composer.O || composer.I() != innerHash) {
            Qb.l_2.t(innerHash, composer, innerHash, setHash)
        }
        y0.d_2.Y(setModifier, innerMaterialized, composer)
        // TitleText and DescriptionText go into the inner column; the composer.q(true) after them
        // closes it, so HeaderImage and OfflineRegionRow become its siblings in the outer column,
        // which the final composer.q(true) closes.
        TitleText(0, composer)
        DescriptionText(0, composer)
        composer.q(true)
        HeaderImage(0, composer)
        // (dirty shr 3) and 0xe moves onOfflineRegions's slot from bits 4-6 down to
        // OfflineRegionRow's first slot.
        OfflineRegionRow(onOfflineRegions, composer, (dirty shr 3) and 0xe)
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = A5.a_2(modifier, onOfflineRegions, changed, 4)
    }
}

fun FourActionRow(
    modifier: K0.r_2,
    first: l7.f_2,
    second: l7.f_2,
    third: l7.f_2,
    fourth: l7.f_2,
    composer: y0.p_2,
    changed: Int
) {
    composer.V(-828910568)
    var dirty: Int = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(first)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(second)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(third)) 2048 else 1024)
    }
    // Five slots must read 2, 16, 128, 1024 and 8192 (sum 9362) under 0xb6db for the bypass.
    if (((if ((0xe000 and changed) == 0) dirty or (if (composer.h(fourth)) 16384 else 8192) else dirty) and 0xb6db) == 9362 && composer.z()) {
        composer.M()
    } else {
        val padding = Y4.t_2.f
        val columnModifier: K0.r_2 = androidx.compose.foundation.layout.a_2.j(modifier, padding, 0.0f, 2)
        val policy: b0.A_2 = b0.z_2.a(b0.n_2.c, K0.b_2.Y, composer, 0)
        // Emit the column layout node.
        val hash = composer.P
        val localMap: y0.f0_2 = composer.m()
        val materialized: K0.r_2 = K0.a_2.d(columnModifier, composer)
        val constructor: i1.n_2 = i1.i.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        y0.d_2.Y(i1.i.f, policy, composer)
        y0.d_2.Y(i1.i.e, localMap, composer)
        val setHash: i1.h_2 = i1.i.i
        if (composer.O || composer.I() != hash) {
            Qb.l_2.t(hash, composer, hash, setHash)
        }
        y0.d_2.Y(i1.i.c, materialized, composer)
        // Each action is wrapped in its own ComposableLambda through D6.j_2 variants 24 to 27, and
        // all four go in one array to wf.m_2.C in first-to-fourth order.
        Qf.l_2.o(
            androidx.compose.foundation.layout.a_2.k(K0.o_2.a, 0.0f, padding, 0.0f, 0.0f, 13),
            wf.m_2.C(
                arrayOf<androidx.compose.runtime.internal.ComposableLambda>(
                    G0.f_2.b(-262137721, D6.j_2(first, 24), composer),
                    G0.f_2.b(1617388902, D6.j_2(second, 25), composer),
                    G0.f_2.b(-798051771, D6.j_2(third, 26), composer),
                    G0.f_2.b(1081474852, D6.j_2(fourth, 27), composer)
                )
            ), composer, 54, 0
        )
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = B6.c_2(modifier, first, second, third, fourth, changed, 7)
    }
}

fun DividerLine(tint: Long, composer: y0.p_2, changed: Int, defaults: Int) {
    var tint = tint
    composer.V(-1194188875)
    // The tint slot gets 4 only when tint was passed (defaults bit 1 clear) and composer.e(tint)
    // returns true; a defaulted tint always gets 2.
    var dirty: Int = if ((changed and 0xe) == 0) (if ((defaults and 1) == 0 && composer.e(tint)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.z()) {
        composer.M()
    } else {
        composer.O()
        // When bit 0 of changed is set and composer.y() returns false, the passed tint is kept and
        // only the slot is cleared for a defaulted tint; otherwise a defaulted tint is read from
        // the scheme's q color and its slot cleared.
        if ((changed and 1) != 0 && !composer.y()) {
            composer.M()
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
        } else if ((defaults and 1) != 0) {
            tint = (composer.k(u0.W_2.a) as u0.U_2).q
            dirty = dirty and 0xe.inv()
        }
        composer.r()
        // (dirty shl 9) and 0x1c00 moves the tint slot from bits 1-3 to 10-12, the fourth argument
        // of u1_2.a.
        u1_2.a(wf.z_2.o(2131230908, 0, composer), null, null, tint, composer, ((dirty shl 9) and 0x1c00) or 0x38, 4)
    }
    val scope = composer.s()
    if (scope != null) {
        // The scope holds the resolved tint, so a defaulted one is stored as the scheme color
        // while defaults still carries bit 1.
        scope.d = Y4.y_2(changed, defaults, tint)
    }
}

/**
 * Copies every field of the configuration held by jg.c_2.d into a fresh builder, lets
 * builderAction change it, checks the combined settings and builds a jg.o_2 from a new jg.i and
 * builder.q. A rejected combination throws IllegalArgumentException before anything is built.
 */
fun buildJson(builderAction: If.c_2): jg.o_2 {
    val from = jg.c_2.d
    val builder = jg.g_2()
    val configuration: jg.i = from.a
    builder.a = configuration.a
    builder.b = configuration.f
    builder.c = configuration.b
    builder.d = configuration.c
    val prettyPrint = configuration.e
    builder.e = prettyPrint
    val prettyPrintIndent = configuration.g
    builder.f = prettyPrintIndent
    builder.g = configuration.h
    val classDiscriminator = configuration.j
    builder.h = classDiscriminator
    val classDiscriminatorMode = configuration.p
    builder.i = classDiscriminatorMode
    builder.j = configuration.l
    builder.k = configuration.m
    builder.l = configuration.n
    builder.m = configuration.o
    builder.n = configuration.k
    builder.o = configuration.d
    val useArrayPolymorphism = configuration.i
    builder.p = useArrayPolymorphism
    builder.q = from.b
    builderAction.invoke(builder)
    // With the array polymorphism flag p on, the class discriminator h must still equal "type" and
    // mode i must be POLYMORPHIC, as the two messages state.
    if (builder.p) {
        if (builder.h != "type") {
            throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
        }
        if (builder.i != jg.a_2.POLYMORPHIC) {
            throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
        }
    }
    // Indent f must stay four spaces unless pretty printing e is on; with it on, a different
    // indent may only contain space, tab, carriage return and newline, so "\t" passes and "--"
    // throws. An empty indent also passes because the loop runs zero times.
    if (!builder.e) {
        if (builder.f != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
    } else if (builder.f != "    ") {
        for (index in 0 until builder.f.length) {
            val ch = builder.f[index]
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                throw IllegalArgumentException(
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + builder.f
                )
            }
        }
    }
    val c = builder.c
    val b = builder.b
    val m = builder.m
    val mode = builder.i
    val a = builder.a
    val d = builder.d
    val o = builder.o
    val e = builder.e
    val indent = builder.f
    val g = builder.g
    val p = builder.p
    val discriminator = builder.h
    val n = builder.n
    val j = builder.j
    val k = builder.k
    val l = builder.l
    // The jg.i constructor takes values in an order unlike the builder's letters (a, c, d, o, e,
    // b, f, g, p, h, n, j, k, l, m, i); swapping two of the same type would still compile, so the
    // locals above must keep this mapping.
    val config = jg.i(a, c, d, o, e, b, indent, g, p, discriminator, n, j, k, l, m, mode)
    val module: xb.a_2 = builder.q
    return jg.o_2(config, module)
}

fun LocalDateTime.RelativeDateTimeLabel(composer: y0.p_2, changed: Int) {
    composer.V(-358537083)
    val dateText: String
    // The date part is one string resource when the date is today, another when it is exactly one
    // day earlier, and otherwise W7.r_2.D's FormatStyle.SHORT text; LocalDate.now() is read again
    // for each comparison.
    if (toLocalDate() == LocalDate.now()) {
        dateText = Qb.l_2.s(composer, -622274375, 2131886428, composer, false)
    } else if (toLocalDate() == LocalDate.now().minusDays(1L)) {
        dateText = Qb.l_2.s(composer, -622271651, 2131886429, composer, false)
    } else {
        composer.T(-622268672)
        composer.q(false)
        val date: LocalDate = toLocalDate()
        dateText = W7.r_2.D(date, FormatStyle.SHORT)
    }
    val localTime: LocalTime = toLocalTime()
    val timeText = W7.r_2.F(localTime)
    val label: String
    // Both branches build the same label from resource 2131886426 with dateText and timeText; they
    // differ only in the key given to composer.T.
    if (toLocalDate() != LocalDate.now() && toLocalDate() != LocalDate.now().minusDays(1L)) {
        composer.T(-622260121)
        label = mc.q_2.i(2131886426, arrayOf<Any>(dateText, timeText), composer)
        composer.q(false)
    } else {
        composer.T(-2110297981)
        label = mc.q_2.i(2131886426, arrayOf<Any>(dateText, timeText), composer)
        composer.q(false)
    }
    val highlight = r1.F_2(0L, 0L, w1.l_2.w, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
    // timeText is styled first and dateText second, each through highlightMatches with the same
    // style, so both strings are used as regular-expression patterns against the label.
    val annotated = highlightMatches(highlightMatches(r1.f_2(6, label, null), timeText, highlight, composer, 0), dateText, highlight, composer, 0)
    val style: r1.N_2 = (composer.k(a4_2.a) as Z3_2).k
    V3_2.c(annotated, null, (composer.k(u0.W_2.a) as u0.U_2).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, style, composer, 0, 0, 131066)
    val scope = composer.s()
    if (scope != null) {
        scope.d = R5.a_2(this, changed, 0)
    }
}

fun PagedList(itemProvider: Pf.g_2, modifier: K0.r_2, prefetchState: e0.K_2?, measurePolicy: If.e_2, composer: y0.p_2, changed: Int) {
    composer.V(2002163445)
    var dirty: Int = if ((changed and 6) == 0) (if (composer.h(itemProvider)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(prefetchState)) 256 else 128)
    }
    // Four slots from bit 1 (itemProvider 6, modifier 0x30, prefetchState 0x180, measurePolicy
    // 0xc00); 1170 under 0x493 is their all-low reading.
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.h(measurePolicy)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.z()) {
        composer.M()
    } else {
        val currentProvider = y0.d_2.U(itemProvider, composer)
        vg.d_2.p(G0.f_2.b(-1488997347, androidx.compose.foundation.lazy.layout.b_2(prefetchState, modifier, measurePolicy, currentProvider), composer), composer, 6)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = G0.c_2(changed, 3, itemProvider, modifier, prefetchState, measurePolicy)
    }
}

fun LazyColumnContent(
    modifier: K0.r_2,
    state: c0.y_2,
    contentPadding: b0.U_2,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: Y.U_2,
    userScrollEnabled: Boolean,
    beyondBoundsItemCount: Int,
    horizontalAlignment: K0.c_2?,
    verticalArrangement: b0.l_2?,
    verticalAlignment: K0.h_2?,
    horizontalArrangement: b0.i?,
    content: If.c_2,
    composer: y0.p_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var beyondBoundsItemCount = beyondBoundsItemCount
    composer.V(620764179)
    var dirty: Int = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
    }
    // 0xc00000 is always set in beyondBoundsItemCount's slot; in the defaulted horizontalAlignment
    // case dirtyA is rebuilt from dirty with 0x6c00000, which already contains 0xc00000.
    var dirtyA = dirty or 0xc00000
    val horizontalAlignmentDefault = defaults and 0x100
    if (horizontalAlignmentDefault != 0) {
        dirtyA = dirty or 0x6c00000
    } else if ((changed and 0x6000000) == 0) {
        dirtyA = dirtyA or (if (composer.f(horizontalAlignment)) 67108864 else 33554432)
    }
    val verticalArrangementDefault = defaults and 0x200
    if (verticalArrangementDefault != 0) {
        dirtyA = dirtyA or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirtyA = dirtyA or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
    }
    val verticalAlignmentDefault = defaults and 0x400
    var dirtyB: Int
    // The last three parameters and content spill into changed1, with slots starting again at bit
    // 1: verticalAlignment 6, horizontalArrangement 0x30, content 0x180.
    if (verticalAlignmentDefault != 0) {
        dirtyB = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirtyB = changed1 or (if (composer.f(verticalAlignment)) 4 else 2)
    } else {
        dirtyB = changed1
    }
    val horizontalArrangementDefault = defaults and 0x800
    if (horizontalArrangementDefault != 0) {
        dirtyB = dirtyB or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirtyB = dirtyB or (if (composer.f(horizontalArrangement)) 32 else 16)
    }
    val dirtyC = if ((changed1 and 0x180) == 0) dirtyB or (if (composer.h(content)) 256 else 128) else dirtyB
    val resultHorizontalAlignment: K0.c_2?
    val resultVerticalArrangement: b0.l_2?
    val resultVerticalAlignment: K0.h_2?
    val resultHorizontalArrangement: b0.i?
    if ((dirtyA and 0x12492493) == 306783378 && (dirtyC and 0x93) == 146 && composer.z()) {
        composer.M()
        resultHorizontalAlignment = horizontalAlignment
        resultVerticalArrangement = verticalArrangement
        resultVerticalAlignment = verticalAlignment
        resultHorizontalArrangement = horizontalArrangement
    } else {
        var hArrangement: b0.i? = null
        // A defaulted alignment or arrangement becomes null instead of the passed value, and these
        // nullable values are what the measure policy and the scope receive.
        val hAlignment: K0.c_2? = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
        val vArrangement: b0.l_2? = if (verticalArrangementDefault != 0) null else verticalArrangement
        val vAlignment: K0.h_2? = if (verticalAlignmentDefault != 0) null else verticalAlignment
        if (horizontalArrangementDefault == 0) {
            hArrangement = horizontalArrangement
        }
        // stateFlags moves state's slot from bits 4-6 down to 1-3 so the test shape below can be
        // reused; a state slot of 32 becomes 4.
        val stateFlags = (dirtyA shr 3) and 0xe
        val providerFlags = stateFlags or ((dirtyC shr 3) and 0x70)
        val latestContent = y0.d_2.U(content, composer)
        // The slot test reads as follows: value 4 forces a rebuild; 0 gives 6 xor 0 = 6 > 4 and
        // asks composer.f(state); 2 and 6 give neither and keep the stored provider. Later holders
        // repeat this pattern with other masks.
        val providerInvalid = (((providerFlags and 0xe) xor 6) > 4 && composer.f(state)) || (providerFlags and 6) == 4
        var providerHolder = composer.I()
        val empty: Any = y0.l_2.a
        // The provider is rebuilt when that test fires or nothing is stored yet; it derives from
        // two y0.d_2.H states, one over the latest content and one combining it with state and a
        // c0.c_2 whose a and b start at Integer.MAX_VALUE.
        if (providerInvalid || providerHolder == empty) {
            val intervalContent = c0.c_2()
            intervalContent.a = y0.d_2.Q(Integer.MAX_VALUE)
            intervalContent.b = y0.d_2.Q(Integer.MAX_VALUE)
            val stateClass: Class<P0_2<*>> = P0_2::class.java
            val policy = y0.P_2.d
            val contentState = y0.d_2.H(T2.D_2(latestContent, 1), policy)
            val providerState = y0.d_2.H(Kc.g_2(contentState, state, intervalContent, 6), policy)
            providerHolder = Yf.j_2(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
            composer.d0(providerHolder)
        }
        val itemProvider = providerHolder as Pf.g_2
        val semanticsFlags = stateFlags or ((dirtyA shr 9) and 0x70)
        val semanticsStateInvalid = (((semanticsFlags and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsFlags and 6) == 4
        val semanticsInvalid = ((((semanticsFlags and 0x70) xor 0x30) > 32 && composer.g(isVertical)) || (semanticsFlags and 0x30) == 32) or semanticsStateInvalid
        var semanticsHolder = composer.I()
        // The semantics holder depends on state and on isVertical, moved from bits 13-15 to 4-6 by
        // shr 9, and is rebuilt when either test fires.
        if (semanticsInvalid || semanticsHolder == empty) {
            semanticsHolder = c0.d_2(state, isVertical, 0)
            composer.d0(semanticsHolder)
        }
        val semanticState = semanticsHolder as e0.M_2
        var scopeHolder = composer.I()
        // The coroutine scope wrapper is created only when nothing is stored and reused
        // afterwards, whatever the arguments do.
        if (scopeHolder == empty) {
            val rememberedScope: Yf.e_2 = y0.d_2.C(composer)
            val wrapper = y0.w_2(rememberedScope)
            composer.d0(wrapper)
            scopeHolder = wrapper
        }
        val coroutineScope: Yf.e_2 = (scopeHolder as y0.w_2).a
        val graphicsContext = composer.k(j1.k0_2.e) as R0.x
        val notInspecting = !(composer.k(j1.k0_2.t) as Boolean)
        val shiftedA = dirtyA shr 6
        val shiftedC = dirtyC shl 21
        // horizontalAlignment moves from bits 25-27 to 19-21 (shr 6), verticalAlignment from
        // dirtyC bits 1-3 to 22-24 and horizontalArrangement from 4-6 to 25-27 (shl 21), while
        // state through isVertical and verticalArrangement keep their places for the checks below.
        val measureFlags = (dirtyA and 0xfff0) or (shiftedA and 0x70000) or (shiftedA and 0x380000) or
            (shiftedC and 0x1c00000) or (shiftedC and 0xe000000) or (dirtyA and 0x70000000)
        val reverseLayoutFlags = dirtyA and 0x1c00
        val policyInvalid = ((((measureFlags and 0x70) xor 0x30) > 32 && composer.f(state)) || (measureFlags and 0x30) == 32) or
            ((((measureFlags and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (measureFlags and 0x180) == 256) or
            ((((measureFlags and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout)) || (measureFlags and 0xc00) == 2048) or
            ((((0xe000 and measureFlags) xor 0x6000) > 16384 && composer.g(isVertical)) || (measureFlags and 0x6000) == 16384) or
            ((((measureFlags and 0x380000) xor 0x180000) > 1048576 && composer.f(hAlignment)) || (measureFlags and 0x180000) == 1048576) or
            ((((measureFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(vAlignment)) || (measureFlags and 0xc00000) == 8388608) or
            ((((measureFlags and 0xe000000) xor 0x6000000) > 67108864 && composer.f(hArrangement)) || (measureFlags and 0x6000000) == 67108864)
        val arrangementInvalid: Boolean
        // The slot test written as a negation: arrangementInvalid is true when
        // verticalArrangement's slot holds its high value, or holds nothing and
        // composer.f(vArrangement) returns true.
        if ((((measureFlags and 0x70000000) xor 0x30000000) <= 536870912 || !composer.f(vArrangement)) && (measureFlags and 0x30000000) != 536870912) {
            arrangementInvalid = false
        } else {
            arrangementInvalid = true
        }
        // Besides argument changes, the measure policy is rebuilt when composer.f(graphicsContext)
        // or composer.g(notInspecting) returns true.
        val measureInvalid = policyInvalid or arrangementInvalid or composer.f(graphicsContext) or composer.g(notInspecting)
        var policyHolder = composer.I()
        if (measureInvalid || policyHolder == empty) {
            val measurePolicy = c0.n_2(state, isVertical, contentPadding, reverseLayout, itemProvider, vArrangement, hArrangement,
                notInspecting, 0, coroutineScope, graphicsContext, hAlignment, vAlignment)
            composer.d0(measurePolicy)
            policyHolder = measurePolicy
        }
        resultHorizontalArrangement = hArrangement
        resultHorizontalAlignment = hAlignment
        resultVerticalAlignment = vAlignment
        resultVerticalArrangement = vArrangement
        val measurePolicy = policyHolder as If.e_2
        val orientation: Y.X_2 = if (isVertical) Y.X_2.Vertical else Y.X_2.Horizontal
        // state.l and state.m are chained onto the caller's modifier before c_2.a adds the item
        // provider, semantics state, orientation, scroll flag and reverseLayout.
        val layoutModifier: K0.r_2 = androidx.compose.foundation.lazy.layout.c_2.a(
            modifier.k(state.l).k(state.m), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout
        )
        // beyondBoundsFlags places beyondBoundsItemCount's slot, moved from bits 22-24 to 4-6 by
        // shr 18, beside state's slot.
        val beyondBoundsFlags = stateFlags or ((dirtyA shr 18) and 0x70)
        val beyondBoundsInvalid = ((((beyondBoundsFlags and 0xe) xor 6) > 4 && composer.f(state)) || (beyondBoundsFlags and 6) == 4) or
            (((beyondBoundsFlags and 0x70) xor 0x30) > 32 && composer.d(0))
        var beyondBoundsHolder = composer.I()
        if (beyondBoundsInvalid || beyondBoundsHolder == empty) {
            beyondBoundsHolder = c0.e_2(state, 0)
            composer.d0(beyondBoundsHolder)
        }
        val beyondBoundsState = beyondBoundsHolder as c0.e_2
        val layoutDirection = composer.k(j1.k0_2.l) as E1.k_2
        // PagedList gets the item provider, the stacked modifiers, state.p and the remembered
        // measure policy, with flags 0 so it tests each argument itself.
        PagedList(
            itemProvider,
            C.e_2.c0(
                a.a_2.W(layoutModifier, beyondBoundsState, state.o, reverseLayout, layoutDirection, orientation, userScrollEnabled,
                    composer, 0x200 or reverseLayoutFlags or (dirtyA and 0x380000)).k(state.n.i),
                state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g, null, composer, 64
            ),
            state.p, measurePolicy, composer, 0
        )
        beyondBoundsItemCount = 0
    }
    val scope = composer.s()
    if (scope != null) {
        // The scope receives the resolved nullable alignments and arrangements rather than the raw
        // arguments whenever the body ran.
        scope.d = c0.k_2(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
            beyondBoundsItemCount, resultHorizontalAlignment, resultVerticalArrangement, resultVerticalAlignment,
            resultHorizontalArrangement, content, changed, changed1, defaults)
    }
}

/**
 * Has no bypass test: the column, header, status line, footer and clear-cache row are emitted on
 * every call.
 */
fun StatusPanel(state: Q5.e_2, onClearCache: A6.k_2, composer: y0.p_2, changed: Int) {
    composer.V(-1667974327)
    val fillModifier: K0.r_2 = b0.f_2.j(K0.o_2.a)
    val padding = Y4.t_2.f
    val columnModifier: K0.r_2 = androidx.compose.foundation.layout.a_2.h(fillModifier, padding)
    val policy: b0.A_2 = b0.z_2.a(b0.n_2.g(padding), K0.b_2.Y, composer, 6)
    // Emit the column layout node.
    val hash = composer.P
    val localMap: y0.f0_2 = composer.m()
    val materialized: K0.r_2 = K0.a_2.d(columnModifier, composer)
    val constructor: i1.n_2 = i1.i.b
    composer.X()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.g0()
    }
    y0.d_2.Y(i1.i.f, policy, composer)
    y0.d_2.Y(i1.i.e, localMap, composer)
    val setHash: i1.h_2 = i1.i.i
    if (composer.O || composer.I() != hash) {
        Qb.l_2.t(hash, composer, hash, setHash)
    }
    y0.d_2.Y(i1.i.c, materialized, composer)
    HeaderText(0, composer)
    // state.b takes precedence, so UpdatingText shows even when a timestamp exists; otherwise a
    // non-null state.a becomes a relative label and a null one leaves an empty group under key
    // 1602037905.
    if (state.b) {
        composer.T(-1056703322)
        UpdatingText(0, composer)
        composer.q(false)
    } else {
        val lastUpdated: LocalDateTime? = state.a
        if (lastUpdated != null) {
            composer.T(-1056701358)
            lastUpdated.RelativeDateTimeLabel(composer, 8)
            composer.q(false)
        } else {
            composer.T(1602037905)
            composer.q(false)
        }
    }
    FooterText(0, composer)
    // (changed shr 3) and 0xe passes onClearCache's slot (bits 4-6) as ClearCacheRow's first slot.
    ClearCacheRow(onClearCache, composer, (changed shr 3) and 0xe)
    composer.q(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d = A5.a_2(state, onClearCache, changed, 20)
    }
}

/**
 * Has no bypass test. A root box holds an optional banner and a column; the column holds a content
 * box, a spacer and the footer, and the content box holds an optional background, the center
 * content and a column of three actions.
 */
fun SectionWithActionsLayout(
    modifier: K0.r_2,
    state: Z5.g_2,
    items: Ge.i,
    banner: Ad.b_2?,
    footer: G0.e_2,
    bannerContent: Z5.e_2,
    centerContent: Z5.e_2,
    firstAction: Z5.e_2,
    secondAction: Z5.e_2,
    thirdAction: Z5.e_2,
    backgroundContent: Z5.e_2,
    composer: y0.p_2,
    changed: Int,
    changed1: Int
) {
    composer.V(-1408558524)
    val topStart: K0.i = K0.b_2.a
    val boxPolicy: app.viewstate.F_2 = b0.s_2.e(topStart, false)
    // Emit the root box layout node.
    val hash = composer.P
    val localMap: y0.f0_2 = composer.m()
    val materialized: K0.r_2 = K0.a_2.d(modifier, composer)
    val constructor: i1.n_2 = i1.i.b
    composer.X()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.g0()
    }
    val setMeasurePolicy: i1.h_2 = i1.i.f
    y0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
    val setLocalMap: i1.h_2 = i1.i.e
    y0.d_2.Y(setLocalMap, localMap, composer)
    val setHash: i1.h_2 = i1.i.i
    if (composer.O || composer.I() != hash) {
        Qb.l_2.t(hash, composer, hash, setHash)
    }
    val setModifier: i1.h_2 = i1.i.c
    y0.d_2.Y(setModifier, materialized, composer)
    composer.T(616154348)
    // The banner is emitted only when banner is non-null; the flag passed to W7.r_2.d is whether
    // state.f is non-null.
    if (banner != null) {
        W7.r_2.d(state.f != null, null, G0.f_2.b(-633251201, N7.b_2(state, bannerContent, banner, 7), composer), composer, 384, 2)
    }
    composer.q(false)
    val emptyModifier = K0.o_2.a
    val columnModifier: K0.r_2 = androidx.compose.foundation.layout.a_2.h(
        K0.a_2.b(androidx.compose.foundation.layout.c_2.c, b0.o0_2(3, 2)), Y4.t_2.f
    )
    val top: b0.g_2 = b0.n_2.c
    val start: K0.g_2 = K0.b_2.Y
    val columnPolicy: b0.A_2 = b0.z_2.a(top, start, composer, 0)
    // Emit the column layout node.
    val columnHash = composer.P
    val columnLocalMap: y0.f0_2 = composer.m()
    val columnMaterialized: K0.r_2 = K0.a_2.d(columnModifier, composer)
    composer.X()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.g0()
    }
    y0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
    y0.d_2.Y(setLocalMap, columnLocalMap, composer)
    if (composer.O || composer.I() != columnHash) {
        Qb.l_2.t(columnHash, composer, columnHash, setHash)
    }
    y0.d_2.Y(setModifier, columnMaterialized, composer)
    val weightedModifier: K0.r_2 = androidx.compose.foundation.layout.c_2.d(b0.B_2.c(emptyModifier, 1.0f), 1.0f)
    val innerBoxPolicy: app.viewstate.F_2 = b0.s_2.e(topStart, false)
    // Emit the content box layout node.
    val boxHash = composer.P
    val boxLocalMap: y0.f0_2 = composer.m()
    val boxMaterialized: K0.r_2 = K0.a_2.d(weightedModifier, composer)
    composer.X()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.g0()
    }
    y0.d_2.Y(setMeasurePolicy, innerBoxPolicy, composer)
    y0.d_2.Y(setLocalMap, boxLocalMap, composer)
    if (composer.O || composer.I() != boxHash) {
        Qb.l_2.t(boxHash, composer, boxHash, setHash)
    }
    y0.d_2.Y(setModifier, boxMaterialized, composer)
    val boxScope: androidx.compose.foundation.layout.BoxScope = androidx.compose.foundation.layout.b_2.a
    composer.T(422332989)
    val topCenter: K0.i = K0.b_2.b
    // The background is emitted only while state.b is true and receives state.c; the group with
    // key 422332989 is kept either way.
    if (state.b) {
        val backgroundModifier: K0.r_2 = androidx.compose.foundation.layout.c_2.d(boxScope.a(emptyModifier, topCenter), 1.0f)
        Ra.b_2.q(backgroundContent, state.c, backgroundModifier, composer, changed1 and 0xe)
    }
    composer.q(false)
    val centerModifier: K0.r_2 = boxScope.a(emptyModifier, topCenter)
    // shr 12 moves centerContent's slot (bits 19-21) to 7-9, its place as m9.e_2.x's third
    // argument, and footer's slot (13-15) to 1-3; the action slots at 22-24, 25-27 and 28-30 are
    // moved down by 21, 24 and 27.
    val shifted = changed shr 12
    m9.e_2.x(centerModifier, items, centerContent, composer, (shifted and 0x380) or 0x40)
    val actionsModifier: K0.r_2 = boxScope.a(emptyModifier, K0.b_2.y)
    val spacing = Y4.t_2.i
    val actionsPolicy: b0.A_2 = b0.z_2.a(b0.n_2.g(spacing), start, composer, 6)
    // Emit the actions column layout node.
    val actionsHash = composer.P
    val actionsLocalMap: y0.f0_2 = composer.m()
    val actionsMaterialized: K0.r_2 = K0.a_2.d(actionsModifier, composer)
    composer.X()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.g0()
    }
    y0.d_2.Y(setMeasurePolicy, actionsPolicy, composer)
    y0.d_2.Y(setLocalMap, actionsLocalMap, composer)
    if (composer.O || composer.I() != actionsHash) {
        Qb.l_2.t(actionsHash, composer, actionsHash, setHash)
    }
    y0.d_2.Y(setModifier, actionsMaterialized, composer)
    vg.d_2.r(firstAction, composer, (changed shr 21) and 0xe)
    u3.s_2.s(secondAction, composer, (changed shr 24) and 0xe)
    // Only the third action also receives state.d.
    v0_2.y(thirdAction, state.d, composer, (changed shr 27) and 0xe)
    // These two composer.q(true) calls close the actions column and then the content box; the pair
    // at the end closes the outer column and the root box, so moving a child across them changes
    // which node holds it.
    composer.q(true)
    composer.q(true)
    b0.f_2.b(androidx.compose.foundation.layout.c_2.e(emptyModifier, spacing), composer)
    footer.invoke(composer, shifted and 0xe)
    composer.q(true)
    composer.q(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d = a6.g_2(modifier, state, items, banner, footer, bannerContent, centerContent, firstAction, secondAction,
            thirdAction, backgroundContent, changed, changed1)
    }
}

fun ViewModelPanel(viewModel: Z5.p_2?, navigator: A7.n_2, composer: y0.p_2, changed: Int) {
    composer.V(589645142)
    // viewModel's slot is forced to 2 whatever the caller passed; the bypass needs that plus
    // navigator's 16 under 0x5b.
    val dirty = changed or 2
    var panelViewModel: Z5.p_2? = viewModel
    if (((if ((changed and 0x70) == 0) dirty or (if (composer.h(navigator)) 32 else 16) else dirty) and 0x5b) == 18 && composer.z()) {
        composer.M()
    } else {
        composer.O()
        // When bit 0 of changed is set and composer.y() returns false the passed viewModel is
        // kept; otherwise a Z5.p_2 is obtained from the owner and replaces the argument even when
        // it was non-null.
        if ((changed and 1) != 0 && !composer.y()) {
            composer.M()
        } else {
            composer.U(1890788296)
            val owner: androidx.lifecycle.j0_2 = N2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: ef.e_2 = a.a_2.O(owner, composer)
            composer.U(1729797275)
            val extras: B.F_2 = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
            val created: androidx.lifecycle.e0_2 = a5.l_2.J0(Z5.p_2::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            panelViewModel = created as Z5.p_2
        }
        composer.r()
        // On the kept path the passed value must be non-null or !! throws NullPointerException;
        // the obtained instance passed through a non-null cast.
        val current = panelViewModel!!
        val uiState = a1.c_2.k0(current.state, composer)
        val firstState = Ra.b_2.E(current.announcement, composer)
        val secondState = Ra.b_2.E(current.signal, composer)
        // announcement and signal are each read through Ra.b_2.E and passed with the state,
        // navigator and view model into one Z5.f_2 lambda.
        u3.s_2.c(null, null, null, null, b0.f_2.c(), false,
            G0.f_2.b(-2070244295, Z5.f_2(uiState, firstState, secondState, navigator, current), composer), composer, 1572864, 47)
    }
    val scope = composer.s()
    if (scope != null) {
        // The scope holds panelViewModel, so after the body ran it carries the obtained instance
        // rather than the original argument.
        scope.d = Y4.K_2(panelViewModel, navigator, changed, 10)
    }
}

fun DescriptionText(changed: Int, composer: y0.p_2) {
    composer.V(1928385701)
    if (changed == 0 && composer.z()) {
        composer.M()
    } else {
        val text = mc.q_2.h(2131886280, composer)
        val style: r1.N_2 = (composer.k(a4_2.a) as Z3_2).j
        // Mirrors TitleText with the scheme's s color and typography j; 65018 clears bit 9 because
        // the tenth argument C1.i(3) is supplied.
        V3_2.b(text, null, (composer.k(u0.W_2.a) as u0.U_2).s, 0L, null, null, null, 0L, null, C1.i(3), 0L, 0, false, 0,
            0, null, style, composer, 0, 0, 65018)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = A5.c_2(changed, 5)
    }
}

fun InputPanel(modifier: K0.r_2, state: A6.m_2, onValueChange: A6.j_2, onSubmit: A6.k_2, composer: y0.p_2, changed: Int) {
    composer.V(1368522098)
    var dirty: Int = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onValueChange)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onSubmit)) 2048 else 1024)
    }
    // Four slots; 1170 (2+16+128+1024) under 0x16db is the all-low reading.
    if ((dirty and 0x16db) == 1170 && composer.z()) {
        composer.M()
    } else {
        val focusManager = composer.k(j1.k0_2.g) as P0.h_2
        composer.T(-2020939978)
        var focusHolder = composer.I()
        val empty: Any = y0.l_2.a
        // The focus requester and the B6.e_2 effect built on it are created only when nothing is
        // stored yet and reused afterwards.
        if (focusHolder == empty) {
            focusHolder = P0.o_2()
            composer.d0(focusHolder)
        }
        val focusRequester = focusHolder as P0.o_2
        composer.q(false)
        composer.T(-2020938202)
        var effectHolder = composer.I()
        if (effectHolder == empty) {
            effectHolder = B6.e_2(focusRequester, null)
            composer.d0(effectHolder)
        }
        val requestFocus = effectHolder as If.e_2
        composer.q(false)
        y0.d_2.g(requestFocus, Unit, composer)
        // submit is rebuilt on every run from focusManager and onSubmit and is shared by the
        // field's done action and the refresh button, so both go through the same B6.a_2.
        val submit = B6.a_2(0, focusManager, onSubmit)
        val columnModifier: K0.r_2 = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.i(modifier, Y4.t_2.f, Y4.t_2.i), 1.0f
        )
        val policy: b0.A_2 = b0.z_2.a(b0.n_2.c, K0.b_2.Y, composer, 0)
        // Emit the column layout node.
        val hash = composer.P
        val localMap: y0.f0_2 = composer.m()
        val materialized: K0.r_2 = K0.a_2.d(columnModifier, composer)
        val constructor: i1.n_2 = i1.i.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.g0()
        }
        y0.d_2.Y(i1.i.f, policy, composer)
        y0.d_2.Y(i1.i.e, localMap, composer)
        val setHash: i1.h_2 = i1.i.i
        if (composer.O || composer.I() != hash) {
            Qb.l_2.t(hash, composer, hash, setHash)
        }
        y0.d_2.Y(i1.i.c, materialized, composer)
        PanelTitle(0, composer)
        val emptyModifier = K0.o_2.a
        b0.f_2.b(androidx.compose.foundation.layout.c_2.e(emptyModifier, Y4.t_2.k), composer)
        // (dirty and 0x380) keeps onValueChange in bits 7-9, also its slot as InputField's third
        // argument, and 0x30 fills the focusRequester slot.
        InputField(state.a, focusRequester, onValueChange, state.c, submit, composer, (dirty and 0x380) or 0x30)
        b0.f_2.b(androidx.compose.foundation.layout.c_2.e(emptyModifier, Y4.t_2.o), composer)
        RefreshButton(submit, state.b, composer, 0)
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = B6.b_2(changed, 0, modifier, state, onValueChange, onSubmit)
    }
}

fun InputField(value: String, focusRequester: P0.o_2, onValueChange: A6.j_2, error: K4.s_2?, onDone: B6.a_2, composer: y0.p_2, changed: Int) {
    composer.V(1186465804)
    var dirty: Int = if ((changed and 0xe) == 0) (if (composer.f(value)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(focusRequester)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onValueChange)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(error)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.h(onDone)) 16384 else 8192)
    }
    if ((0xb6db and dirty) == 9362 && composer.z()) {
        composer.M()
    } else {
        // K4.d_2.j and K4.d_2.k each map to their own string resource, null gives no text, and any
        // other non-null error throws the value Qb.l_2.k returns.
        val errorText: String?
        if (error == K4.d_2.j) {
            errorText = Qb.l_2.s(composer, 83611311, 2131886651, composer, false)
        } else if (error != K4.d_2.k) {
            if (error != null) {
                throw Qb.l_2.k(83609932, composer, false)
            }
            composer.T(-1702871233)
            composer.q(false)
            errorText = null
        } else {
            errorText = Qb.l_2.s(composer, 83613873, 2131886653, composer, false)
        }
        val fieldModifier: K0.r_2 = androidx.compose.ui.focus.a_2.a(K0.o_2.a, focusRequester)
        val label = mc.q_2.h(2131886652, composer)
        val keyboardOptions = j0.a0_2(0, null, 0, 7, 119)
        composer.T(83627567)
        // onDoneChanged tests for 16384 in onDone's slot (bits 13-15); the wrapping A6.j_2 is
        // rebuilt then or when nothing is stored, and reused otherwise.
        val onDoneChanged = (0xe000 and dirty) == 16384
        var actionHolder = composer.I()
        if (onDoneChanged || actionHolder == y0.l_2.a) {
            actionHolder = A6.j_2(onDone, 1)
            composer.d0(actionHolder)
        }
        val doneAction = actionHolder as If.c_2
        composer.q(false)
        val keyboardActions = j0.Z_2(62, doneAction)
        // shl 3 moves value from bits 1-3 to 4-6 and onValueChange from 7-9 to 10-12, their places
        // in C.e_2.a's argument list.
        val shifted = dirty shl 3
        C.e_2.a(fieldModifier, value, label, onValueChange, null, null, errorText, false, keyboardOptions, keyboardActions, null, null,
            composer, (shifted and 0x70) or 0x6000000 or (shifted and 0x1c00), 0, 3248)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = B6.c_2(value, focusRequester, onValueChange, error, onDone, changed, 0)
    }
}

fun ClickableRowList(changed: Int, onRowClicked: If.c_2, modifier: K0.r_2, rows: List<*>, composer: y0.p_2) {
    composer.V(-1727419185)
    // No bypass test; (changed shr 6) and 0xe moves bits 7-9 of changed down to 1-3 for Ra.b_2.c's
    // first argument, modifier.
    Ra.b_2.c(modifier, null, G0.f_2.b(800230395, A6.l_2(28, rows, onRowClicked), composer), composer, ((changed shr 6) and 0xe) or 0x180, 2)
    val scope = composer.s()
    if (scope != null) {
        scope.d = b7.a_2(rows, onRowClicked, modifier, changed)
    }
}

/**
 * Resolves defaults, then draws one ha.b_2.a button: the text resource is looked up only when text
 * is shown, the icon is activeIconRes or inactiveIconRes by active, and tint and colors fall back
 * to color scheme entries when null.
 */
fun LabeledSwitch(
    modifier: K0.r_2,
    loading: Boolean,
    active: Boolean,
    enabled: Boolean,
    textRes: Int,
    onClick: If.a_2,
    activeIconRes: Int,
    inactiveIconRes: Int,
    colors: u0.A_2?,
    showText: Boolean,
    iconTint: R0.r_2?,
    composer: y0.p_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var enabled = enabled
    var showText = showText
    composer.V(-1340506125)
    var dirty: Int = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(loading)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.g(active)) 256 else 128)
    }
    // defaults bits are 8 for enabled, 0x100 colors, 0x200 showText and 0x400 iconTint; a set bit
    // writes a constant into that slot so it tests as unchanged.
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.d(textRes)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.d(activeIconRes)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.d(inactiveIconRes)) 8388608 else 4194304)
    }
    val colorsDefault = 0x100 and defaults
    var currentColors: u0.A_2?
    if (colorsDefault != 0) {
        dirty = dirty or 0x6000000
        currentColors = colors
    } else {
        currentColors = colors
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composer.f(colors)) 67108864 else 33554432)
        }
    }
    val showTextDefault = defaults and 0x200
    if (showTextDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.g(showText)) 536870912 else 268435456)
    }
    val tintDefault = 0x400 and defaults
    // iconTint is the twelfth parameter, so its slot sits in dirty1 at bits 1-3.
    val dirty1 = if (tintDefault != 0) changed1 or 6 else if ((changed1 and 0xe) == 0) changed1 or (if (composer.f(iconTint)) 4 else 2) else changed1
    val currentTint: R0.r_2?
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composer.z()) {
        composer.M()
        currentTint = iconTint
    } else {
        // Defaults resolve to enabled true, colors null, showText true and tint null; a defaulted
        // colors bit therefore discards whatever colors were passed.
        var resolvedShowText = true
        if (enabledDefault != 0) {
            enabled = true
        }
        if (colorsDefault != 0) {
            currentColors = null
        }
        if (showTextDefault == 0) {
            resolvedShowText = showText
        }
        if (tintDefault != 0) {
            currentTint = null
        } else {
            currentTint = iconTint
        }
        composer.T(511176970)
        // A null tint uses the scheme's i color, otherwise its a value; either is rewrapped in
        // R0.r_2 for the button.
        val tint: Long = if (currentTint == null) (composer.k(u0.W_2.a) as u0.U_2).i else currentTint.a
        composer.q(false)
        val buttonModifier: K0.r_2 = androidx.compose.foundation.layout.c_2.g(modifier, Y4.t_2.m, 0.0f, 2)
        val shape: Z4.e_2 = Z4.e_2.a
        composer.T(511183659)
        val text: String? = if (resolvedShowText) mc.q_2.h(textRes, composer) else null
        composer.q(false)
        val iconRes = if (active) activeIconRes else inactiveIconRes
        val vertical = Y4.t_2.d
        val horizontal = Y4.t_2.e
        val contentPadding = b0.V_2(horizontal, vertical, horizontal, vertical)
        composer.T(511193250)
        val buttonColors: u0.A_2
        // Null colors are built from the scheme entries h, i, r and s.
        if (currentColors == null) {
            val colorScheme: Q0_2 = u0.W_2.a
            buttonColors = u0.B_2.d((composer.k(colorScheme) as u0.U_2).h, (composer.k(colorScheme) as u0.U_2).i,
                (composer.k(colorScheme) as u0.U_2).r, (composer.k(colorScheme) as u0.U_2).s, composer, 0)
        } else {
            buttonColors = currentColors
        }
        composer.q(false)
        // The flags move onClick from bits 16-18 to 7-9 (shr 9), enabled from 10-12 to 13-15 (shl
        // 3) and loading from 4-6 to 16-18 (shl 12); 0x30 covers the fixed shape.
        ha.b_2.a(buttonModifier, shape, onClick, text, enabled, loading, iconRes, buttonColors, contentPadding, R0.r_2(tint), composer,
            ((dirty shr 9) and 0x380) or 0x30 or ((dirty shl 3) and 0xe000) or ((dirty shl 12) and 0x70000), 0)
        showText = resolvedShowText
    }
    val scope = composer.s()
    if (scope != null) {
        // The scope gets the resolved colors, showText and tint (the passed ones on the bypass
        // path) with the original changed, changed1 and defaults.
        scope.d = Y4.T_2(modifier, loading, active, enabled, textRes, onClick, activeIconRes, inactiveIconRes, currentColors,
            showText, currentTint, changed, changed1, defaults)
    }
}

fun TitledSection(modifier: K0.r_2, onClick: f5.j_2, composer: y0.p_2, changed: Int) {
    composer.V(-1225419363)
    var dirty: Int = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.d(2131886173)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.z()) {
        composer.M()
    } else {
        val shifted = dirty shl 9
        // defaults 1792 sets bits 0x100, 0x200 and 0x400, so LabeledSwitch resolves colors to
        // null, showText to true and tint to null instead of using the values given here; shl 9
        // moves the text and onClick slots to 13-15 and 16-18, and 0xdb0 fills loading, active and
        // enabled.
        LabeledSwitch(modifier, false, true, true, 2131886173, onClick, 2131230913, 2131230913, null, false, null, composer,
            (dirty and 0xe) or 0xdb0 or (0xe000 and shifted) or (shifted and 0x70000), 0, 1792)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Y4.K_2(modifier, onClick, changed, 2)
    }
}
