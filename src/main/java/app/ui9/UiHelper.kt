package app.ui9

import B.v_2
import b.a
import F2.C_2
import K0.o_2
import K0.r_2
import K0.k
import R0.H_2
import S.L_2
import S2.J_2
import Tf.E_2
import U.c0_2
import V.I0_2
import Vf.w_2
import Vf.f
import Vf.n
import Kf.e
import Y4.t_2
import Y4.x
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.a
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.f
import b0.B_2
import b0.c
import b0.Z_2
import b0.s_2
import e0.z_2
import e0.a
import e0.b
import e0.c
import Q0.d
import Q0.e
import i1.i
import j0.a0_2
import app.platform.u0_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.Field
import java.time.LocalDate
import java.time.format.FormatStyle
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Reflection
import app.work.Z0_2
import app.map4.q_2
import app.map.ui.u_2
import app.map.ui.F
import W7.D
import u0.F1_2
import u0.K_2
import u0.U_2
import u0.V3_2
import u0.W_2
import u0.Z3_2
import u0.a4_2
import u0.r1_2
import u0.u1_2
import wf.m_2
import m8.k
import y0.P_2
import y0.V_2
import y0.p_2
import y0.*
import u0.*

abstract class UiHelper(@JvmField val kind: Int) {

    // buildIntent and parseResult form the two halves of a subclass: the first produces the Intent
    // to send for an input, the second turns the Intent that comes back and its result code into a
    // value. Both accept null and may return null, and the base class gives neither a body.
    abstract fun buildIntent(context: Context?, input: Any?): Intent?

    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    open fun resolveOptionalValue(context: Context?, input: Any?): I0_2? {
        // The base answers null for every context and input; unlike the abstract members,
        // overriding this is optional.
        return null
    }

    // No default body exists, so every concrete subclass defines it, and target is nullable by its
    // declared type.
    abstract fun applyTo(target: T9.t_2?, x: Float, y: Float)

