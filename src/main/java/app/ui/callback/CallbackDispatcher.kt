/*
 * Runs one of thirty single-argument bodies on each invoke call. The integer code fixed at
 * construction picks the body, and that body casts the three captured values to the types it
 * needs. The bodies cover keyed registration, view and text drawing, image-state mapping,
 * drag-and-drop hit testing, focus-search filtering, graphics-layer settings, child placement,
 * scroll animation, map setup and styling through the Mapbox SDK, and text input commands.
 * Instances hold no state of their own. A mismatch between the code and the captured values only
 * shows up at invoke time, as a ClassCastException.
 */
package app.ui.callback

import C8.t_2
import H0.g_2
import H0.h_2
import H0.j_2
import H1.r_2
import P0.s_2
import R0.J_2
import R0.Q_2
import S2.y_2
import Tf.i0_2
import U.D_2
import U.O_2
import V.I0_2
import V.p0
import V2.L_2
import Y.B0_2
import Y.X_2
import Y.y0_2
import Yf.v_2
import android.content.Context
import android.graphics.Canvas
import android.view.DragEvent
import b0.T_2
import b0.U_2
import b0.W_2
import com.mapbox.bindgen.Value
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import app.viewstate.H_2
import app.viewstate.N_2
import i1.E_2
import i1.r0
import i1.s0_2
import j0.C0_2
import j0.b0_2
import app.platform.j0_2
import app.platform.n0_2
import app.platform.u_2
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.x
import r1.K_2
import r1.M_2
import u0.W1_2
import u0.X1_2
import u0.b3_2
import v0.z_2
import vf.A_2
import y0.C_2
import y0.F_2
import y0.V_2
import app.route.ui.v0_2

/**
 * Several single-argument callbacks bundled into one class; [kind] selects which body runs
 * and [first], [second] and [third] hold the values each body captured.
 */
class CallbackDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes the code at 5. The target to skip is stored in first, the focus owner in second and
     * the predicate in third.
     */
    constructor(focusTarget: s_2, focusOwner: androidx.compose.ui.focus.b_2, onFound: If.c_2) :
        this(focusTarget, focusOwner, onFound, 5)

    /**
     * The parameter order differs from the storage order. The channel goes into first and the
     * element into second, which is how the code-11 body reads them. Any change here must keep
     * that body in step.
     */
    constructor(element: Any?, channel: Vf.f_2, continuation: bg.f_2) :
        this(channel, element, continuation, 11)

    /**
     * Fixes the code at 22. The list goes into first, the optional item to place last into second,
     * and the state into third.
     */
    constructor(list: ArrayList<*>, excluded: c0.q_2?, flag: Boolean, state: V_2) :
        this(list, excluded, state, 22)

    /**
     * Each branch casts p to its own expected type, so a caller must pass the argument that
     * matches the code. Codes 0 through 28 have their own branches, and any other value runs the
     * final branch.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p as F_2
                val holder = first as j_2
                val registries = holder.b
                val key: Any? = second
                // A key already present in holder.b is rejected before anything changes, so a
                // duplicate leaves both maps of holder as they were.
                if (registries.containsKey(key)) {
                    val message: String = "Key " + key + " was used multiple times "
                    throw IllegalArgumentException(message.toString())
                }
                // Moves the key out of holder.a and registers the captured registry under it in
                // holder.b.
                holder.a.remove(key)
                val registriesAfter = holder.b
                val registry: g_2 = third as g_2
                registriesAfter.put(key, registry)
                // The returned object is built from the registry, the holder, the key and the tag
                // 0.
                return h_2(registry, holder, key, 0)
            }
            1 -> {
                val canvas: R0.p_2 = (p as T0.d_2).K().w()
                val holder: H1.j_2 = first as r_2
                // 8 is View.GONE, so a gone view skips all drawing and never touches j0.
                if (holder.getView().getVisibility() != 8) {
                    // j0 is true only while this block runs. It is reset whether or not an owner
                    // was found.
                    holder.j0 = true
                    val owner: u_2? = (second as E_2).y
                    if (owner != null) {
                        val androidCanvas: Canvas = R0.c_2.a(canvas)
                        owner.`getAndroidViewsHandler$ui_release`()
                        (third as r_2).draw(androidCanvas)
                    }
                    holder.j0 = false
                }
                return A_2.a
            }
            2 -> {
                val state: I3.f_2 = p as I3.f_2
                // Each state subtype goes to its own optional callback: loading to first, success
                // to second and error to third. A null callback is skipped, and state b_2 triggers
                // none of them.
                if (state is I3.d_2) {
                    val onLoading: If.c_2? = first as If.c_2?
                    onLoading?.invoke(state as I3.d_2)
                } else if (state is I3.e_2) {
                    val onSuccess: If.c_2? = second as If.c_2?
                    onSuccess?.invoke(state as I3.e_2)
                } else if (state is I3.c_2) {
                    val onError: If.c_2? = third as If.c_2?
                    onError?.invoke(state as I3.c_2)
                } else {
                    state is I3.b_2
                }
                return A_2.a
            }
            3 -> {
                val state: I3.f_2 = p as I3.f_2
                var result: I3.f_2 = state
                // A loading state gets the placeholder painter from first when one was captured.
                // Otherwise the incoming state is returned unchanged.
                if (state is I3.d_2) {
                    val placeholderPainter: V0.c_2? = first as V0.c_2?
                    result = state
                    if (placeholderPainter != null) {
                        result = I3.d_2(placeholderPainter)
                    }
                } else if (state is I3.c_2) {
                    val errorState: I3.c_2 = state
                    result = errorState
                    val errorResult: R3.d_2 = errorState.b
                    // For an error whose cause is R3.k_2, the painter in second is used. For any
                    // other cause, the painter in third is used. In both cases the original error
                    // result is kept, and a null painter leaves the state as it was.
                    if (errorResult.c is R3.k_2) {
                        val fallbackPainter: V0.c_2? = second as V0.c_2?
                        if (fallbackPainter != null) {
                            result = I3.c_2(fallbackPainter, errorResult)
                        }
                    } else {
                        val errorPainter: V0.c_2? = third as V0.c_2?
                        if (errorPainter != null) {
                            result = I3.c_2(errorPainter, errorResult)
                        }
                    }
                }
                // Success and other states pass through untouched.
                return result
            }
            4 -> {
                val node: s0_2 = p as s0_2
                val dropTarget: N0.e_2 = node as N0.e_2
                val owner: u_2 = i1.f_2.u(second as N0.e_2) as u_2
                // Only drop targets registered with the owner's drag-and-drop manager are
                // hit-tested.
                if ((owner.getDragAndDropManager() as n0_2).b.contains(dropTarget)) {
                    val event: DragEvent = (third as A0.g_2).a as DragEvent
                    // The test uses the event's x and y. On a hit, the node is stored in the
                    // reference held by first and the traversal stops. Otherwise the traversal
                    // continues to the next node.
                    if (a1.c_2.d0(dropTarget, Ra.b_2.s(event.getX(), event.getY()))) {
                        (first as x<Any?>).a = node
                        return r0.CancelTraversal
                    }
                }
                return r0.ContinueTraversal
            }
            5 -> {
                val target: s_2 = p as s_2
                val z: Boolean
                // The starting target itself is never accepted. Reaching the owner's root is an
                // error, and any other target is judged by the captured predicate.
                if (target == first as s_2) {
                    z = false
                } else {
                    if (target == (second as androidx.compose.ui.focus.b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    z = (third as If.c_2).invoke(target) as Boolean
                }
                return z
            }
            6 -> {
                val scope = p as F_2
                val entries: I0.u_2 = first as I0.u_2
                val entry: S2.l_2 = second as S2.l_2
                // The entry is added to the collection before the return value is built around it.
                entries.add(entry)
                val owner: T2.p_2 = third as T2.p_2
                return h_2(owner, entry, entries, 1)
            }
            7 -> {
                val scope = p as F_2
                val key: Any? = second
                val effect: U.p_2 = third as U.p_2
                val entries: I0.u_2 = first as I0.u_2
                return h_2(entries, key, effect)
            }
            8 -> {
                val layerScope: J_2 = p as J_2
                val alpha: p0? = first as p0?
                layerScope.a(if (alpha != null) (alpha.getValue() as Number).toFloat() else 1.0F)
                val scale: p0? = second as p0?
                layerScope.e(if (scale != null) (scale.getValue() as Number).toFloat() else 1.0F)
                layerScope.g(if (scale != null) (scale.getValue() as Number).toFloat() else 1.0F)
                val transformOrigin: p0? = third as p0?
                layerScope.k(if (transformOrigin != null) (transformOrigin.getValue() as Q_2).a else Q_2.b)
                return A_2.a
            }
            9 -> {
                val ordinal: Int = (p as D_2).ordinal
                var origin: Q_2? = null
                val transitionData: O_2 = third as O_2
                // Only ordinal 1 takes the captured origin. Ordinals 0 and 2 fall back to Q_2.b,
                // and any other ordinal throws F2.r_2.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) throw F2.r_2()
                        transitionData.a
                    } else {
                        origin = first as Q_2
                    }
                } else {
                    transitionData.a
                }
                val packed: Long = if (origin != null) origin.a else Q_2.b
                return Q_2(packed)
            }
            10 -> {
                val target: V2.q_2 = p as V2.q_2
                val lastLink: L_2 = third as L_2
                // Pure delegation to y_2.b with the captured values and the incoming target.
                return y_2.b(first as y_2, target, second as L_2, lastLink)
            }
            11 -> {
                val cause: Throwable = p as Throwable
                val marker: v_2 = Vf.h_2.l
                val element: Any? = second
                // The marker means no element is held, so nothing is done. Otherwise the channel's
                // handler b is applied to the element, and a non-null result is passed with the
                // context to Tf.E_2.v.
                if (element !== marker) {
                    val channel: Vf.f_2 = first as Vf.f_2
                    val context: zf.k_2 = (third as bg.e_2).a
                    val undelivered: F2.r_2? = Yf.a_2.a(channel.b, element, null)
                    if (undelivered != null) {
                        Tf.E_2.v(context, undelivered)
                    }
                }
                return A_2.a
            }
            12 -> {
                val floatValue: Float = (p as Number).toFloat()
                val node: Y.l_2 = first as Y.l_2
                // The sign flips the request when b0 is false. For example, p = 10 gives scaled =
                // -10.
                val sign: Float = if (node.b0) 1.0f else -1.0f
                val scaled: Float = sign * floatValue
                val scrollingLogic: B0_2 = node.a0
                // The request is converted through g and d, then applied through B0_2.a on the
                // scope captured in third. The consumed amount is converted back with f and d and
                // multiplied by the sign, which returns it to the caller's direction.
                val delta: Long = scrollingLogic.d(scrollingLogic.g(scaled))
                val scrollScope: B0_2 = (third as y0_2).a
                val consumed: Float = scrollingLogic.f(scrollingLogic.d(B0_2.a(scrollScope, scrollScope.h, delta, 1))) * sign
                // Consuming less than requested cancels the animation. For example, 4 consumed of
                // 10 requested sends a cancellation carrying the message to the i0_2 in second.
                if (kotlin.math.abs(consumed) < Math.abs(floatValue)) {
                    val message: String = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")"
                    (second as i0_2).f(Tf.E_2.a(message, null))
                }
                return A_2.a
            }
            13 -> {
                val mapView: MapView = p as MapView
                val mapHost: fd.c_2 = v0_2.Z(mapView)
                val cameraCallback: Xb.j_2 = Xb.j_2(mapView, 1)
                val cameraOptions: CameraOptions = first as CameraOptions
                val cameraRequest: C3.e_2 = C3.e_2(cameraOptions, cameraCallback)
                val mapState: Kc.s_2 = second as Kc.s_2
                val updater: fd.a_2 = third as fd.a_2
                val onApplied: D1.c_2 = D1.c_2(mapView, mapState, updater, 4)
                // The camera request is sent through the host. The callback passed with it wraps a
                // D1.c_2 built from the view, the map state and the updater.
                Ra.b_2.f0(mapHost, cameraRequest, I0_2(onApplied, 6))
                return A_2.a
            }
            14 -> {
                val mapView: MapView = p as MapView
                val mapHost: fd.c_2 = v0_2.Z(mapView)
                val nodeConfig: gd.c_2 = first as gd.c_2
                // Codes 14 and 15 each bump their own counter once per node they create.
                jd.a_2.a.increment()
                val delegateProvider: t_2 = mapHost.d
                val node: hd.b_2 = hd.b_2(delegateProvider, nodeConfig)
                val handlerConfig: gd.a_2 = second as gd.a_2
                val delegateProviderAgain: t_2 = mapHost.d
                // The node and the handler both draw on the host's d. The updater in third goes
                // along with them.
                mapHost.a(node, ue.g_2(delegateProviderAgain, handlerConfig), third as fd.a_2)
                return A_2.a
            }
            15 -> {
                val mapView: MapView = p as MapView
                val mapHost: fd.c_2 = v0_2.Z(mapView)
                val nodeConfig: gd.d_2 = first as gd.d_2
                jd.a_2.b.increment()
                val delegateProvider: t_2 = mapHost.d
                val node: c3.a_2 = c3.a_2(delegateProvider, nodeConfig)
                val handlerConfig: gd.a_2 = second as gd.a_2
                val delegateProviderAgain: t_2 = mapHost.d
                mapHost.a(node, ue.g_2(delegateProviderAgain, handlerConfig), third as fd.a_2)
                return A_2.a
            }
            16 -> {
                val cause: Throwable = p as Throwable
                // Same reporting as code 11, but with no marker check. The handler comes from
                // first, the element from second and the context from third.
                val undelivered: F2.r_2? = Yf.a_2.a(first as If.c_2, second, null)
                if (undelivered != null) {
                    Tf.E_2.v(third as zf.k_2, undelivered)
                }
                return A_2.a
            }
            17 -> {
                val coordinates: g1.p_2 = p as g1.p_2
                val optionsState: V_2 = third as V_2
                val viewAnnotationOptions: ViewAnnotationOptions = optionsState.getValue() as ViewAnnotationOptions
                val builderHeight: ViewAnnotationOptions.Builder = viewAnnotationOptions.toBuilder()
                val height: Double? = viewAnnotationOptions.getHeight()
                // Explicit width and height in the options are kept. Missing ones come from
                // coordinates.L(), with the low 32 bits as height and the high 32 bits as width.
                // For example, L() = (200 shl 32) or 50 gives width 200.0 and height 50.0.
                val builderHeight2: ViewAnnotationOptions.Builder = builderHeight.height(height ?: (coordinates.L() and 0xFFFFFFFFL).toInt().toDouble())
                val width: Double? = viewAnnotationOptions.getWidth()
                val options: ViewAnnotationOptions = builderHeight2.width(width ?: (coordinates.L() shr 32).toInt().toDouble()).build()
                val manager: ViewAnnotationManager = first as ViewAnnotationManager
                val id: j0_2 = second as j0_2
                manager.updateViewAnnotation(id, options)
                return A_2.a
            }
            18 -> {
                val placementScope: N_2 = p as N_2
                val offsetNode: T_2 = first as T_2
                val isLtr: Boolean = offsetNode.d0
                val int: H_2 = third as H_2
                val placeable: g1.O_2 = second as g1.O_2
                // Both paths use offsets Z and a0, converted with U. When d0 is true, N_2.f places
                // the child; otherwise N_2.d does.
                if (isLtr) {
                    N_2.f(placementScope, placeable, int.U(offsetNode.Z), int.U(offsetNode.a0))
                } else {
                    N_2.d(placementScope, placeable, int.U(offsetNode.Z), int.U(offsetNode.a0))
                }
                return A_2.a
            }
            19 -> {
                val placementScope: N_2 = p as N_2
                val paddingNode: W_2 = third as W_2
                val padding: U_2 = paddingNode.Z
                val measureScope: H_2 = second as H_2
                // The horizontal offset uses padding side b for the current layout direction. The
                // vertical offset always uses side d.
                val x: Int = measureScope.U(padding.b(measureScope.getLayoutDirection()))
                val y: Int = measureScope.U(paddingNode.Z.d())
                N_2.d(placementScope, first as g1.O_2, x, y)
                return A_2.a
            }
            20 -> {
                val scope = p as F_2
                val dispatcher: b.u_2 = first as b.u_2
                val lifecycleOwner: androidx.lifecycle.v_2 = second as androidx.lifecycle.v_2
                val callback: c.d_2 = third as c.d_2
                // The callback is added to the dispatcher bound to the lifecycle owner. The
                // returned I1.a_2 wraps the callback with tag 4, and code 21 does the same with
                // tag 5.
                dispatcher.a(lifecycleOwner, callback)
                return I1.a_2(callback, 4)
            }
            21 -> {
                val scope = p as F_2
                val dispatcher: b.u_2 = first as b.u_2
                val lifecycleOwner: androidx.lifecycle.v_2 = second as androidx.lifecycle.v_2
                val callback: c.l_2 = third as c.l_2
                dispatcher.a(lifecycleOwner, callback)
                return I1.a_2(callback, 5)
            }
            22 -> {
                val placementScope: N_2 = p as N_2
                val placeables: ArrayList<*> = first as ArrayList<*>
                val size: Int = placeables.size
                var index: Int = 0
                val excluded: c0.q_2? = second as c0.q_2?
                // the excluded one is placed last, after all others
                while (index < size) {
                    val placeable: c0.q_2 = placeables.get(index) as c0.q_2
                    if (placeable !== excluded) {
                        // Items are compared by reference, so only the exact excluded instance is
                        // held back.
                        placeable.a(placementScope)
                    }
                    index = index + 1
                }
                if (excluded != null) {
                    excluded.a(placementScope)
                }
                (third as V_2).getValue()
                return A_2.a
            }
            23 -> {
                val mapView: MapView = first as MapView
                val lifecycleObserver: S2.n_2 = S2.n_2(mapView, 2)
                val componentCallbacks: Wc.b_2 = Wc.b_2(mapView, 1)
                val lifecycle: B.F_2 = second as B.F_2
                // The observer is added to the lifecycle and the component callbacks are
                // registered on the context. All four objects are handed to the returned dc.g_2.
                lifecycle.l(lifecycleObserver)
                val context: Context = third as Context
                context.registerComponentCallbacks(componentCallbacks)
                return dc.g_2(lifecycle, lifecycleObserver, context, componentCallbacks)
            }
            24 -> {
                val drawScope: T0.d_2 = p as T0.d_2
                val textFieldState: b0_2 = first as b0_2
                val layoutResultProxy: C0_2? = textFieldState.d()
                // Nothing is drawn until a layout result exists.
                if (layoutResultProxy != null) {
                    val canvas: R0.p_2 = drawScope.K().w()
                    val selectionRange: Long = (textFieldState.x.getValue() as M_2).a
                    val deletionRange: Long = (textFieldState.y.getValue() as M_2).a
                    val highlightColor: Long = textFieldState.w
                    val selectionCollapsed: Boolean = M_2.b(selectionRange)
                    val layoutResult: K_2 = layoutResultProxy.a
                    val offsetMapping: x1.s_2 = third as x1.s_2
                    val layoutInput: r1.J_2 = layoutResult.a
                    val paint: Z8.m_2 = textFieldState.v
                    // Only one highlight is drawn per pass. A non-collapsed selection takes
                    // priority, then a non-collapsed deletion range, then range b of the value in
                    // second. Each range is mapped through offsetMapping.e, and an empty mapped
                    // range draws nothing.
                    if (!selectionCollapsed) {
                        paint.h(highlightColor)
                        val start: Int = offsetMapping.e(M_2.e(selectionRange))
                        val end: Int = offsetMapping.e(M_2.d(selectionRange))
                        if (start != end) {
                            canvas.b(layoutResult.j(start, end), paint)
                        }
                    } else if (!M_2.b(deletionRange)) {
                        val textColor: Long = layoutInput.b.b()
                        var color: R0.r_2? = R0.r_2(textColor)
                        // A text color equal to 16L is treated as absent and replaced by R0.r_2.b.
                        if (textColor == 16L) {
                            color = null
                        }
                        val baseColor: Long = if (color != null) color.a else R0.r_2.b
                        // deletion preview uses the text color at a fifth of its alpha
                        paint.h(R0.r_2.b(R0.r_2.d(baseColor) * 0.2f, baseColor))
                        val start: Int = offsetMapping.e(M_2.e(deletionRange))
                        val end: Int = offsetMapping.e(M_2.d(deletionRange))
                        if (start != end) {
                            canvas.b(layoutResult.j(start, end), paint)
                        }
                    } else {
                        val value: x1.A_2 = second as x1.A_2
                        if (!M_2.b(value.b)) {
                            paint.h(highlightColor)
                            val range: Long = value.b
                            val start: Int = offsetMapping.e(M_2.e(range))
                            val end: Int = offsetMapping.e(M_2.d(range))
                            if (start != end) {
                                canvas.b(layoutResult.j(start, end), paint)
                            }
                        }
                    }
                    val size: Long = layoutResult.c
                    val paragraph: r1.r_2 = layoutResult.b
                    // clip when the text overflows its layout size
                    val clip: Boolean = ((size shr 32).toInt() < paragraph.d || paragraph.c || (size and 0xFFFFFFFFL).toInt() < paragraph.e) &&
                        !a1.c_2.u0(layoutInput.f, 3)
                    if (clip) {
                        val bounds: Q0.d_2 = v0_2.D(0L, zf.h_2.p((size shr 32).toInt(), (size and 0xFFFFFFFFL).toInt()))
                        // Clipping is bracketed by q here and by o in the finally block, so the
                        // pair stays matched even when drawing throws.
                        canvas.q()
                        R0.p_2.k(canvas, bounds)
                    }
                    // Null decoration, shadow and draw style fall back to their defaults.
                    val spanStyle: r1.F_2 = layoutInput.b.a
                    val decorationValue: C1.j_2? = spanStyle.m
                    val foreground: C1.n_2 = spanStyle.a
                    val decoration: C1.j_2 = if (decorationValue == null) C1.j_2.b else decorationValue
                    val shadowValue: R0.L_2? = spanStyle.n
                    val shadow: R0.L_2 = if (shadowValue == null) R0.L_2.d else shadowValue
                    val drawStyleValue: T0.e_2? = spanStyle.p
                    val drawStyle: T0.e_2 = if (drawStyleValue == null) T0.g_2.a else drawStyleValue
                    try {
                        val brush: R0.n_2? = foreground.b()
                        val unspecified: C1.l_2 = C1.l_2.a
                        // A brush draws with the foreground's alpha, or 1.0 when unspecified.
                        // Without a brush, the plain color path is used, with R0.r_2.b as the
                        // color when unspecified.
                        if (brush != null) {
                            r1.r_2.h(paragraph, canvas, brush, if (foreground !== unspecified) foreground.c() else 1.0F, shadow, decoration, drawStyle)
                        } else {
                            r1.r_2.g(paragraph, canvas, if (foreground !== unspecified) foreground.a() else R0.r_2.b, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.o()
                        }
                    }
                    return A_2.a
                }
                return A_2.a
            }
            25 -> {
                val commands: List<*> = p as List<*>
                // The session is read from the reference at call time, so the one current at each
                // call is used.
                val session: x1.F_2? = (third as x<*>).a as x1.F_2?
                val newValue: x1.A_2 = (first as v9.b_2).b(commands)
                session?.a(null, newValue)
                (second as j0.A_2).invoke(newValue)
                return A_2.a
            }
            26 -> {
                val placementScope: N_2 = p as N_2
                val lookingAhead: Boolean = (first as H_2).w()
                val node: o0.y_2 = second as o0.y_2
                // During lookahead, the offset comes from m().c on the value of i_2. Otherwise it
                // is the current B().
                val offset: Float = if (lookingAhead) {
                    node.Z.m().c((node.Z.i_2 as C_2).getValue())
                } else {
                    node.Z.B()
                }
                val orientation: X_2 = node.b0
                // Horizontal puts the offset on x and Vertical puts it on y. Any other orientation
                // places the child at 0,0 after rounding with Kf.b_2.K.
                val x: Float = if (orientation == X_2.Horizontal) offset else 0.0f
                val y: Float = if (orientation != X_2.Vertical) 0.0f else offset
                val roundedX: Int = Kf.b_2.K(x)
                val roundedY: Int = Kf.b_2.K(y)
                N_2.d(placementScope, third as g1.O_2, roundedX, roundedY)
                return A_2.a
            }
            27 -> {
                val manager: MapboxStyleManager = p as MapboxStyleManager
                val layerNode: pc.f_2 = first as pc.f_2
                val properties: HashMap<String, Value> = layerNode.g
                val property: String = second as String
                val value: Value = third as Value
                // The property is recorded in the node's map before it is applied, so the map
                // holds the value even if the style manager reports an error.
                properties.put(property, value)
                val error: String? = manager.setStyleLayerProperty(layerNode.d, property, value).getError()
                val layerType: String = layerNode.c
                if (error != null) {
                    // A failure is only logged as a warning. The debug line below is written
                    // either way.
                    MapboxLogger.logW("LayerNode", "Failed to set " + property + " property as " + value + " on " + layerType + " layer " + layerNode.d + ": " + error)
                }
                MapboxLogger.logD("LayerNode", s.o_2.f("[", layerType, "] setProperty: property=", property, ", value=").append(value).append(" executed").toString())
                return A_2.a
            }
            28 -> {
                val floatValue: Float = (p as Number).toFloat()
                val target: b3_2 = second as b3_2
                val body: X1_2 = X1_2(target, floatValue, null)
                // A coroutine running X1_2 for the target and value is started in the scope from
                // first. A W1_2 built from the target and the finish callback is attached to the
                // job through I.
                val job: Tf.v0_2 = Tf.E_2.B(first as Yf.e_2, null, 0, body, 3)
                val onFinished: If.a_2 = third as If.a_2
                job.I(W1_2(target, onFinished, 1))
                return A_2.a
            }
            else -> {
                // Mirrors code 26, but with a z_2 node and n() in place of m(). Every code above
                // 28 lands here.
                val placementScope: N_2 = p as N_2
                val lookingAhead: Boolean = (first as H_2).w()
                val node: z_2 = second as z_2
                val offset: Float = if (lookingAhead) {
                    node.Z.n().c((node.Z.i_2 as C_2).getValue())
                } else {
                    node.Z.B()
                }
                val orientation: X_2 = node.b0
                val x: Float = if (orientation == X_2.Horizontal) offset else 0.0f
                val y: Float = if (orientation != X_2.Vertical) 0.0f else offset
                val roundedX: Int = Kf.b_2.K(x)
                val roundedY: Int = Kf.b_2.K(y)
                N_2.d(placementScope, third as g1.O_2, roundedX, roundedY)
                return A_2.a
            }
        }
    }
}
