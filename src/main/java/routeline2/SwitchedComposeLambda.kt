/*
 * Packs fifteen three-argument bodies into one function object: invoke picks one by kind, casts p1
 * to p3 to the types that body expects, and works on captured. Many branches repeat one pattern
 * against the composer in p2: call composer.I(), and when a check call such as f or h returns
 * true, or the read equals emptySlot, build a fresh object and pass it to d0; otherwise the read
 * object is reused. Branch 11 creates a new instance with kind 10 around its B0_2 cache, and that
 * instance runs branch 10.
 */
package routeline2

import Re.x
import S2.U_2
import V.r0
import Wf.l0_2
import eg.d
import eg.j
import androidx.compose.ui.CompositionLocalMapInjectionElement
import b0.c0_2
import b0.k0_2
import j0.B0_2
import j0.g0_2
import j0.p0
import kotlin.jvm.internal.Lambda
import app.flow4.S_2
import u0.V3_2
import y0.H0_2
import y0.P0_2
import y0.P_2
import y0.V_2
import y0.v0_2
import y0.*
import r1.*
import K0.k
import E1.a
import E1.g
import E1.h
import E1.i
import E1.j
import app.viewstate.a
import app.viewstate.a_3
import app.viewstate.b
import app.viewstate.t
import c1.c
import j0.b
import s0.e
import s0.f
import u0.a
import w1.d
import Q0.a

/**
 * Three-argument lambda whose body is chosen by [kind]; [captured] is the value the chosen body works on.
 */
class SwitchedComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * A wrong argument type, or a captured value of another type, makes the first cast in the
     * chosen branch throw, so each kind must be paired with the argument types its branch casts
     * to.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyModifier = K0.o_2.a
        // When composer.I() returns this very object, each cached read below builds its value anew
        // and passes it to d0, whatever the check calls returned.
        val emptySlot = y0.l_2.a
        return when (kind) {
            0 -> {
                val value = (p1 as Number).toInt()
                val segments = p2 as List<*>
                val colors = p3 as Se.d_2
                val colorProvider = I0.t_2(value, colors, 3)
                val scope = (captured as x).b
                // The returned list comes from Tf.E_2.F running a block built from the segments,
                // the x instance's b field and a provider made from the int and p3. The cast
                // throws if F returns anything else.
                val block = We.b_2(segments, scope, colorProvider, null)
                Tf.E_2.F(zf.l_2.a, block) as List<*>
            }
            1 -> {
                val scope = p1 as app.viewstate.H_2
                // p2's a is called with the value unwrapped from p3. The result's a_3 and b fields
                // then go to scope.t, together with a block made from that result and captured.
                val placeable = (p2 as app.viewstate.E_2).a((p3 as E1.a_2).a)
                val width = placeable.a_3
                val height = placeable.b
                val state = captured as U.A_2
                scope.t(width, height, wf.u_2.a, H1.b_2(12, placeable, state))
            }
            2 -> {
                p1 as r0
                val composer = p2 as y0.p_2
                (p3 as Number).toInt()
                // T and q(false) are called with no work between them. The branch returns captured
                // itself, after checking that it is a V.A_2.
                composer.T(438406499)
                composer.q(false)
                captured as V.A_2
            }
            3 -> {
                val index = (p1 as Number).toInt()
                val argName = p2 as String
                val navType = p3 as U_2
                val builder = captured as ib.s_2
                // 0 appends the argument to the path, 1 adds it as a query parameter
                val position = s.o_2.i(if (navType !is S2.O_2 && !(builder.c as eg.a_2<*>).d().j(index)) 1 else 2)
                if (position != 0) {
                    if (position == 1) {
                        // For an argName of "id", this calls u("id", "{id}"), pairing the name
                        // with its own braced placeholder.
                        builder.u(argName, "{$argName}")
                    }
                } else {
                    val placeholder = com.mapbox.common.f_2.e('}', "{", argName)
                    // builder.d must already hold a String. The placeholder is joined after a
                    // slash, so the path gains one segment for each argument that lands here.
                    builder.d = (builder.d as String) + "/" + placeholder
                }
                Unit
            }
            4 -> {
                val receiver = p1 as bg.f_2
                val source = captured as Vf.f_2
                // p2 is not read; the branch returns whatever H0.i gives for p3, the captured
                // Vf.f_2 and p1.
                H0.i(p3, source, receiver)
            }
            5 -> {
                p1 as c1.q_2
                val change = p2 as c1.q_2
                (p3 as Q0.c_2).a
                val position = change.c
                (captured as g0_2).b.b(position)
                Unit
            }
            6 -> {
                p1 as K0.r_2
                val composer = p2 as y0.p_2
                (p3 as Number).toInt()
                composer.T(788931215)
                val state = captured as b0.d_2
                val changed = composer.f(state)
                var cached = composer.I()
                // A new b0.g0_2 is built from the captured state only when f(state) is true or I()
                // gave emptySlot. Otherwise the object I() returned is reused, so the result keeps
                // its identity across calls where f returns false.
                if (changed || cached === emptySlot) {
                    cached = b0.g0_2(state)
                    composer.d0(cached)
                }
                val result = cached as b0.g0_2
                composer.q(false)
                result
            }
            7 -> {
                p1 as K0.r_2
                val composer = p2 as y0.p_2
                (p3 as Number).toInt()
                composer.T(-1608161351)
                val callback = captured as Function1<*, *>
                val changed = composer.f(callback)
                var cached = composer.I()
                // This follows the same reuse rule as branch 6, keyed on f(callback), and builds a
                // b0.C_2 around the captured function.
                if (changed || cached === emptySlot) {
                    cached = b0.C_2(callback)
                    composer.d0(cached)
                }
                val result = cached as b0.C_2
                composer.q(false)
                result
            }
            8 -> {
                p1 as K0.r_2
                val composer = p2 as y0.p_2
                (p3 as Number).toInt()
                composer.T(-1415685722)
                val state = captured as k0_2
                val changed = composer.f(state)
                var cached = composer.I()
                // This follows the same reuse rule again, with f on the captured k0_2 deciding
                // whether a new b0.L_2 replaces the stored one.
                if (changed || cached === emptySlot) {
                    cached = b0.L_2(state)
                    composer.d0(cached)
                }
                val result = cached as b0.L_2
                composer.q(false)
                result
            }
            9 -> {
                val updateComposer = (p1 as v0_2).a
                val composer = p2 as y0.p_2
                (p3 as Number).toInt()
                val hash = composer.P
                var modifier = captured as K0.r_2
                // Only a captured modifier that is not the emptyModifier object is combined with
                // composer.m() through CompositionLocalMapInjectionElement and K0.a_2.d. The empty
                // one reaches Y unchanged.
                if (modifier !== emptyModifier) {
                    val locals = composer.m()
                    modifier = K0.a_2.d(CompositionLocalMapInjectionElement(locals).k(modifier), composer)
                }
                updateComposer.U(509942095)
                y0.d_2.Y(i1.i.c, modifier, updateComposer)
                val setHash = i1.i.i
                // Qb.l_2.t receives the hash twice plus setHash when updateComposer.O is true or
                // I() differs from the hash read from composer above; otherwise it is skipped.
                if (updateComposer.O || updateComposer.I() != hash) {
                    Qb.l_2.t(hash, updateComposer, hash, setHash)
                }
                updateComposer.q(false)
                Unit
            }
            10 -> {
                val scope = p1 as app.viewstate.H_2
                val measurable = p2 as app.viewstate.E_2
                val constraints = (p3 as E1.a_2).a
                // f must be a Long holding two Int halves. For 0x0000006400000032L, the shift
                // gives 100 and the mask gives 50. Branch 11 passes its B0_2 cache here.
                val size = (captured as B0_2).f
                // The upper half goes to a.a_2.I with j and h of the constraints, and the lower
                // half with i and g. Those two results, plus zeros and 10, form the constraints
                // passed to measurable.a.
                val placeable = measurable.a(
                    E1.a_2.a(
                        constraints,
                        a.a_2.I((size shr 32).toInt(), E1.a_2.j(constraints), E1.a_2.h(constraints)),
                        0,
                        a.a_2.I((size and 0xffffffffL).toInt(), E1.a_2.i(constraints), E1.a_2.g(constraints)),
                        0,
                        10,
                    ),
                )
                scope.t(placeable.a_3, placeable.b, wf.u_2.a, I1.r_2(placeable, 12))
            }
            11 -> {
                p1 as K0.r_2
                val composer = p2 as y0.p_2
                (p3 as Number).toInt()
                composer.T(1582736677)
                val density = composer.k(j1.k0_2.f) as E1.b_2
                val fontFamilyResolver = composer.k(j1.k0_2.i) as w1.d_2
                val layoutDirection = composer.k(j1.k0_2.l) as E1.k_2
                val style = captured as r1.N_2
                // The checks use or rather than ||, so both f calls run even when the first
                // returns true, and the same holds for every or below.
                val styleChanged = composer.f(style) or composer.f(layoutDirection)
                var resolvedStyle = composer.I()
                if (styleChanged || resolvedStyle === emptySlot) {
                    resolvedStyle = r1.n_2.h(style, layoutDirection)
                    composer.d0(resolvedStyle)
                }
                val resolved = resolvedStyle as r1.N_2
                val fontChanged = composer.f(fontFamilyResolver) or composer.f(resolved)
                var typefaceState = composer.I()
                if (fontChanged || typefaceState === emptySlot) {
                    val spanStyle = resolved.a
                    val fontFamily = spanStyle.f
                    // A missing weight, style or synthesis falls back to w1.l_2.d, 0 or 1. A span
                    // style with all three null therefore resolves with (fontFamily, w1.l_2.d, 0,
                    // 1).
                    val fontWeight = spanStyle.c ?: w1.l_2.d
                    val fontStyle = spanStyle.d
                    val styleValue = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = spanStyle.e
                    val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 1
                    typefaceState = (fontFamilyResolver as w1.f_2).b(fontFamily, fontWeight, styleValue, synthesisValue)
                    composer.d0(typefaceState)
                }
                val typeface = typefaceState as P0_2<*>
                var sizeCache = composer.I()
                // The B0_2 cache is created only when nothing is stored. After that, the same
                // object is kept and its fields are updated in place below.
                if (sizeCache === emptySlot) {
                    val typefaceValue = typeface.value
                    val cache = B0_2()
                    sizeCache = cache
                    cache.a = layoutDirection
                    cache.b = density
                    cache.c = fontFamilyResolver
                    cache.d = style
                    cache.e = typefaceValue
                    cache.f = p0.b(style, density, fontFamilyResolver)
                    composer.d0(sizeCache)
                }
                val minSizeCache = sizeCache as B0_2
                val currentTypeface = typeface.value
                // Recompute the cached size when any of its inputs changed
                if (layoutDirection !== minSizeCache.a || density != minSizeCache.b ||
                    fontFamilyResolver != minSizeCache.c || resolved != minSizeCache.d ||
                    currentTypeface != minSizeCache.e
                ) {
                    minSizeCache.a = layoutDirection
                    minSizeCache.b = density
                    minSizeCache.c = fontFamilyResolver
                    minSizeCache.d = resolved
                    minSizeCache.e = currentTypeface
                    minSizeCache.f = p0.b(resolved, density, fontFamilyResolver)
                }
                // h on the mutated cache decides whether a new kind-10 lambda wraps it. Because
                // that lambda holds the object itself, the field updates made above still reach a
                // reused lambda.
                val cacheChanged = composer.h(minSizeCache)
                var measurePolicy = composer.I()
                if (cacheChanged || measurePolicy === emptySlot) {
                    measurePolicy = SwitchedComposeLambda(minSizeCache, 10)
                    composer.d0(measurePolicy)
                }
                val result = androidx.compose.ui.layout.a_2.b(emptyModifier, measurePolicy as Function3<*, *, *, *>)
                composer.q(false)
                result
            }
            12 -> {
                val modifier = p1 as K0.r_2
                val composer = p2 as y0.p_2
                (p3 as Number).toInt()
                composer.T(1980580247)
                val density = composer.k(j1.k0_2.f) as E1.b_2
                var sizeState = composer.I()
                if (sizeState === emptySlot) {
                    sizeState = y0.d_2.R(E1.j_2(0L), P_2.f)
                    composer.d0(sizeState)
                }
                val size = sizeState as V_2<Any?>
                val manager = captured as app.flow4.L_2
                val managerChanged = composer.h(manager)
                var sourceCallback = composer.I()
                // The source callback is rebuilt when h(manager) is true, and the size callback
                // when f(density) is true; each is also built on the first run. Both receive the
                // same size holder created above.
                if (managerChanged || sourceCallback === emptySlot) {
                    sourceCallback = Jc.j_2(27, manager, size)
                    composer.d0(sourceCallback)
                }
                val source = sourceCallback as Function0<*>
                val densityChanged = composer.f(density)
                var sizeCallback = composer.I()
                if (densityChanged || sizeCallback === emptySlot) {
                    sizeCallback = S_2(density, size, 1)
                    composer.d0(sizeCallback)
                }
                val onSize = sizeCallback as Function1<*, *>
                app.flow4.E_2.a
                // The value of app.flow4.E_2.a is discarded. The result joins modifier with a
                // block built from the two callbacks.
                val result = K0.a_2.b(modifier, A1.b_2(7, source, onSize))
                composer.q(false)
                result
            }
            13 -> {
                val scope = p1 as b0.B_2
                val composer = p2 as y0.p_2
                var changed = (p3 as Number).toInt()
                // When bits 0x2 and 0x4 of changed are both clear, 4 is added if f(scope) is true
                // and 2 otherwise. For example, changed = 0 with f false becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                // The body is skipped only when bits 0x10 and 0x2 are set, bit 0x1 is clear and
                // z() is true. With changed = 18, the mask gives 18 and the body may be skipped;
                // with 20, it gives 16 and the body runs.
                if ((changed and 0x13) == 18 && composer.z()) {
                    composer.M()
                } else {
                    val stateHolder = W7.r_2.V(composer)
                    val navigator = captured as s0.h_2
                    // Both transitions and backStack take fields of navigator.b() when navigator.d
                    // holds true, and fall back to l0_2.c values otherwise. A non-Boolean d value
                    // makes the cast throw.
                    val transitions = y0.d_2.y(
                        if (navigator.d.value as Boolean) navigator.b().f else l0_2.c(wf.v_2.a),
                        composer,
                    )
                    val backStack = if (navigator.d.value as Boolean) navigator.b().e else l0_2.c(wf.t_2.a)
                    val navigatorChanged = composer.h(navigator)
                    var collectBlock = composer.I()
                    if (navigatorChanged || collectBlock === emptySlot) {
                        collectBlock = s0.g_2(navigator, null)
                        composer.d0(collectBlock)
                    }
                    val collect = collectBlock as Function2<*, *, *>
                    var pendingState = composer.I()
                    // pending starts as null and is created only once. The effect block receives
                    // it, and the check below reads it on every run.
                    if (pendingState === emptySlot) {
                        pendingState = y0.d_2.R(null, P_2.f)
                        composer.d0(pendingState)
                    }
                    val pending = pendingState as V_2<Any?>
                    val collectChanged = composer.h(collect)
                    var effectBlock = composer.I()
                    if (collectChanged || effectBlock === emptySlot) {
                        effectBlock = H0_2(collect, pending, null)
                        composer.d0(effectBlock)
                    }
                    y0.d_2.g(effectBlock as Function2<*, *, *>, backStack, composer)
                    // T is matched by the q(false) after the if, whether or not the if body runs.
                    composer.T(1861821969)
                    if ((pending.value as S2.l_2?) != null) {
                        val entry = pending.value as S2.l_2
                        val entryNavigatorChanged = composer.h(navigator)
                        var entryBlock = composer.I()
                        if (entryNavigatorChanged || entryBlock === emptySlot) {
                            entryBlock = s0.c_2(navigator, null)
                            composer.d0(entryBlock)
                        }
                        y0.d_2.g(entryBlock as Function2<*, *, *>, entry, composer)
                        val backChanged = composer.h(navigator) or composer.f(pending)
                        var backCallback = composer.I()
                        if (backChanged || backCallback === emptySlot) {
                            backCallback = Jc.j_2(29, navigator, pending)
                            composer.d0(backCallback)
                        }
                        ha.b_2.b(false, backCallback as Function0<*>, composer, 0, 1)
                    }
                    composer.q(false)
                    val current = pending.value as S2.l_2?
                    val firstChanged = composer.f(transitions) or composer.h(navigator)
                    var firstCallback = composer.I()
                    if (firstChanged || firstCallback === emptySlot) {
                        // The two s0.d_2 callbacks differ only in their last argument, 0 or 1.
                        // Each is rebuilt when f(transitions) or h(navigator) is true.
                        firstCallback = s0.d_2(navigator, transitions, 0)
                        composer.d0(firstCallback)
                    }
                    val onFirst = firstCallback as Function1<*, *>
                    val secondChanged = composer.f(transitions) or composer.h(navigator)
                    var secondCallback = composer.I()
                    if (secondChanged || secondCallback === emptySlot) {
                        secondCallback = s0.d_2(navigator, transitions, 1)
                        composer.d0(secondCallback)
                    }
                    val onSecond = secondCallback as Function1<*, *>
                    // Only bits 0x2, 0x4 and 0x8 of changed are kept, and 0x200 is added; for
                    // example, changed = 4 passes 516.
                    mg.a_2.o(scope, current, navigator.c, stateHolder, onFirst, onSecond, composer, (changed and 0xe) or 0x200)
                }
                Unit
            }
            else -> {
                p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as y0.p_2
                // Kinds outside 0 to 13, negatives included, land here. The body is skipped when
                // p3 has bit 0x10 set, bit 0x1 clear and z() true: 16 may skip, while 17 runs
                // V3_2.b with captured, which must be a String, as its first argument.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.z()) {
                    composer.M()
                } else {
                    V3_2.b(
                        captured as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070,
                    )
                }
                Unit
            }
        }
    }
}