    // Only kind 26 changes hashing: it hashes toString(), which for that kind is the subclass's
    // simple name, so all kind-26 instances of one subclass share a hash code. Every other kind
    // keeps the identity-based hash from Any.
    override fun hashCode(): Int {
        return when (kind) {
            26 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    // For kind 26 the name comes from the Kotlin class of the runtime subclass; an anonymous
    // subclass has no simple name, so the !! throws NullPointerException, and hashCode reaches the
    // same throw for that kind. Other kinds fall back to Any.toString().
    override fun toString(): String {
        return when (kind) {
            26 -> Reflection.getOrCreateKotlinClass(javaClass).simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Written only by getDynamiteClassLoader while it holds the companion's lock; it stays
         * null until a thread's context class loader has been read as non-null.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * The thread found or started by getDynamiteClassLoader. Storing null here is the same as
         * the starting state, so a later call searches again.
         */
        @JvmField
        var dynamiteThread: Thread? = null

        /**
         * Filled once by getFieldsMaskField with the reflected private Location field, already
         * made accessible.
         */
        @JvmField
        var fieldsMaskField: Field? = null

        /**
         * Each of the three mask caches is filled by its own getter on first use with a static int
         * read from Location; null means not yet read.
         */
        @JvmField
        var speedAccuracyMask: Int? = null

        @JvmField
        var bearingAccuracyMask: Int? = null

        @JvmField
        var verticalAccuracyMask: Int? = null

        /**
         * Uses changed directly, with no dirty mask: only changed == 0 together with composer.z()
         * returning true takes the bypass branch, and any nonzero changed draws the text from the
         * string returned by q_2.h. formTitle follows the same rule, so callers pass 0 to allow
         * the bypass.
         */
        @JvmStatic
        fun emptyLabel(changed: Int, composer: p_2) {
            composer.V(-1332459377)
            if (changed == 0 && composer.z()) {
                composer.M()
            } else {
                V3_2.b(q_2.h(2131886421, composer), null, (composer.k(W_2.a) as U_2).q, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (composer.k(a4_2.a) as Z3_2).j, composer, 0, 0, 65530)
            }
            // In every function here the object given to scope.d is built from changed, never from
            // the derived dirty value, plus the arguments (in some functions after defaults were
            // applied); when composer.s() returns null nothing is stored.
            val scope = composer.s()
            if (scope != null) {
                scope.d = T7.d_2(changed, 24)
            }
        }

        /**
         * Four parameters each own a three-bit slot: bits 1-3 modifier, 4-6 active, 7-9
         * onActiveClick, 10-12 onInactiveClick. A slot the caller left at zero is filled from a
         * composer check, 4, 32, 256 or 2048 when the check returns true and half that otherwise;
         * a nonzero slot is kept as given.
         */
        @JvmStatic
        fun toggleAction(modifier: r_2, active: Boolean, onActiveClick: If.a_2, onInactiveClick: If.a_2, composer: p_2, changed: Int) {
            composer.V(1815317785)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(active)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onActiveClick)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onInactiveClick)) 2048 else 1024)
            }
            // 0x16db selects bit 0 plus the lowest and highest bit of each of the four slots, and
            // 1170 is only the lowest bit of each, so the bypass needs bit 0 clear and every slot
            // holding 2 rather than 4. Example: changed 0 with all four checks false gives
            // 2|16|128|1024 = 1170 and passes; a true modifier check gives 1172, which masks to
            // 1168 and fails.
            if ((dirty and 0x16db) == 1170 && composer.z()) {
                composer.M()
            } else {
                // The active flag picks label, handler and tint together, so they always agree:
                // active takes the first id, onActiveClick and a tint built from the scheme's w
                // color; inactive takes the other id, onInactiveClick and no tint.
                val labelRes = if (active) 2131886649 else 2131886648
                val onClick = if (active) onActiveClick else onInactiveClick
                composer.T(1502811575)
                val tint: R0.r_2?
                if (active) {
                    val color = (composer.k(W_2.a) as U_2).w
                    tint = R0.r_2(color)
                } else {
                    tint = null
                }
                composer.q(false)
                // The flags copy modifier's slot as is, put the constant 0x30 in the second slot
                // for the literal false, and shift active's slot left by 3 into bits 7-9 because
                // active is u_2.y's third argument. Example: an active slot of 32 becomes 256.
                u_2.y(modifier, false, active, false, labelRes, onClick, 2131230980, 2131230979, null, false, tint, composer,
                    (dirty and 0xe) or 0x30 or ((dirty shl 3) and 0x380), 0, 776)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = I6.a_2(modifier, active, onActiveClick, onInactiveClick, changed, 6)
            }
        }

        /**
         * A single-slot composable: bits 1-3 of changed describe onClick, filled with 4 or 2 from
         * composer.h when the caller left them zero. The body builds one node from c_2.d with 1.0f
         * and the policy from s_2.e, then places F1_2.h inside it with alignment K0.b_2.c.
         */
        @JvmStatic
        fun centeredButton(onClick: If.a_2, composer: p_2, changed: Int) {
            composer.V(2036173706)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // 0xb keeps bits 0, 1 and 3; 2 means bit 1 set with bits 0 and 3 clear, which a slot
            // of 2 gives and a slot of 4 does not. Example: changed 0 and composer.h false give
            // dirty 2, so the bypass runs when composer.z() is true; a true check gives 4 and the
            // body always runs.
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                val modifierCompanion = o_2.a
                val fillModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val measurePolicy = s_2.e(K0.b_2.a, false)
                // This node sequence recurs in simpleLayout, labeledIconRow, formFields, infoRow
                // and inputForm: read composer.P and composer.m() and materialize the modifier
                // before composer.X(), call composer.l(constructor) when composer.O is true and
                // composer.g0() otherwise, then pass the measure policy, local map, key hash and
                // materialized modifier through i.f, i.e, i.i and i.c, in that order.
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = K0.a_2.d(fillModifier, composer)
                val constructor = i.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                y0.d_2.Y(i.f, measurePolicy, composer)
                y0.d_2.Y(i.e, localMap, composer)
                val setHash = i.i
                // Qb.l_2.t runs only when composer.O is true or the value from composer.I() no
                // longer equals the key hash read before composer.X(); otherwise that step is left
                // out.
                if (composer.O || composer.I() != compositeKeyHash) {
                    Qb.l_2.t(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                y0.d_2.Y(i.c, materialized, composer)
                // The flags keep onClick's slot in bits 1-3, its position as F1_2.h's first
                // argument, and add the fixed 0x30000.
                F1_2.h(onClick, androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, K0.b_2.c), false, null, null, Y4.r_2.a, composer,
                    (dirty and 0xe) or 0x30000, 28)
                // Every composer.X() in this file except the one in simpleLayout is followed later
                // by composer.q(true), and every composer.T by composer.q(false); keep these pairs
                // together when moving code.
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B7.e_2(changed, 25, onClick)
            }
        }

        /**
         * Has no dirty mask or bypass. The view factory is rebuilt only when composer.d(textColor)
         * is true or composer.I() holds y0.l_2.a, and the stored value is reused on later passes.
         * headerView and footerView share this shape: subtitle and footer convert the color with
         * H_2.D and build x(..., 1) and x(..., 2), while header keeps the raw color and builds
         * a6.f_2.
         */
        @JvmStatic
        fun subtitleView(info: Ge.i, composer: p_2, changed: Int) {
            composer.V(1887862844)
            val textColor = H_2.D((composer.k(W_2.a) as U_2).q)
            // Only shown when the secondary value is present
            if (info.b.c != null) {
                // Everything up to the matching q(false) runs only in this branch, so with
                // info.b.c null the factory slot is neither read nor written and no view is drawn,
                // though the object at the end is still stored.
                composer.T(-2094155878)
                val changedColor = composer.d(textColor)
                var factory = composer.I()
                if (changedColor || factory === y0.l_2.a) {
                    factory = x(textColor, 1)
                    composer.d0(factory)
                }
                val factoryFn = factory as If.c_2
                composer.q(false)
                // info goes to a6.d_2 with selector 0; headerView passes 2 and footerView 1, and
                // each hands a6.e_2 the same selector at the end.
                androidx.compose.ui.viewinterop.a_2.b(factoryFn, null, a6.d_2(info, 0), composer, 0, 2)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = a6.e_2(info, changed, 0)
            }
        }

        /**
         * Draws text only when both dates are present: with startDate null the end date is never
         * formatted, and with only the start date nothing is drawn either. Each of the three
         * outcomes returns after storing an F7.f_2 whose last argument records the branch: 2 for
         * both dates, 1 for start only, 0 for no start. Bit 4 of defaults means textAlign was left
         * out and forces a null alignment.
         */
        @JvmStatic
        fun dateRangeText(startDate: LocalDate?, endDate: LocalDate?, textAlign: C1.i?, composer: p_2, changed: Int, defaults: Int) {
            composer.V(1963518955)
            val align: C1.i?
            if ((defaults and 4) != 0) {
                align = null
            } else {
                align = textAlign
            }
            if (startDate != null) {
                // Both dates go through W7.r_2.D with the same style, so start and end are
                // formatted alike.
                val style = FormatStyle.SHORT
                val startText = W7.r_2.D(startDate, style)
                if (endDate != null) {
                    val endText = W7.r_2.D(endDate, style)
                    // The range string from q_2.i takes both formatted dates as arguments and is
                    // wrapped by r1.f_2, then passed through u_2.F once with startText and once
                    // with endText, so the final value has been processed for each date in turn.
                    val text = u_2.F(u_2.F(r1.f_2(6, q_2.i(2131886801, arrayOf<Any?>(startText, endText), composer), null), startText, null, composer,
                        2), endText, null, composer, 2)
                    val textStyle = (composer.k(a4_2.a) as Z3_2).j
                    // (changed shl 21) and 0x70000000 moves textAlign's slot from bits 7-9 to bits
                    // 28-30, the tenth slot, matching align's position among V3_2.c's arguments.
                    // Example: a caller slot of 0x100 becomes 0x20000000.
                    V3_2.c(text, null, (composer.k(W_2.a) as U_2).s, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                        null, textStyle, composer, (changed shl 21) and 0x70000000, 0, 130554)
                    val scope = composer.s()
                    if (scope != null) {
                        scope.d = F7.f_2(startDate, endDate, align, changed, defaults, 2)
                    }
                    return
                }
                val scope = composer.s()
                if (scope != null) {
                    scope.d = F7.f_2(startDate, endDate, align, changed, defaults, 1)
                }
                return
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = F7.f_2(startDate, endDate, align, changed, defaults, 0)
            }
        }

        /**
         * Runs its body on every call: there is no dirty mask and no bypass. The focus manager
         * read from composer.k(j1.k0_2.g) goes both to the N7.a_2 handler and to the N7.b_2
         * content that G0.f_2.b wraps with its own key.
         */
        @JvmStatic
        fun stateForm(state: garvotia.GarvoTiaDataState, handler: A6.j_2?, composer: p_2, changed: Int) {
            composer.V(-2042457582)
            val focusManager = composer.k(j1.k0_2.g) as P0.h_2
            u_2.C(N7.a_2(focusManager, handler, 0), G0.f_2.b(-1036978704, N7.b_2(focusManager, handler, state, 0), composer), composer, 48)
            val scope = composer.s()
            if (scope != null) {
                scope.d = A5.a_2(state, handler, changed, 14)
            }
        }

        /**
         * Same single-slot pattern as centeredButton, for text; the flags passed on, dirty and
         * 0xe, keep text's slot because text is V3_2.b's first argument. labelText differs only in
         * taking style k and color s instead of style f and color q.
         */
        @JvmStatic
        fun secondaryText(text: String, composer: p_2, changed: Int) {
            composer.V(-442167030)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                val textStyle = (composer.k(a4_2.a) as Z3_2).f
                V3_2.b(text, null, (composer.k(W_2.a) as U_2).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, dirty and 0xe, 0, 65530)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B7.d_2(text, changed, 27)
            }
        }

        /**
         * Unlike subtitleView and footerView, the factory cache is keyed on composer.e(color) with
         * the unconverted scheme color, and there is no branch: the view is always drawn.
         */
        @JvmStatic
        fun headerView(info: Ge.i, composer: p_2, changed: Int) {
            composer.V(938879089)
            val color = (composer.k(W_2.a) as U_2).q
            composer.T(1404979165)
            val changedColor = composer.e(color)
            var factory = composer.I()
            if (changedColor || factory === y0.l_2.a) {
                factory = a6.f_2(color)
                composer.d0(factory)
            }
            val factoryFn = factory as If.c_2
            composer.q(false)
            androidx.compose.ui.viewinterop.a_2.b(factoryFn, null, a6.d_2(info, 2), composer, 0, 2)
            val scope = composer.s()
            if (scope != null) {
                scope.d = a6.e_2(info, changed, 2)
            }
        }

        /**
         * url has slot bits 1-3 and onClick bits 4-6. With bit 2 of defaults set, onClick counts
         * as left out: its slot is forced to 0x30 and click becomes null in the body, whatever the
         * caller passed.
         */
        @JvmStatic
        fun remoteImage(url: String, onClick: If.a_2?, composer: p_2, changed: Int, defaults: Int) {
            composer.V(-437426897)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = changed or (if (composer.f(url)) 4 else 2)
            } else {
                dirty = changed
            }
            val onClickDefault = defaults and 2
            var click = onClick
            if (onClickDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            // 0x5b covers bit 0 and the lowest and highest bit of both slots; 18 is 2 in the first
            // slot plus 16 in the second, so a left-out onClick (0x30, bit 4 set and bit 6 clear)
            // still allows the bypass.
            if ((dirty and 0x5b) == 18 && composer.z()) {
                composer.M()
            } else {
                if (onClickDefault != 0) {
                    click = null
                }
                composer.T(1436860862)
                // The loading flag is created once with false and P_2.f and then kept; no key is
                // given, so it is not rebuilt when url changes.
                var loadingState = composer.I()
                val empty = y0.l_2.a
                if (loadingState === empty) {
                    loadingState = y0.d_2.R(false, P_2.f)
                    composer.d0(loadingState)
                }
                val loading = loadingState as V_2<Any?>
                composer.q(false)
                var extraModifier: r_2 = o_2.a
                // Size t_2.r and shape i0.f_2.a apply to every image; the click modifier is joined
                // only for a non-null click, so without one the image takes no clicks.
                val baseModifier = Ra.b_2.C(androidx.compose.foundation.layout.c_2.m(o_2.a, t_2.r), i0.f_2.a)
                if (click != null) {
                    val clickModifier: r_2? = androidx.compose.foundation.a_2.d(o_2.a, false, null, click, 7)
                    if (clickModifier != null) {
                        extraModifier = clickModifier
                    }
                }
                val imageModifier = baseModifier.k(extraModifier)
                composer.T(1436867288)
                composer.T(1436867362)
                // The placeholder is drawn while loading and in inspection mode
                val showPlaceholder = (loading.value as Boolean) || (composer.k(u0_2.a) as Boolean)
                composer.q(false)
                // placeholderIcon receives the same imageModifier as the image, so both share
                // size, shape and click handling.
                if (showPlaceholder) {
                    placeholderIcon(imageModifier, composer, 0)
                }
                composer.q(false)
                composer.T(1436876207)
                // The two callbacks are built once each with selectors 2 and 3 and both capture
                // the same loading state; u3.s_2.V receives them together with the url.
                var onLoading = composer.I()
                if (onLoading === empty) {
                    onLoading = I6.d_2(loading, 2)
                    composer.d0(onLoading)
                }
                val onLoadingFn = onLoading as If.c_2
                composer.q(false)
                composer.T(1436874798)
                var onFinished = composer.I()
                if (onFinished === empty) {
                    onFinished = I6.d_2(loading, 3)
                    composer.d0(onFinished)
                }
                val onFinishedFn = onFinished as If.c_2
                composer.q(false)
                z.c_2.s(u3.s_2.V(url, null, null, onLoadingFn, onFinishedFn, composer, 414), null, imageModifier, null, g1.i.a, 0.0f, null, composer, 24624, 104)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = X4.b_2(changed, defaults, 2, url, click)
            }
        }

        /**
         * The slots here use only bits 1-2 (mask 6) for modifier and 4-5 (0x30) for content; the
         * bypass needs bits 1 and 4 set with bit 0 clear, as 2 and 16 give.
         */
        @JvmStatic
        fun simpleLayout(modifier: r_2, content: G0.e_2, composer: p_2, changed: Int) {
            composer.V(-1177876616)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.z()) {
                composer.M()
            } else {
                val measurePolicy = I1.h_2.b
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = K0.a_2.d(modifier, composer)
                val constructor = i.b
                // Only the content slot survives this arithmetic: (dirty shr 3) and 0xe moves
                // content's bits 4-6 to 1-3, the shift left by 6 with mask 0x380 keeps only those,
                // and the later shr 6 and 0xe moves them back. Example: content slot 32 gives 4,
                // then 256, then 4 passed to Z0_2.j; the modifier part and 0x180 are masked away.
                val layoutChanged = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                y0.d_2.Y(i.f, measurePolicy, composer)
                y0.d_2.Y(i.e, localMap, composer)
                val setHash = i.i
                if (composer.O || composer.I() != compositeKeyHash) {
                    Qb.l_2.t(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                y0.d_2.Y(i.c, materialized, composer)
                // No composer.q(true) follows in this function, unlike the other node-building
                // ones; Z0_2.j is the last call on this node and receives true as its final
                // argument.
                Z0_2.j((layoutChanged shr 6) and 0xe, content, composer, true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = I1.i(modifier, content, changed, 0)
            }
        }

        /**
         * Returns normally only when encoder is a kg.u_2; otherwise the exception message names
         * the runtime class that was passed. Nothing is returned, unlike requireJsonDecoder.
         */
        @JvmStatic
        fun requireJsonEncoder(encoder: a5.l_2) {
            if ((encoder as? kg.u_2) == null) {
                throw IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
                    + encoder::class)
            }
        }

        /**
         * owner may be null and is passed on as is; onBackPressed is wrapped in C_2 with true as
         * its second argument before going to dispatcher.a.
         */
        @JvmStatic
        fun addCallback(dispatcher: b.u_2, owner: b.j_2?, onBackPressed: If.c_2?) {
            dispatcher.a(owner, C_2(onBackPressed, true))
        }

        /**
         * Same check as requireJsonEncoder for jg.j_2, but it returns the decoder already cast, so
         * callers need no second cast.
         */
        @JvmStatic
        fun requireJsonDecoder(decoder: hg.c_2): jg.j_2 {
            val jsonDecoder = decoder as? jg.j_2
            if (jsonDecoder == null) {
                throw IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
                    + decoder::class)
            }
            return jsonDecoder
        }

        // Format: entry count, then for each entry its uri string and descendant flag
        @JvmStatic
        fun parseContentUriTriggers(bytes: ByteArray): LinkedHashSet<t3.d_2> {
            // An empty array returns the empty set before any stream is opened. Entries keep their
            // serialized order, and one equal to an earlier entry under t3.d_2's equals is
            // dropped.
            val set = LinkedHashSet<t3.d_2>()
            if (bytes.isEmpty()) {
                return set
            }
            // Any IOException, from a bad stream header, a truncated entry or an early end, is
            // printed and swallowed, and entries added before the failure stay in the returned
            // set. Example: bytes declaring 3 entries but holding 2 return those 2.
            ByteArrayInputStream(bytes).use { stream ->
                try {
                    ObjectInputStream(stream).use { input ->
                        val count = input.readInt()
                        // A count of zero or below reads nothing more and leaves the set empty;
                        // readUTF expects each string in the form DataOutput.writeUTF writes.
                        for (index in 0 until count) {
                            val uri = Uri.parse(input.readUTF())
                            val triggerForDescendants = input.readBoolean()
                            set.add(t3.d_2(triggerForDescendants, uri))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return set
        }

        /**
         * A CancellationException cause is handed to channel.f unchanged; any other cause, or
         * null, is wrapped by E_2.a with the consumer-failure message and the original cause
         * attached.
         */
        @JvmStatic
        fun cancelConsumed(channel: w_2, cause: Throwable?) {
            val cancellation = cause as? CancellationException
            channel.f(cancellation ?: E_2.a("Channel was consumed, consumer had failed", cause))
        }

        /**
         * First checks whether the key still sits at the given index and returns it at once; only
         * then asks keyIndexMap.b for the key's position. A null key, an empty map or a -1 lookup
         * all return the index unchanged. Example: index 3 with the key now stored at 5 returns 5;
         * index 3 with an unknown key returns 3.
         */
        @JvmStatic
        fun findIndexByKey(index: Int, keyIndexMap: z_2, key: Any?): Int {
            if (key != null && keyIndexMap.a() != 0) {
                // The test index < a() keeps c(index) from being read past the map's size.
                if (index < keyIndexMap.a() && key == keyIndexMap.c(index)) {
                    return index
                }
                val found = keyIndexMap.b(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        /**
         * W7.r_2.a0 resolves attr against the view's context, with the view's canonical class name
         * as its last argument. A non-zero resourceId is turned into a color by T1.h_2.getColor; a
         * zero id returns the value's data field directly.
         */
        @JvmStatic
        fun getThemeColor(view: View, attr: Int): Int {
            val context = view.context
            val value = W7.r_2.a0(view.context, attr, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            return if (resourceId != 0) T1.h_2.getColor(context, resourceId) else value.data
        }

        /**
         * Reflects Location's private mFieldsMask once and caches it. If the running platform's
         * Location has no such field, getDeclaredField throws NoSuchFieldException, nothing is
         * cached and the next call tries again.
         */
        @JvmStatic
        fun getFieldsMaskField(): Field? {
            if (fieldsMaskField == null) {
                val field = Location::class.java.getDeclaredField("mFieldsMask")
                fieldsMaskField = field
                field.isAccessible = true
            }
            return fieldsMaskField
        }

        /**
         * Reads the static HAS_BEARING_ACCURACY_MASK from Location by reflection on the first call
         * and caches it; getInt(null) suffices because the field is static. A missing field throws
         * NoSuchFieldException and leaves the cache null. getSpeedAccuracyMask and
         * getVerticalAccuracyMask repeat this for their own constants and caches.
         */
        @JvmStatic
        fun getBearingAccuracyMask(): Int {
            if (bearingAccuracyMask == null) {
                val declaredField = Location::class.java.getDeclaredField("HAS_BEARING_ACCURACY_MASK")
                declaredField.isAccessible = true
                bearingAccuracyMask = declaredField.getInt(null)
            }
            return bearingAccuracyMask!!
        }

        @JvmStatic
        fun getSpeedAccuracyMask(): Int {
            if (speedAccuracyMask == null) {
                val declaredField = Location::class.java.getDeclaredField("HAS_SPEED_ACCURACY_MASK")
                declaredField.isAccessible = true
                speedAccuracyMask = declaredField.getInt(null)
            }
            return speedAccuracyMask!!
        }

        @JvmStatic
        fun getVerticalAccuracyMask(): Int {
            if (verticalAccuracyMask == null) {
                val declaredField = Location::class.java.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK")
                declaredField.isAccessible = true
                verticalAccuracyMask = declaredField.getInt(null)
            }
            return verticalAccuracyMask!!
        }

        /**
         * Only a CancellationException, Vf.q_2 or Vf.p_2 reaches onCancel; every other exception
         * is rethrown as the same object before onCancel runs, so callers see the original type
         * and stack trace.
         */
        @JvmStatic
        fun handleCancellation(e: Exception, onCancel: If.a_2) {
            if (!(e is CancellationException || e is Vf.q_2 || e is Vf.p_2)) {
                throw e
            }
            onCancel.invoke()
        }

        /**
         * Shifts the stored code up by one: 0 gives 1 and 1 gives 2; any other value, negatives
         * included, throws IllegalArgumentException naming it. intToOutOfQuotaPolicy uses the same
         * mapping.
         */
        @JvmStatic
        fun intToBackoffPolicy(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
            }
        }

        /**
         * Single-slot onClick, which is ha.b_2.a's third argument. The flags shift the slot left
         * by 6, from bits 1-3 to 7-9, and set 0x36 for the two fixed arguments before it; example:
         * dirty 4 becomes 256 or 0x36. formSubmitButton, submitActionButton and
         * secondaryActionButton pass flags the same way and differ in modifier, style object and
         * string.
         */
        @JvmStatic
        fun paddedActionButton(onClick: If.a_2, composer: p_2, changed: Int) {
            composer.V(-1149587400)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                ha.b_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f),
                    0.0f, 16f, 0.0f, 0.0f, 13), Z4.e_2.a, onClick, q_2.h(2131886305, composer), false, false, null, null, null,
                    null, composer, ((dirty shl 6) and 0x380) or 0x36, 1008)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B7.e_2(changed, 9, onClick)
            }
        }

        /**
         * Codes 0 to 4 map to 1 to 5 on every API level; 5 maps to 6 only when
         * Build.VERSION.SDK_INT is 30 or higher and otherwise throws like any unknown code.
         * Example: 5 on API 29 throws, on API 30 returns 6.
         */
        @JvmStatic
        fun intToNetworkType(value: Int): Int {
            return when {
                value == 0 -> 1
                value == 1 -> 2
                value == 2 -> 3
                value == 3 -> 4
                value == 4 -> 5
                Build.VERSION.SDK_INT >= 30 && value == 5 -> 6
                else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
            }
        }

        /**
         * Same flag layout as paddedActionButton, but the modifier from c_2.d has no padding call
         * and the style object is Z4.d_2.b.
         */
        @JvmStatic
        fun formSubmitButton(onClick: N7.a_2, composer: p_2, changed: Int) {
            composer.V(-1662349141)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                ha.b_2.a(androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f), Z4.d_2.b, onClick, q_2.h(2131886820, composer), false,
                    false, null, null, null, null, composer, ((dirty shl 6) and 0x380) or 0x36, 1008)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B7.c_2(onClick, changed, 19)
            }
        }

        /**
         * Unknown codes throw instead of falling back, so a stored value other than 0 or 1
         * surfaces as IllegalArgumentException.
         */
        @JvmStatic
        fun intToOutOfQuotaPolicy(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
            }
        }

        /**
         * One node holding a label and then an icon of size 12f, both colored from the scheme's a
         * color; Z_2.a builds the policy with 4f spacing and alignment K0.b_2.W, and the label is
         * emitted first.
         */
        @JvmStatic
        fun labeledIconRow(modifier: r_2, composer: p_2, changed: Int) {
            composer.V(520283255)
            val dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                val alignment = K0.b_2.W
                val measurePolicy = Z_2.a(b0.n_2.g(4f), alignment, composer, 54)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = K0.a_2.d(modifier, composer)
                val constructor = i.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                y0.d_2.Y(i.f, measurePolicy, composer)
                y0.d_2.Y(i.e, localMap, composer)
                val setHash = i.i
                if (composer.O || composer.I() != compositeKeyHash) {
                    Qb.l_2.t(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                y0.d_2.Y(i.c, materialized, composer)
                val label = q_2.h(2131886710, composer)
                val textStyle = (composer.k(a4_2.a) as Z3_2).m
                val colorScheme = W_2.a
                V3_2.b(label, null, (composer.k(colorScheme) as U_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    0, 0, 65530)
                val painter = wf.z_2.o(2131230908, 0, composer)
                val tint = (composer.k(colorScheme) as U_2).a
                u1_2.a(painter, null, androidx.compose.foundation.layout.c_2.e(o_2.a, 12f), tint, composer, 440, 0)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = S4.d_2(modifier, changed, 25)
            }
        }

        /**
         * Codes 0 to 5 map to 1 to 6; any other code throws IllegalArgumentException naming it.
         * Example: 3 gives 4.
         */
        @JvmStatic
        fun intToState(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException("Could not convert $value to State")
            }
        }

        /**
         * Same as formSubmitButton apart from its string and the B6.a_2 handler type; inputForm
         * passes it the same submit handler it gives validatedTextField.
         */
        @JvmStatic
        fun submitActionButton(onClick: B6.a_2, composer: p_2, changed: Int) {
            composer.V(90170177)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                ha.b_2.a(androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f), Z4.d_2.b, onClick, q_2.h(2131886628, composer), false,
                    false, null, null, null, null, composer, ((dirty shl 6) and 0x380) or 0x36, 1008)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = S4.d_2(onClick, changed, 5)
            }
        }

        /**
         * Each argument's name becomes a key holding its nav type, and a repeated key keeps the last value.
         * The whole map is built before the serializer decodes.
         */
        @JvmStatic
        fun toRoute(handle: androidx.lifecycle.V_2, routeClass: kotlin.reflect.KClass<*>?, typeMap: Map<*, *>?): Any? {
            val arguments = LinkedHashMap<Any?, Any?>()
            val serializer = a5.l_2.u0(routeClass)
            // The list from U2.a_2.d is cast to ArrayList, so a different list type there throws
            // ClassCastException before any decoding.
            for (argument in U2.a_2.d(serializer, typeMap) as ArrayList<S2.e_2>) {
                arguments[argument.name] = argument.argument.type
            }
            // The serializer decodes from U2.c_2, which receives the handle together with the
            // argument map built above.
            return serializer.deserialize(U2.c_2(handle, arguments))
        }

        /**
         * Same layout as paddedActionButton but with a modifier that has no padding call;
         * inputForm passes it the stored A6.k_2 handler.
         */
        @JvmStatic
        fun secondaryActionButton(onClick: If.a_2, composer: p_2, changed: Int) {
            composer.V(-913608987)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                ha.b_2.a(androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f), Z4.e_2.a, onClick, q_2.h(2131886629, composer), false,
                    false, null, null, null, null, composer, ((dirty shl 6) and 0x380) or 0x36, 1008)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B7.e_2(changed, 15, onClick)
            }
        }

        // Converts the color to XYZ and treats it as light when its luminance is above one half
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // A color of 0 returns false without touching the shared array; alpha is never read,
            // so a nonzero color such as translucent white is judged by its RGB alone.
            if (color != 0) {
                // The three-element array from V1.a_2.a is reused across calls and stored back
                // only when absent, so repeated calls allocate nothing; the size check rejects any
                // other array found there.
                val cache = V1.a_2.a
                var xyz = cache.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    cache.set(xyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Each channel is scaled to 0..1 and linearized: values below 0.04045 are divided
                // by 12.92, larger ones follow ((v + 0.055) / 1.055)^2.4. Example: 128 gives
                // 0.502, then about 0.216.
                val redNorm = red / 255.0
                val linearRed: Double
                if (redNorm < 0.04045) {
                    linearRed = redNorm / 12.92
                } else {
                    linearRed = Math.pow((redNorm + 0.055) / 1.055, 2.4)
                }
                val greenNorm = green / 255.0
                val linearGreen: Double
                if (greenNorm < 0.04045) {
                    linearGreen = greenNorm / 12.92
                } else {
                    linearGreen = Math.pow((greenNorm + 0.055) / 1.055, 2.4)
                }
                val blueNorm = blue / 255.0
                val linearBlue: Double
                if (blueNorm < 0.04045) {
                    linearBlue = blueNorm / 12.92
                } else {
                    linearBlue = Math.pow((blueNorm + 0.055) / 1.055, 2.4)
                }
                // All three XYZ components are written to the array, but only Y decides the
                // result. Example: white gives Y 100 and true; gray 128,128,128 gives about 21.6
                // and false; pure green gives 71.52 and true; pure red gives 21.26 and false.
                xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
                val luminance = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
                xyz[1] = luminance
                xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
                // The test is strictly greater than 0.5, so a luminance of exactly 50 returns
                // false.
                if (luminance / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds an outer column, then formTitle, then an inner column with 8f spacing holding one
         * text field per TextFieldState entry in declaration order. There is no dirty mask or
         * bypass. a5.l_2.U receives !locked, so locked flips that flag on the outer modifier.
         */
        @JvmStatic
        fun formFields(state: garvotia.GarvoTiaDataState, locked: Boolean, handler: A6.j_2?, onSubmit: N7.a_2?, composer: p_2, changed: Int) {
            composer.V(1380709324)
            val modifierCompanion = o_2.a
            val scrollModifier = a5.l_2.U(B_2.c(modifierCompanion, 1.0f), null, !locked, composer, 1)
            val spacing = 16f
            // The same 16f value goes into both padding calls and the outer arrangement, so
            // changing spacing moves all three together.
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.j(scrollModifier, spacing, 0.0f, 2),
                0.0f, spacing, 0.0f, 0.0f, 13)
            val arrangement = b0.n_2.g(spacing)
            val horizontal = K0.b_2.Y
            val columnPolicy = b0.z_2.a(arrangement, horizontal, composer, 6)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = K0.a_2.d(paddedModifier, composer)
            val constructor = i.b
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = i.f
            y0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
            val setLocalMap = i.e
            y0.d_2.Y(setLocalMap, localMap, composer)
            val setHash = i.i
            if (composer.O || composer.I() != compositeKeyHash) {
                Qb.l_2.t(compositeKeyHash, composer, compositeKeyHash, setHash)
            }
            val setModifier = i.c
            y0.d_2.Y(setModifier, materialized, composer)
            formTitle(0, composer)
            val innerPolicy = b0.z_2.a(b0.n_2.g(8f), horizontal, composer, 6)
            val innerHash = composer.P
            val innerLocalMap = composer.m()
            val innerMaterialized = K0.a_2.d(modifierCompanion, composer)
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
            composer.T(-685087236)
            val fields = app.validation.TextFieldState.entries
            val iterator = L_2(fields, 7)
            var index = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                val nextIndex = index + 1
                // index starts at 0 and only grows, so this branch is reached only after Int
                // overflow.
                if (index < 0) {
                    m_2.G()
                    throw NullPointerException()
                }
                val field = item as app.validation.TextFieldState
                // A field with no stored value shows the empty string; its error from fieldErrors
                // may be null.
                var value = state.fieldValues.get(field) as String?
                if (value == null) {
                    value = ""
                }
                val label = a.a_2.d0(field, composer)
                val error = state.fieldErrors.get(field)
                // Only the last field submits the form
                val onDone = if (index == m_2.B(app.validation.TextFieldState.entries)) onSubmit else null
                composer.T(-129570914)
                // Reads bits 10-12 of changed. Example: changed 0 gives (0 xor 0xc00) = 3072 >
                // 2048, so composer.f(handler) decides; changed holding 0x800 there gives 1024,
                // not above 2048, but the second test sees 2048 and forces a rebuild.
                // composer.f(field) is joined with or, which does not short-circuit, so it always
                // runs.
                val invalid = ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.f(handler)) || (changed and 0xc00) == 2048) or composer.f(field)
                var onValueChange = composer.I()
                if (invalid || onValueChange === y0.l_2.a) {
                    onValueChange = D6.f_2(4, handler, field)
                    composer.d0(onValueChange)
                }
                val onValueChangeFn = onValueChange as If.c_2
                composer.q(false)
                Kf.b_2.e(field, label, value, error, null, onValueChangeFn, onDone, composer, 24576)
                index = nextIndex
            }
            // These three calls come in reverse order of the T(-685087236) call and the two X()
            // calls before the loop, the inner node's before the outer's.
            composer.q(false)
            composer.q(true)
            composer.q(true)
            val scope = composer.s()
            if (scope != null) {
                scope.d = I6.a_2(state, locked, handler, onSubmit, changed, 2)
            }
        }

        /**
         * overlayColor's own alpha is scaled by overlayAlpha and rounded before V1.a_2.d applies
         * it, and the result goes with backgroundColor to V1.a_2.b. Example: alpha 200 with
         * overlayAlpha 0.5 gives 100.
         */
        @JvmStatic
        fun layerColor(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int {
            return V1.a_2.b(V1.a_2.d(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor)
        }

        /**
         * Like emptyLabel it tests changed == 0 directly; formFields calls it with 0, so the
         * bypass can apply there.
         */
        @JvmStatic
        fun formTitle(changed: Int, composer: p_2) {
            composer.V(894988904)
            if (changed == 0 && composer.z()) {
                composer.M()
            } else {
                val title = q_2.h(2131886821, composer)
                val textStyle = (composer.k(a4_2.a) as Z3_2).k
                V3_2.b(title, null, (composer.k(W_2.a) as U_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 65530)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = A5.c_2(changed, 14)
            }
        }

        /**
         * Same single-slot pattern and flags as secondaryText, with style k and color s.
         */
        @JvmStatic
        fun labelText(text: String, composer: p_2, changed: Int) {
            composer.V(1075613030)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                val textStyle = (composer.k(a4_2.a) as Z3_2).k
                V3_2.b(text, null, (composer.k(W_2.a) as U_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, dirty and 0xe, 0, 65530)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B7.d_2(text, changed, 26)
            }
        }

        // Rounds both packed float coordinates and packs them as two ints
        @JvmStatic
        fun roundToIntOffset(offset: Long): Long {
            // Math.round on a Float rounds half up, so 1.5 gives 2 and -1.5 gives -1. The second
            // value is masked to 32 bits so a negative result does not spill sign bits into the
            // high half. Example: 2.4 and -2.6 give 0x00000002_FFFFFFFD.
            val roundedX = Math.round(Q0.c_2.d(offset))
            return (Math.round(Q0.c_2.e(offset)).toLong() and 0xffffffffL) or (roundedX.toLong() shl 32)
        }

        /**
         * labelText for an r1.f_2 value, drawn through V3_2.c instead of V3_2.b with its own final
         * flag value.
         */
        @JvmStatic
        fun annotatedLabelText(text: r1.f_2, composer: p_2, changed: Int) {
            composer.V(1075367018)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                val textStyle = (composer.k(a4_2.a) as Z3_2).k
                V3_2.c(text, null, (composer.k(W_2.a) as U_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, textStyle, composer, dirty and 0xe, 0, 131066)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = S4.d_2(text, changed, 24)
            }
        }

        /**
         * s.o_2.i converts state first; its results 0 to 5 pass through unchanged and anything
         * else throws F2.r_2.
         */
        @JvmStatic
        fun stateToInt(state: Int): Int {
            return when (s.o_2.i(state)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw F2.r_2()
            }
        }

        /**
         * Three slots: onDismissRequest bits 1-3, properties 4-6, content 7-9; the bypass mask
         * 0x93 needs bits 1, 4 and 7 set and bit 0 clear. The wrapper I1.C_2 is built only when
         * composer.f(view) or composer.f(density) is true or nothing is stored yet; changes to the
         * other inputs reach it through the update lambda.
         */
        @JvmStatic
        fun dialog(onDismissRequest: If.a_2, properties: I1.A_2, content: G0.e_2, composer: p_2, changed: Int) {
            composer.V(-2032877254)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(onDismissRequest)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(properties)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composer.z()) {
                composer.M()
            } else {
                val view = composer.k(LocalView) as View
                val density = composer.k(j1.k0_2.f) as E1.b_2
                val layoutDirection = composer.k(j1.k0_2.l) as E1.k_2
                val compositionContext = y0.d_2.T(composer)
                val currentContent = y0.d_2.U(content, composer)
                // The id comes from Kf.b_2.I with an empty key array and I1.f_2.b and is cast to
                // UUID; each newly built wrapper receives it.
                val dialogId = Kf.b_2.I(arrayOf<Any?>(), null, null, I1.f_2.b, composer, 3072, 6) as UUID
                val changedHost = composer.f(view) or composer.f(density)
                var wrapper = composer.I()
                val empty = y0.l_2.a
                if (changedHost || wrapper === empty) {
                    val newWrapper = I1.C_2(onDismissRequest, properties, view, layoutDirection, density, dialogId)
                    wrapper = newWrapper
                    val body = I1.e_2(currentContent, 1)
                    val bodyLambda = G0.e_2(body, true, 488261145)
                    // The parent composition context is set and the body lambda stored before a0
                    // is set and c() is called, so c() runs with both already in place.
                    val layout = newWrapper.w
                    layout.setParentCompositionContext(compositionContext)
                    layout.z.value = bodyLambda
                    layout.a0 = true
                    layout.c()
                    composer.d0(wrapper)
                }
                val dialogWrapper = wrapper as I1.C_2
                val changedWrapper = composer.h(dialogWrapper)
                var disposable = composer.I()
                // The disposable from I1.b_2 is rebuilt when composer.h(dialogWrapper) is true or
                // nothing is stored, and y0.d_2.c receives it with the wrapper.
                if (changedWrapper || disposable === empty) {
                    disposable = I1.b_2(dialogWrapper, 0)
                    composer.d0(disposable)
                }
                y0.d_2.c(dialogWrapper, disposable as If.c_2, composer)
                // The update lambda is rebuilt when the wrapper check is true, onDismissRequest's
                // slot is 4, properties' slot is 32 or composer.f(layoutDirection) is true; the
                // slot tests read dirtyAll, which already holds the caller's own bits.
                val changedUpdate = composer.h(dialogWrapper) or ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x70) == 32) or composer.f(layoutDirection)
                var update = composer.I()
                if (changedUpdate || update === empty) {
                    update = I1.c_2(dialogWrapper, onDismissRequest, properties, layoutDirection, 0)
                    composer.d0(update)
                }
                y0.d_2.j(update as If.a_2, composer)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = G0.b_2(onDismissRequest, properties, content, changed, 2)
            }
        }

        // Falls back to a blocking send when the channel cannot take the element right away
        @JvmStatic
        fun trySendBlocking(channel: Vf.x, element: Any?) {
            // Only a result of type Vf.l_2 starts the second path, which passes the same channel
            // and element to Vf.o_2 run through E_2.F with zf.l_2.a; every other result, including
            // success, returns at once and is discarded.
            val result = channel.n(element)
            if (result is Vf.l_2) {
                E_2.F(zf.l_2.a, Vf.o_2(channel, element, null))
            }
        }

        @JvmStatic
        fun dialogActionButton(onClick: Z5.e_2, composer: p_2, changed: Int) {
            composer.V(-1920863796)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                ha.b_2.a(null, Z4.d_2.b, onClick, q_2.h(2131886423, composer), false, false, null, null, null, null, composer,
                    ((dirty shl 6) and 0x380) or 0x30, 1009)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = S4.d_2(onClick, changed, 15)
            }
        }

        @JvmStatic
        @Throws(v_2::class)
        fun validateCameras(context: Context, cameraRepository: C3.x, availableCamerasSelector: z.m_2?) {
            // With a selector, lensFacing must come out non-null; a null value or an
            // IllegalStateException logs and returns without any check. Without a selector
            // lensFacing stays null and both checks below run, each gated only by its system
            // feature.
            var lensFacing: Int? = null
            if (availableCamerasSelector != null) {
                try {
                    lensFacing = availableCamerasSelector.c()
                    if (lensFacing == null) {
                        m8.k_2.w("CameraValidator",
                            "No lens facing info in the availableCamerasSelector, don't verify the camera lens facing.")
                        return
                    }
                } catch (e: IllegalStateException) {
                    m8.k_2.l("CameraValidator",
                        "Cannot get lens facing from the availableCamerasSelector don't verify the camera lens facing.",
                        e)
                    return
                }
            }
            m8.k_2.j("CameraValidator",
                "Verifying camera lens facing on " + Build.DEVICE + ", lensFacingInteger: " + lensFacing)
            val packageManager = context.packageManager
            try {
                // The android.hardware.camera check runs with no selector or lensFacing 1, the
                // front-feature check with no selector or lensFacing 0; any other lensFacing skips
                // both and returns normally. Each check needs at least one camera from the
                // filtered repository list, and the element itself is not used.
                if (packageManager.hasSystemFeature("android.hardware.camera") && (availableCamerasSelector == null || lensFacing == 1)) {
                    val iterator = z.m_2.c.b(cameraRepository.o()).iterator()
                    if (!iterator.hasNext()) {
                        throw IllegalArgumentException("No available camera can be found")
                    }
                    iterator.next()
                }
                if (packageManager.hasSystemFeature("android.hardware.camera.front")
                    && (availableCamerasSelector == null || lensFacing == 0)) {
                    val iterator = z.m_2.b.b(cameraRepository.o()).iterator()
                    if (!iterator.hasNext()) {
                        throw IllegalArgumentException("No available camera can be found")
                    }
                    iterator.next()
                }
                return
            } catch (e: IllegalArgumentException) {
                // Any IllegalArgumentException raised in the try, by these checks or by the filter
                // calls, is logged with the camera list and rethrown as v_2 carrying it as the
                // cause.
                m8.k_2.k("CameraValidator", "Camera LensFacing verification failed, existing cameras: " + cameraRepository.o())
                throw v_2("Expected camera missing from device.", e)
            }
        }

        /**
         * Single slot for text. The view factory is stored per composer.d(textColor) as in
         * subtitleView, with selector 0; the update lambda A6.j_2(text, 22) is rebuilt only when
         * text's slot is exactly 4 or nothing is stored, so a caller-supplied slot of 2 keeps the
         * old one.
         */
        @JvmStatic
        fun androidText(text: String, composer: p_2, changed: Int) {
            composer.V(-2072037529)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                val textColor = H_2.D((composer.k(W_2.a) as U_2).s)
                composer.T(1926813634)
                val changedColor = composer.d(textColor)
                var factory = composer.I()
                val empty = y0.l_2.a
                if (changedColor || factory === empty) {
                    factory = x(textColor, 0)
                    composer.d0(factory)
                }
                val factoryFn = factory as If.c_2
                composer.q(false)
                composer.T(1926821508)
                val changedText = (dirty and 0xe) == 4
                var update = composer.I()
                if (changedText || update === empty) {
                    update = A6.j_2(text, 22)
                    composer.d0(update)
                }
                val updateFn = update as If.c_2
                composer.q(false)
                androidx.compose.ui.viewinterop.a_2.b(factoryFn, null, updateFn, composer, 0, 2)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B7.d_2(text, changed, 15)
            }
        }

        /**
         * Returns ordinal + 1 for ordinals 0 to 2 by scanning 1, 2, 3; any other ordinal,
         * negatives included, falls back to 1. Example: 2 gives 3, 7 gives 1.
         */
        @JvmStatic
        fun valueForOrdinal(ordinal: Int): Int {
            val values = intArrayOf(1, 2, 3)
            for (position in 0 until 3) {
                val value = values[position]
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        /**
         * Four slots: title, content, colors, onClick. In the body, when bit 0 of changed is set
         * and composer.y() is false, composer.M() runs between composer.O() and composer.r(); no
         * defaults are applied on either path.
         */
        @JvmStatic
        fun titledCard(title: String, content: androidx.compose.runtime.internal.ComposableLambda, colors: K_2?, onClick: If.a_2, composer: p_2, changed: Int) {
            composer.V(1686250055)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(colors)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.z()) {
                composer.M()
            } else {
                composer.O()
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                }
                composer.r()
                // (dirty shr 3) and 0x70 moves colors' slot from bits 7-9 to 4-6, its position as
                // Ra.b_2.c's second argument, and 0x180 marks the third. Example: 256 becomes 32.
                // title, content and onClick reach the card only through N7.b_2.
                Ra.b_2.c(null, colors, G0.f_2.b(468769907, N7.b_2(onClick, title, content, 10), composer), composer, ((dirty shr 3) and 0x70) or 0x180, 1)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B6.b_2(changed, 11, title, content, colors, onClick)
            }
        }

        // Finds or starts the loader thread and caches its context class loader
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            // The whole function holds the companion's lock, so one caller searches at a time. A
            // null loader result leaves the cache empty and the next call tries again, reusing the
            // stored thread if one was found.
            if (dynamiteClassLoader == null) {
                var thread = dynamiteThread
                var loader: ClassLoader? = null
                if (thread == null) {
                    // The search starts from the thread group of the main looper's thread; if that
                    // group is null nothing is looked up or created and thread stays null.
                    val threadGroup = Looper.getMainLooper().thread.threadGroup
                    if (threadGroup != null) {
                        // Enumeration runs holding the monitor of the Void class object, a lock
                        // shared with any other code that synchronizes on it.
                        synchronized(Void::class.java) {
                            var failure: SecurityException? = null
                            try {
                                val activeGroupCount = threadGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                // enumerate may fill fewer entries than activeGroupCount
                                // suggested, so the loop is bounded by its return value; when no
                                // group of that name exists, one is created under the main
                                // thread's group.
                                val groupCount = threadGroup.enumerate(groups)
                                var group: ThreadGroup? = null
                                for (index in 0 until groupCount) {
                                    val candidate = groups[index]!!
                                    if ("dynamiteLoader" == candidate.name) {
                                        group = candidate
                                        break
                                    }
                                }
                                if (group == null) {
                                    group = ThreadGroup(threadGroup, "dynamiteLoader")
                                }
                                val activeCount = group.activeCount()
                                val threads = arrayOfNulls<Thread>(activeCount)
                                group.enumerate(threads)
                                for (index in 0 until activeCount) {
                                    val candidate = threads[index]!!
                                    if ("GmsDynamite" == candidate.name) {
                                        thread = candidate
                                        break
                                    }
                                }
                                if (thread == null) {
                                    // A new thread gets a null context class loader before
                                    // start(); the loader read below is whatever it holds at that
                                    // moment.
                                    val created = Cg.c_2(group, "GmsDynamite")
                                    thread = created
                                    created.setContextClassLoader(null)
                                    created.start()
                                }
                            } catch (e: SecurityException) {
                                // A SecurityException from either enumeration is logged and the
                                // search stops; thread keeps whatever was found so far, possibly
                                // null.
                                failure = e
                            }
                            if (failure != null) {
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + failure.message)
                            }
                        }
                    }
                    // Stored even when null; a null value equals the starting state, so the next
                    // call searches again.
                    dynamiteThread = thread
                }
                val lockThread = thread
                if (lockThread != null) {
                    // The context class loader is read while holding the thread's own monitor; a
                    // SecurityException there is logged and leaves loader null.
                    synchronized(lockThread) {
                        try {
                            loader = lockThread.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                        }
                    }
                }
                dynamiteClassLoader = loader
            }
            return dynamiteClassLoader
        }

        /**
         * Bit 4 of defaults marks colors as left out: its slot becomes 128 and, in the branch that
         * applies defaults, cardColors becomes Ra.b_2.M(composer) and bits 0x380 are cleared. In
         * the other branch (bit 0 of changed set and composer.y() false) the passed colors stay,
         * though the slot is still cleared.
         */
        @JvmStatic
        fun descriptionCard(title: String, description: String, colors: K_2?, onClick: If.a_2, composer: p_2, changed: Int, defaults: Int) {
            composer.V(1721530915)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(description)) 32 else 16)
            }
            var cardColors = colors
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composer.f(colors)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.z()) {
                composer.M()
            } else {
                composer.O()
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else if ((defaults and 4) != 0) {
                    cardColors = Ra.b_2.M(composer)
                    dirty = dirty and 0x380.inv()
                }
                composer.r()
                // description reaches titledCard inside the Y4.b_2 content lambda, whose slot is
                // the constant 0x30; title, colors and onClick keep their slots because their
                // positions match.
                titledCard(title, G0.f_2.b(1562462671, Y4.b_2(description, 5), composer), cardColors, onClick, composer,
                    (dirty and 0xe) or 0x30 or (dirty and 0x380) or (dirty and 0x1c00))
            }
            val scope = composer.s()
            if (scope != null) {
                // Receives cardColors, so after a default was resolved the stored object carries
                // the resolved colors along with defaults.
                scope.d = f7.e_2(title, description, cardColors, onClick, changed, defaults)
            }
        }

        /**
         * descriptionCard as screens call it: a colors left out (null) takes the card's own, through
         * defaults bit 4.
         */
        @Composable
        @JvmStatic
        fun ShowTitledCard(title: String, text: String, colors: K_2? = null, onPrimaryAction: () -> Unit) {
            // remember keyed on onPrimaryAction keeps one If.a_2 wrapper until a different lambda
            // is passed. changed 0 leaves every slot for descriptionCard to fill itself.
            val onClick = remember(onPrimaryAction) { If.a_2 { onPrimaryAction() } }
            descriptionCard(title, text, colors, onClick, currentComposer, 0, if (colors == null) 4 else 0)
        }

        /**
         * remoteImage as screens call it (the restart pair ContentLambda/X4.b_2 shows the one
         * function under both names): the image loaded from the url, clickable when onClick is
         * given; an onClick left out (null) sets defaults bit 2.
         */
        @Composable
        @JvmStatic
        fun ShowExpandableText(title: String?, onClick: (() -> Unit)? = null) {
            // A null title becomes the empty string used as remoteImage's url. The remembered
            // wrapper is null exactly when onClick is null, matching defaults bit 2.
            val click = remember(onClick) { onClick?.let { If.a_2 { it() } } }
            remoteImage(title ?: "", click, currentComposer, 0, if (onClick == null) 2 else 0)
        }

        /**
         * descriptionCard's counterpart for an r1.f_2 description, which may be null; there are no
         * defaults, so colors is always used as passed, and D6.j_2 wraps the description into
         * titledCard's content.
         */
        @JvmStatic
        fun annotatedDescriptionCard(title: String, description: r1.f_2?, colors: K_2?, onClick: If.a_2, composer: p_2, changed: Int) {
            composer.V(544757257)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(description)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(colors)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.z()) {
                composer.M()
            } else {
                composer.O()
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                }
                composer.r()
                titledCard(title, G0.f_2.b(-1035704355, D6.j_2(description, 22), composer), colors, onClick, composer,
                    (dirty and 0xe) or 0x30 or (dirty and 0x380) or (dirty and 0x1c00))
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B6.b_2(changed, 12, title, description, colors, onClick)
            }
        }

        /**
         * Builds a row with spacing t_2.f and no bypass. With info present it adds a column (c_2.d
         * with 0.2f) holding headerView and subtitleView, then footerView after the column's
         * q(true), so the footer sits in the row beside the column. With info null only emptyLabel
         * is drawn.
         */
        @JvmStatic
        fun infoRow(modifier: r_2, info: Ge.i?, composer: p_2, changed: Int) {
            composer.V(-391770448)
            val rowPolicy = Z_2.a(b0.n_2.g(t_2.f), K0.b_2.W, composer, 54)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = K0.a_2.d(modifier, composer)
            val constructor = i.b
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = i.f
            y0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
            val setLocalMap = i.e
            y0.d_2.Y(setLocalMap, localMap, composer)
            val setHash = i.i
            if (composer.O || composer.I() != compositeKeyHash) {
                Qb.l_2.t(compositeKeyHash, composer, compositeKeyHash, setHash)
            }
            val setModifier = i.c
            y0.d_2.Y(setModifier, materialized, composer)
            if (info != null) {
                composer.T(-1004054387)
                val columnModifier = androidx.compose.foundation.layout.c_2.d(o_2.a, 0.2f)
                val columnPolicy = b0.z_2.a(b0.n_2.g(t_2.c), K0.b_2.Z, composer, 54)
                val columnHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = K0.a_2.d(columnModifier, composer)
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
                // The value 8 passed as changed is used by these views only for the object they
                // store at the end.
                headerView(info, composer, 8)
                subtitleView(info, composer, 8)
                composer.q(true)
                footerView(info, composer, 8)
                composer.q(false)
            } else {
                composer.T(-1003674079)
                emptyLabel(0, composer)
                composer.q(false)
            }
            composer.q(true)
            val scope = composer.s()
            if (scope != null) {
                scope.d = Y4.K_2(modifier, info, changed, 15)
            }
        }

        // Packs the first value into the high and the second into the low 32 bits
        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // second is masked to 32 bits so a negative value does not fill the high half with
            // sign bits. Example: first 1, second -1 gives 0x00000001_FFFFFFFF; without the mask
            // it would be -1L.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        /**
         * Five slots: focusRequester, value, validation, onValueChange, onDone. The bypass mask
         * 0xb6db with 9362 needs the lowest bit of each slot set, its highest bit clear and bit 0
         * clear.
         */
        @JvmStatic
        fun validatedTextField(focusRequester: P0.o_2, value: String, validation: S6.g_2?, onValueChange: If.c_2, onDone: B6.a_2, composer: p_2, changed: Int) {
            composer.V(-1614040451)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(focusRequester)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(value)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(validation)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onValueChange)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(onDone)) 16384 else 8192)
            }
            if ((0xb6db and dirty) == 9362 && composer.z()) {
                composer.M()
            } else {
                // validation picks the supporting text: S6.e_2.a and S6.f_2.a each get their own
                // string, null gets none, and any other value throws the exception built by
                // Qb.l_2.k.
                val supportingText: String?
                if (validation == S6.e_2.a) {
                    supportingText = Qb.l_2.s(composer, -2067434136, 2131886625, composer, false)
                } else if (validation != S6.f_2.a) {
                    if (validation != null) {
                        throw Qb.l_2.k(-2067435623, composer, false)
                    }
                    composer.T(334219245)
                    composer.q(false)
                    supportingText = null
                } else {
                    supportingText = Qb.l_2.s(composer, -2067431062, 2131886626, composer, false)
                }
                val fieldModifier = androidx.compose.ui.focus.a_2.a(o_2.a, focusRequester)
                val label = q_2.h(2131886627, composer)
                val keyboardOptions = a0_2(0, null, 7, 7, 115)
                composer.T(-2067414180)
                // The onDone wrapper is rebuilt only when onDone's slot is 16384, the value a true
                // composer.h(onDone) gives, or nothing is stored.
                val changedOnDone = (0xe000 and dirty) == 16384
                var onDoneAction = composer.I()
                if (changedOnDone || onDoneAction === y0.l_2.a) {
                    onDoneAction = A6.j_2(onDone, 18)
                    composer.d0(onDoneAction)
                }
                val onDoneFn = onDoneAction as If.c_2
                composer.q(false)
                // dirty and 0x1c70 keeps value's slot (0x70) and onValueChange's slot (0x1c00) in
                // place because both hold the same positions, second and fourth, in C.e_2.a;
                // focusRequester reaches it through fieldModifier instead.
                C.e_2.a(fieldModifier, value, label, onValueChange, null, null, supportingText, false, keyboardOptions, j0.Z_2(62, onDoneFn), null, null, composer, dirty and 0x1c70, 0,
                    3248)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B6.c_2(focusRequester, value, validation, onValueChange, onDone, changed, 5)
            }
        }

        /**
         * defaults bits: 1 modifier, 2 state, 4 contentPadding, 0x10 verticalArrangement, 0x20
         * horizontalAlignment. Slots follow parameter order from bits 1-3 for modifier to 25-27
         * for content; reverseLayout and userScrollEnabled always get fixed bits (0xc00 and
         * 0xc00000) instead of a check.
         */
        @JvmStatic
        fun lazyColumn(modifier: r_2, state: c0.y_2, contentPadding: b0.U_2, reverseLayout: Boolean, verticalArrangement: b0.l_2, horizontalAlignment: K0.c_2, flingBehavior: Y.U_2,
            userScrollEnabled: Boolean, content: If.c_2, composer: p_2, changed: Int, defaults: Int) {
            composer.V(-740714857)
            val modifierDefault = defaults and 1
            var dirty: Int
            var lazyModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var listState = state
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.f(state)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            var padding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            var dirtyAll = dirty or 0xc00
            var arrangement = verticalArrangement
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if ((defaults and 0x10) == 0 && composer.f(verticalArrangement)) 16384 else 8192)
            }
            val alignmentDefault = defaults and 0x20
            var alignment = horizontalAlignment
            if (alignmentDefault != 0) {
                dirtyAll = dirtyAll or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(horizontalAlignment)) 131072 else 65536)
            }
            var dirtyFinal = (if ((0x180000 and changed) == 0) dirtyAll or 0x80000 else dirtyAll) or 0xc00000
            if ((0x6000000 and changed) == 0) {
                dirtyFinal = dirtyFinal or (if (composer.h(content)) 67108864 else 33554432)
            }
            val fling: Y.U_2
            var reverse = reverseLayout
            var scrollEnabled = userScrollEnabled
            // 0x2492493 and 38347922 apply the same lowest-bit-set, highest-bit-clear test to all
            // nine slots plus bit 0.
            if ((0x2492493 and dirtyFinal) == 38347922 && composer.z()) {
                composer.M()
                fling = flingBehavior
            } else {
                composer.O()
                val dirtyUsed: Int
                // When bit 0 of changed is set and composer.y() is false, the passed values are
                // kept and only the slots of left-out state and arrangement, plus the fling slot,
                // are cleared.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                    if ((defaults and 2) != 0) {
                        dirtyFinal = dirtyFinal and 0x70.inv()
                    }
                    dirtyUsed = (if ((defaults and 0x10) != 0) dirtyFinal and 0xe000.inv() else dirtyFinal) and 0x380000.inv()
                    fling = flingBehavior
                } else {
                    // Otherwise each left-out argument gets its default: o_2.a, c0.B_2.a(0, 3,
                    // composer), zero padding, b0.n_2.c and K0.b_2.Y; the fling value is built
                    // from the overscroll value and kept until composer.f(overscroll) is true, and
                    // reverse and scrollEnabled are set to false and true.
                    if (modifierDefault != 0) {
                        lazyModifier = o_2.a
                    }
                    if ((defaults and 2) != 0) {
                        listState = c0.B_2.a(0, 3, composer)
                        dirtyFinal = dirtyFinal and 0x70.inv()
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        padding = b0.V_2(zero, zero, zero, zero)
                    }
                    if ((defaults and 0x10) != 0) {
                        arrangement = b0.n_2.c
                        dirtyFinal = dirtyFinal and 0xe000.inv()
                    }
                    if (alignmentDefault != 0) {
                        alignment = K0.b_2.Y
                    }
                    val overscroll = c0_2.a(composer)
                    val changedOverscroll = composer.f(overscroll)
                    var defaultFling = composer.I()
                    if (changedOverscroll || defaultFling === y0.l_2.a) {
                        defaultFling = Y.n_2(overscroll)
                        composer.d0(defaultFling)
                    }
                    fling = defaultFling as Y.n_2
                    dirtyUsed = dirtyFinal and 0x380000.inv()
                    scrollEnabled = true
                    reverse = false
                }
                composer.r()
                // The flag words follow u_2.q's argument order: slots 1-4 are copied, 0x6000 marks
                // the literal true, scrollEnabled moves from bits 22-24 to 19-21, alignment from
                // 16-18 to 25-27, arrangement from 13-15 to 28-30, and content lands in bits 7-9
                // of the second word as the thirteenth argument. Example: an alignment slot of
                // 0x20000 becomes 0x4000000.
                u_2.q(lazyModifier, listState, padding, reverse, true, fling, scrollEnabled, 0, alignment, arrangement, null, null, content, composer,
                    (dirtyUsed and 0xe) or 0x6000 or (dirtyUsed and 0x70) or (dirtyUsed and 0x380) or (dirtyUsed and 0x1c00) or ((dirtyUsed shr 3) and 0x380000)
                        or ((dirtyUsed shl 9) and 0xe000000) or ((dirtyUsed shl 15) and 0x70000000), (dirtyUsed shr 18) and 0x380, 3200)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = c0.a_2(lazyModifier, listState, padding, reverse, arrangement, alignment, fling, scrollEnabled, content, changed, defaults)
            }
        }

        /**
         * Same structure as lazyColumn without a defaults parameter; the slots for padding and
         * reverseLayout are fixed at 0x180 and 0xc00, alignment at 0x30000, and arrangement gets
         * 0x2000 only when the caller left its bits zero.
         */
        @JvmStatic
        fun lazyRow(modifier: r_2, state: c0.y_2, contentPadding: b0.U_2, reverseLayout: Boolean, horizontalArrangement: b0.i, verticalAlignment: K0.h_2, flingBehavior: Y.U_2,
            userScrollEnabled: Boolean, content: If.c_2, composer: p_2, changed: Int) {
            composer.V(-1724297413)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            val dirtyAll = 0x30000 or (if ((changed and 0x6000) == 0) dirty or 0x2d80 else dirty or 0xd80)
            var dirtyFinal = (if ((0x180000 and changed) == 0) dirtyAll or (if (composer.f(flingBehavior)) 1048576 else 524288) else dirtyAll) or 0xc00000
            if ((0x6000000 and changed) == 0) {
                dirtyFinal = dirtyFinal or (if (composer.h(content)) 67108864 else 33554432)
            }
            val padding: b0.U_2
            val arrangement: b0.i
            val alignment: K0.h_2
            var reverse = reverseLayout
            var scrollEnabled = userScrollEnabled
            if ((0x2492493 and dirtyFinal) == 38347922 && composer.z()) {
                composer.M()
                padding = contentPadding
                arrangement = horizontalArrangement
                alignment = verticalAlignment
            } else {
                composer.O()
                val dirtyUsed: Int
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                    dirtyUsed = dirtyFinal and 0xe000.inv()
                    padding = contentPadding
                    arrangement = horizontalArrangement
                    alignment = verticalAlignment
                } else {
                    val zero = 0f
                    val zeroPadding = b0.V_2(zero, zero, zero, zero)
                    val start = b0.n_2.a
                    dirtyUsed = dirtyFinal and 0xe000.inv()
                    alignment = K0.b_2.z
                    reverse = false
                    arrangement = start
                    padding = zeroPadding
                    scrollEnabled = true
                }
                composer.r()
                val shifted = dirtyUsed shr 3
                // Here fling moves from bits 19-21 to 16-18 and scrollEnabled from 22-24 to 19-21;
                // in the second word alignment lands in bits 1-3 as the eleventh argument and
                // content in bits 7-9, while arrangement's slot was cleared and is not passed on.
                u_2.q(modifier, state, padding, reverse, false, flingBehavior, scrollEnabled, 0, null, null, alignment, arrangement, content, composer,
                    (dirtyUsed and 0xe) or 0x6000 or (dirtyUsed and 0x70) or (dirtyUsed and 0x380) or (dirtyUsed and 0x1c00) or (0x70000 and shifted) or (shifted and 0x380000),
                    ((dirtyUsed shr 15) and 0xe) or ((dirtyUsed shr 18) and 0x380), 896)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = c0.b_2(modifier, state, padding, reverse, arrangement, alignment, flingBehavior, scrollEnabled, content, changed)
            }
        }

        /**
         * Parameters are ordered changed, onClick, composer, checked, yet the slots still follow
         * onClick (bits 1-3) and checked (4-6); the third slot comes from composer.d on a fixed
         * number rather than a parameter.
         */
        @JvmStatic
        fun toggleIconSurface(changed: Int, onClick: V4.b_2, composer: p_2, checked: Boolean) {
            composer.V(-936327689)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(checked)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.d(2131230937)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.z()) {
                composer.M()
            } else {
                val shape = i0.f_2.a
                val containerColor = (composer.k(W_2.a) as U_2).c
                // checked reaches the surface only through the I6.e_2 content lambda; the flags
                // keep onClick's slot as r1_2.a's first argument.
                r1_2.a(onClick, androidx.compose.foundation.layout.c_2.m(o_2.a, t_2.p), shape, containerColor, 0L, null, null,
                    G0.f_2.b(2065309877, I6.e_2(checked, 3), composer), composer, (dirty and 0xe) or 0xc00030, 112)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = k5.b_2(onClick, checked, changed)
            }
        }

        /**
         * The bypass test forces bit 1 on, so the body is skipped only when bits 0 and 3 of
         * changed are clear and composer.z() is true. On a skipped pass the passed viewModel,
         * possibly null, is what the stored object receives.
         */
        @JvmStatic
        fun mainScreen(viewModel: R4.t_2?, composer: p_2, changed: Int) {
            composer.V(-1449624115)
            val screenModel: R4.t_2?
            if (((changed or 2) and 0xb) != 2 || !composer.z()) {
                composer.O()
                // When bit 0 of changed is set and composer.y() is false the passed viewModel is
                // used; otherwise a new R4.t_2 is obtained from the current owner, its factory and
                // extras, the viewModel argument is ignored, and a missing owner throws
                // IllegalStateException.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                    screenModel = viewModel
                } else {
                    composer.U(1890788296)
                    val owner = N2.b_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = a.a_2.O(owner, composer)
                    composer.U(1729797275)
                    // Owners that are androidx.lifecycle.j_2 supply their own extras through f();
                    // others use M2.a_2.c.
                    val extras = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
                    val created = a5.l_2.J0(R4.t_2::class.java, owner, factory, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    screenModel = created as R4.t_2
                }
                composer.r()
                val context = composer.k(LocalContext) as Context
                var current = context
                val window: Window?
                // Walks the wrapped contexts up to the hosting activity
                while (true) {
                    // The wrapper test comes first and Activity is itself a ContextWrapper; a
                    // chain ending without an Activity, such as an Application over its base
                    // context, yields a null window.
                    if (current !is ContextWrapper) {
                        window = null
                        break
                    }
                    if (current is Activity) {
                        window = current.window
                        break
                    }
                    current = current.baseContext
                }
                val sheetState = androidx.compose.material.a_2.c(3078, 6, composer, true)
                composer.T(-73248316)
                var navigator = composer.I()
                val empty = y0.l_2.a
                if (navigator === empty) {
                    // The sheet navigator is built once from the sheet state and stored; the same
                    // instance goes into the navigators array and to R4.g_2.
                    navigator = s0.h_2(sheetState)
                    composer.d0(navigator)
                }
                val sheetNavigator = navigator as s0.h_2
                composer.q(false)
                val navigators = arrayOf<S2.W_2>(sheetNavigator)
                val localContext = composer.k(LocalContext) as Context
                val inputs = navigators.copyOf(1)
                val saveLambda = T2.q_2.a
                val restoreLambda = H0.a_2(localContext, 15)
                val saver = C3.c_2(5, saveLambda, restoreLambda)
                val changedContext = composer.h(localContext)
                var init = composer.I()
                if (changedContext || init === empty) {
                    init = B1.b_2(localContext, 16)
                    composer.d0(init)
                }
                // navController comes from Kf.b_2.I with a copy of the navigators array as inputs,
                // a saver pairing T2.q_2.a with H0.a_2, and the B1.b_2 initializer, rebuilt when
                // composer.h(localContext) is true.
                val navController = Kf.b_2.I(inputs, saver, null, init as If.a_2, composer, 0, 4) as J_2
                val firstNavigator = navigators[0]
                // This runs on every pass through the body, adding the same stored sheet navigator
                // each time.
                navController.navigatorProvider.addNavigator(firstNavigator)
                val snackbarHost = Qf.l_2.K(K4.F_2.a, composer)
                val unit = vf.A_2.a
                y0.d_2.g(R4.d_2(snackbarHost, null), unit, composer)
                // uiState is read from the model's uiState through a1.c_2.k0; whether its
                // startDestination is non-null is the first argument to W7.r_2.d, alongside the
                // R4.g_2 content.
                val uiState = a1.c_2.k0(screenModel!!.uiState, composer)
                vg.d_2.s(androidx.lifecycle.n_2.ON_RESUME, B6.a_2(11, screenModel, context), composer, 6)
                val windowEffect = R4.e_2(window, context, null)
                a.a_2.b(screenModel.actions, windowEffect, composer, 72)
                W7.r_2.d((uiState.value as R4.h_2).startDestination != null, null, G0.f_2.b(655753823, R4.g_2(uiState, navController, sheetNavigator, screenModel), composer), composer,
                    384, 2)
            } else {
                composer.M()
                screenModel = viewModel
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B7.c_2(screenModel, changed, 27)
            }
        }

        @JvmStatic
        fun footerView(info: Ge.i, composer: p_2, changed: Int) {
            composer.V(-2044939391)
            val textColor = H_2.D((composer.k(W_2.a) as U_2).q)
            composer.T(2121541405)
            val changedColor = composer.d(textColor)
            var factory = composer.I()
            if (changedColor || factory === y0.l_2.a) {
                factory = x(textColor, 2)
                composer.d0(factory)
            }
            val factoryFn = factory as If.c_2
            composer.q(false)
            androidx.compose.ui.viewinterop.a_2.b(factoryFn, null, a6.d_2(info, 1), composer, 0, 2)
            val scope = composer.s()
            if (scope != null) {
                scope.d = a6.e_2(info, changed, 1)
            }
        }

        /**
         * No slot checks: it always calls Ra.b_2.c with the modifier widened by c_2.d with 1.0f
         * and wrapped by androidx.compose.animation.b_2.a, and gives info and onAction to the
         * A6.l_2 content with selector 21.
         */
        @JvmStatic
        fun infoCard(modifier: r_2, info: Ge.i?, onAction: Z5.e_2?, composer: p_2, changed: Int) {
            composer.V(184410736)
            Ra.b_2.c(androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)), null,
                G0.f_2.b(673176004, A6.l_2(21, info, onAction), composer), composer, 384, 2)
            val scope = composer.s()
            if (scope != null) {
                scope.d = B7.b_2(changed, 14, modifier, info, onAction)
            }
        }

        /**
         * Three slots: modifier, state, handler, with the bypass mask 0x2db and 146. The focus
         * requester and the U6.a_2 effect built from it are each created once and stored.
         */
        @JvmStatic
        fun inputForm(modifier: r_2, state: T6.m_2, handler: A7.n_2?, composer: p_2, changed: Int) {
            composer.V(-2089474922)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(handler)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.z()) {
                composer.M()
            } else {
                val focusManager = composer.k(j1.k0_2.g) as P0.h_2
                composer.T(-1338057288)
                var requester = composer.I()
                val empty = y0.l_2.a
                if (requester === empty) {
                    requester = P0.o_2()
                    composer.d0(requester)
                }
                val focusRequester = requester as P0.o_2
                composer.q(false)
                val unit = vf.A_2.a
                composer.T(-1338055512)
                var focusEffect = composer.I()
                if (focusEffect === empty) {
                    focusEffect = U6.a_2(focusRequester, null)
                    composer.d0(focusEffect)
                }
                val focusEffectFn = focusEffect as If.e_2
                composer.q(false)
                y0.d_2.g(focusEffectFn, unit, composer)
                // submit is built on every pass and not stored; the same instance goes to
                // validatedTextField as onDone and to submitActionButton, so both call one B6.a_2
                // with the focus manager and handler.
                val submit = B6.a_2(14, focusManager, handler)
                val spacing = t_2.f
                val paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, spacing)
                val columnPolicy = b0.z_2.a(b0.n_2.g(spacing), K0.b_2.Y, composer, 6)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = K0.a_2.d(paddedModifier, composer)
                val constructor = i.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                y0.d_2.Y(i.f, columnPolicy, composer)
                y0.d_2.Y(i.e, localMap, composer)
                val setHash = i.i
                if (composer.O || composer.I() != compositeKeyHash) {
                    Qb.l_2.t(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                y0.d_2.Y(i.c, materialized, composer)
                composer.T(1497677285)
                val handlerBits = dirty and 0x380
                // Both stored handler lambdas are rebuilt only when handler's slot is 256, the
                // value a true composer.h(handler) gives, or nothing is stored yet.
                val changedHandler = handlerBits == 256
                var onValueChange = composer.I()
                if (changedHandler || onValueChange === empty) {
                    onValueChange = A6.j_2(handler, 17)
                    composer.d0(onValueChange)
                }
                val onValueChangeFn = onValueChange as If.c_2
                composer.q(false)
                // state.a and state.b fill the value and validation parameters; the flags 6 are
                // fixed rather than taken from dirty.
                validatedTextField(focusRequester, state.a, state.b, onValueChangeFn, submit, composer, 6)
                b0.f_2.b(B_2.c(o_2.a, 1.0f), composer)
                submitActionButton(submit, composer, 0)
                composer.T(1497682984)
                val changedSecondary = handlerBits == 256
                var onSecondary = composer.I()
                if (changedSecondary || onSecondary === empty) {
                    onSecondary = A6.k_2(handler, 28)
                    composer.d0(onSecondary)
                }
                val onSecondaryFn = onSecondary as If.a_2
                composer.q(false)
                secondaryActionButton(onSecondaryFn, composer, 0)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B7.b_2(changed, 7, modifier, state, handler)
            }
        }

        /**
         * Single slot for modifier. The icon gets a background from U_2.r with shape H_2.a, then
         * 28f padding from a_2.h, and is colored with U_2.s; remoteImage draws it with the image's
         * own modifier.
         */
        @JvmStatic
        fun placeholderIcon(modifier: r_2, composer: p_2, changed: Int) {
            composer.V(938116138)
            val dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                val colorScheme = W_2.a
                val iconModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(modifier, (composer.k(colorScheme) as U_2).r,
                    H_2.a), 28f)
                u1_2.a(wf.z_2.o(2131230928, 0, composer), null, iconModifier, (composer.k(colorScheme) as U_2).s, composer, 56, 0)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = S5.d_2(modifier, changed, 4)
            }
        }
    }
}
