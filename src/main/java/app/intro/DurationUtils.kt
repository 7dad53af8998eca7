package app.intro

import B.F_2
import C.d_2
import K0.o_2
import K0.r_2
import L6.g_2
import R0.M_2
import Rf.v_2
import S2.J_2
import V.F0_2
import W.p0
import W.q0
import W.r0
import W.s0_2
import Y.X_2
import Y.t0_2
import Y4.t_2
import a0.m_2
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.e0_2
import androidx.lifecycle.f
import androidx.lifecycle.j0_2
import b0.A_2
import b0.b0_2
import b0.c0_2
import b0.z_2
import c0.B_2
import c0.y_2
import com.valberex.core.intro_slides.data.SlideDto
import app.dashboard.K_2
import i1.h_2
import i1.i
import i1.n_2
import j0.Z_2
import j0.a0_2
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.map4.q_2
import r1.N_2
import u0.B3_2
import u0.F1_2
import u0.P3_2
import u0.Q3_2
import u0.U_2
import u0.V3_2
import u0.W_2
import u0.Z3_2
import u0.a4_2
import u0.u1_2
import u0.y1_2
import u0.z1_2
import u0.z2_2
import app.ui10.s_2
import vf.k_2
import x1.H_2
import x1.I_2
import y0.P_2
import y0.V_2
import y0.f0_2
import y0.k0_2
import y0.p_2
import y0.*
import u0.*

abstract class IntroComponents {

    // Nothing in the companion calls this member; subclasses decide what input is accepted and
    // what the Any? result means, and the continuation is passed as an ordinary argument.
    abstract fun emit(input: Any?, continuation: Bf.c_2<Any?>): Any?

    companion object {

        // Shared by every caller of getMainHandler. @Volatile lets the unlocked read there see a
        // handler that another thread built completely. In this file it is written only inside
        // getMainHandler's synchronized block, and that block only replaces null.
        @Volatile
        @JvmField
        var handler: Handler? = null

        // Gets a g_2 instance through the ViewModelStoreOwner lookup, connects its d stream to a
        // remembered handler built from onNavigate, and calls s_2.c with two content lambdas.
        // changed gives onNavigate one three-bit slot at bits 1-3 (mask 0xe); bit 0 is separate.
        // If the caller left that slot at 0, it is filled with 4 when composer.h(onNavigate)
        // returns true and with 2 otherwise.
        @JvmStatic
        fun EventRoute(onNavigate: D6.f_2, composer: p_2, changed: Int) {
            composer.V(-426358684)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(onNavigate)) 4 else 2) or changed
            } else {
                changed
            }
            // 0xb keeps bit 0 and bits 1 and 3 of the slot, and 2 means only bit 1 survives. So
            // the skip path needs a slot of 2, which the check above writes when composer.h
            // returned false, bit 0 clear and composer.z() returning true. A slot of 4 always runs
            // the body.
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                composer.U(1890788296)
                // A null from N2.b_2.a becomes IllegalStateException here, before anything is
                // created, so this screen cannot be composed where no owner is supplied.
                val owner: j0_2 = N2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val ownerScope = a.a_2.O(owner, composer)
                composer.U(1729797275)
                // Owners that are androidx.lifecycle.j_2 supply their own extras through f(); any
                // other owner falls back to M2.a_2.c.
                val extras: F_2 = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
                val created: e0_2 = a5.l_2.J0(g_2::class.java, owner, ownerScope, extras, composer)
                // One composer.q(false) for each composer.U call above; adding or removing one
                // side breaks the pairing.
                composer.q(false)
                composer.q(false)
                val viewModel = created as g_2
                composer.T(1006508589)
                // The handler is rebuilt only when the onNavigate slot is exactly 4 or when the
                // stored slot still holds y0.l_2.a. Slot values 2 and 6 keep the earlier handler.
                val onNavigateChanged = (dirty and 0xe) == 4
                var remembered = composer.I()
                if (onNavigateChanged || remembered === y0.l_2.a) {
                    remembered = L6.e_2(onNavigate, null)
                    composer.d0(remembered)
                }
                val eventHandler = remembered as If.e_2<*, *, *>
                composer.q(false)
                a.a_2.b(viewModel.d, eventHandler, composer, 72)
                // uiState is read from viewModel.f through a1.c_2.k0 after the handler is
                // attached. It is captured with viewModel by the second content lambda.
                val uiState = a1.c_2.k0(viewModel.f, composer)
                s_2.c(null, G0.f_2.b(2037387599, D6.j_2(onNavigate, 5), composer), null, null, null, false,
                    G0.f_2.b(-407247993, A6.l_2(viewModel, uiState, 6), composer), composer, 1572912, 61)
            }
            // composer.s() may return null. When it returns an object, its d field gets a B7.c_2
            // built from onNavigate and the caller's original changed value, not dirty. Most
            // composables below end the same way, each with its own builder and trailing integer.
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = B7.c_2(onNavigate, changed, 15)
            }
        }

        // Emits one node whose children, in order, are the image, a t_2.l gap, the title, a t_2.f
        // gap, the description, another t_2.l gap and the continue button. modifier owns slot bits
        // 1-3. onContinueClick owns bits 4-6 (mask 0x70), where the check writes 32 when
        // composer.h returns true and 16 otherwise.
        @JvmStatic
        fun IntroPage(modifier: r_2, onContinueClick: If.a_2<*>, composer: p_2, changed: Int) {
            composer.V(1740199447)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onContinueClick)) 32 else 16)
            }
            // 0x5b keeps bit 0, bits 1 and 3 of the first slot, and bits 4 and 6. 18 is 2 + 16,
            // the two values the checks write when composer.f and composer.h both return false. A
            // parameter whose check returned true sets 4 or 32 and forces the body to run. The
            // same mask and target recur in every two-slot test below.
            if ((dirty and 0x5b) == 18 && composer.z()) {
                composer.M()
            } else {
                // t_2.f is used twice: in the padding call just below and as the value passed with
                // base to c_2.e between title and description.
                val horizontalPadding = t_2.f
                val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, horizontalPadding, 0.0f, 2)
                    .k(androidx.compose.foundation.layout.c_2.c)
                // z_2.a gets b0.n_2.e, K0.b_2.Z and flags 54. IconMessage builds its measure
                // policy from the same three values.
                val measurePolicy: A_2 = z_2.a(b0.n_2.e, K0.b_2.Z, composer, 54)
                // Emit the layout node
                val keyHash = composer.P
                val localMap: f0_2 = composer.m()
                val materialized = K0.a_2.d(paddedModifier, composer)
                val constructor: n_2 = i.b
                // The node steps run in a fixed order. composer.X() comes first, then
                // composer.l(constructor) or composer.g0() depending on composer.O, then the
                // measure policy, local map, key hash and materialized modifier. composer.q(true)
                // after the last child closes the node, so every child call must sit between the
                // two. SectionHeader, LabeledTextField, ConsentContent and IconMessage repeat this
                // sequence.
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                y0.d_2.Y(i.f, measurePolicy, composer)
                y0.d_2.Y(i.e, localMap, composer)
                val setKeyHash: h_2 = i.i
                // Qb.l_2.t runs only when composer.O is true or when composer.I() differs from
                // keyHash; otherwise the stored key is left as it is.
                if (composer.O || composer.I() != keyHash) {
                    Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                y0.d_2.Y(i.c, materialized, composer)
                // Children receive changed 0, so each one decides for itself with its own changed
                // == 0 && composer.z() test.
                IntroImage(0, composer)
                val base = o_2.a
                val largeSpacing = t_2.l
                b0.f_2.b(androidx.compose.foundation.layout.c_2.e(base, largeSpacing), composer)
                IntroTitle(0, composer)
                b0.f_2.b(androidx.compose.foundation.layout.c_2.e(base, horizontalPadding), composer)
                IntroDescription(0, composer)
                b0.f_2.b(androidx.compose.foundation.layout.c_2.e(base, largeSpacing), composer)
                // Shifting dirty right by 3 moves the onContinueClick slot from bits 4-6 into bits
                // 1-3, the only slot ContinueButton has. A slot of 32 becomes 4, and 16 becomes 2.
                ContinueButton(onContinueClick, composer, (dirty shr 3) and 0xe)
                composer.q(true)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = E7.d_2(modifier, onContinueClick, changed, 0)
            }
        }

        // Has no parameters to compare, so it skips only when the caller passes changed 0 and
        // composer.z() returns true. The text uses field q of the U_2 read from W_2.a and style g
        // of the Z3_2 read from a4_2.a.
        @JvmStatic
        fun ConsentTitle(changed: Int, composer: p_2) {
            composer.V(-2063212925)
            if (changed == 0 && composer.z()) {
                composer.M()
            } else {
                val title = q_2.h(2131886481, composer)
                val style: N_2 = (composer.k(a4_2.a) as Z3_2).g
                V3_2.b(title, null, (composer.k(W_2.a) as U_2).q, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, composer, 0, 0, 65530)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = T7.d_2(changed, 3)
            }
        }

        // Draws value as one formatted line. modifier uses slot bits 1-3 and value uses bits 4-6,
        // and both are compared with composer.f.
        @JvmStatic
        fun ValueLabel(modifier: r_2, value: K_2?, composer: p_2, changed: Int) {
            composer.V(-32919836)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(value)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.z()) {
                composer.M()
            } else {
                composer.T(-1449381836)
                var text: String? = null
                // A null value skips a5.l_2.C0 entirely. formatted and text then both stay null,
                // and the elvis below hands V3_2.b its fallback.
                val formatted: a5.g_2? = if (value == null) {
                    null
                } else {
                    // a5.l_2.C0 gets value and 2. Only its c field is used, as the single format
                    // argument of the string resource below.
                    a5.l_2.C0(value, 2, composer, 0)
                }
                composer.q(false)
                // Both composer.T groups close with composer.q(false) whether value is null or
                // not, so the group sequence is the same on every pass.
                composer.T(-1449380672)
                if (formatted != null) {
                    text = q_2.i(2131886658, arrayOf<Any?>(formatted.c), composer)
                }
                composer.q(false)
                // (dirty shl 3) and 0x70 moves the modifier slot from bits 1-3 to bits 4-6,
                // matching modifier's second position in V3_2.b. For example, 4 becomes 32.
                V3_2.b(text ?: "", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(a4_2.a) as Z3_2).h, composer, (dirty shl 3) and 0x70, 0, 65532)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = A5.a_2(modifier, value, changed, 16)
            }
        }

        // Same shape as ConsentTitle, with a different string resource and C1.i(3) passed as the
        // tenth argument to V3_2.b.
        @JvmStatic
        fun IntroTitle(changed: Int, composer: p_2) {
            composer.V(-528482193)
            if (changed == 0 && composer.z()) {
                composer.M()
            } else {
                val title = q_2.h(2131886803, composer)
                val color = (composer.k(W_2.a) as U_2).q
                val style: N_2 = (composer.k(a4_2.a) as Z3_2).g
                V3_2.b(title, null, color, 0L, null, null, null, 0L, null, C1.i(3), 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65018)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = A5.c_2(changed, 9)
            }
        }

        // Has no dirty slots and no skip test. The owner lookup, creation of a Y7.j_2, state
        // reading and s_2.c therefore run on every pass.
        @JvmStatic
        fun DetailRoute(navController: J_2, viewModel: Y7.j_2?, composer: p_2, changed: Int) {
            // A null owner from the first call becomes IllegalStateException before
            // composer.U(1729797275) is reached.
            val owner: j0_2 = com.mapbox.common.f_2.b(composer, 166471778, 1890788296, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val ownerScope = a.a_2.O(owner, composer)
            composer.U(1729797275)
            val extras: F_2 = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
            val created: e0_2 = a5.l_2.J0(Y7.j_2::class.java, owner, ownerScope, extras, composer)
            composer.q(false)
            composer.q(false)
            val screenViewModel = created as Y7.j_2
            val uiState = a1.c_2.k0(screenViewModel.h, composer)
            ha.b_2.b(false, Y7.c_2(screenViewModel, 0), composer, 0, 1)
            // isLoading is field d of the current Y7.e_2 state and goes into the sixth position of
            // s_2.c, where EventRoute passes false. A state value of any other type throws
            // ClassCastException at the cast.
            val isLoading = (uiState.value as Y7.e_2).d
            s_2.c(null, G0.f_2.b(989738967, D6.j_2(screenViewModel, 16), composer), null, null, null, isLoading,
                G0.f_2.b(2108777631, N7.b_2(screenViewModel, navController, uiState, 5), composer), composer,
                1572912, 29)
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = Y4.K_2(navController, screenViewModel, changed, 9)
            }
        }

        // Four slots: state at bits 1-3, snackbarHostState at 4-6, items at 7-9 (0x380) and
        // onItemClick at 10-12 (0x1c00). The last one is compared with composer.h and the others
        // with composer.f.
        @JvmStatic
        fun PagedListScreen(
            state: b8.k_2,
            snackbarHostState: B3_2,
            items: W2.c_2<*>,
            onItemClick: A7.n_2,
            composer: p_2,
            changed: Int
        ) {
            composer.V(-28083492)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(snackbarHostState)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(items)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onItemClick)) 2048 else 1024)
            }
            // 0x16db keeps bit 0 plus two bits of each of the four slots. 1170 = 2 + 16 + 128 +
            // 1024, the values written when every check returned false.
            if ((dirty and 0x16db) == 1170 && composer.z()) {
                composer.M()
            } else {
                // Only snackbarHostState is forwarded as a slot: shr 3 brings bits 4-6 to bits
                // 1-3. 0x30 sets bits 4 and 5 for the content lambda, which captures state, items
                // and onItemClick.
                C3.f_2.J(snackbarHostState, G0.f_2.b(-2134250996, N7.b_2(state, items, onItemClick, 8), composer),
                    composer, ((dirty shr 3) and 0xe) or 0x30)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = B6.b_2(changed, 9, state, snackbarHostState, items, onItemClick)
            }
        }

        // Accepts 0 up to size - 1. For a 3-element list, 3 or -1 throws IndexOutOfBoundsException
        // whose message gives both index and size. An empty list rejects every index.
        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.")
            }
        }

        // Checks a half-open range, so toIndex may equal size: (0, 3) passes for a 3-element list,
        // and (0, 0) passes even when the list is empty. Ordering is tested first with
        // IllegalArgumentException, so (-1, -2) reports the order, not the negative start.
        @JvmStatic
        fun checkRangeIndexes(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex
                        + ") is greater than toIndex (" + toIndex + ").")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException(s.o_2.d("fromIndex (", fromIndex, ") is less than 0."))
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")")
            }
        }

        // Parses an ISO-8601 duration such as "PT1H30M" or "-P2DT3.5S" into the encoded duration value
        @JvmStatic
        fun parseIsoDuration(value: String): Long {
            // Accepts an optional sign, 'P', at most one 'T', and number-unit pairs. For
            // "PT1H30M", 'P' sits at 0 and position 1 meets 'T' and moves to 2. "1" then ends at 3
            // with unit 'H', "30" ends at 6 with unit 'M', and position 7 ends the loop. Empty
            // text, a lone sign, "P" and "PT" all throw IllegalArgumentException; the last two
            // have no message.
            val length = value.length
            if (length == 0) {
                throw IllegalArgumentException("The string is empty")
            }
            val firstChar = value[0]
            // A leading '+' or '-' shifts every later index by one. isNegative also depends on
            // Rf.o_2.Y0 with '-', and it is applied once, after all components are summed.
            val start = if (firstChar == '+' || firstChar == '-') 1 else 0
            val isNegative = start > 0 && Rf.o_2.Y0(value, '-')
            if (length <= start) {
                throw IllegalArgumentException("No components")
            }
            if (value[start] != 'P') {
                throw IllegalArgumentException()
            }
            var position = start + 1
            if (position == length) {
                throw IllegalArgumentException()
            }
            // previousUnit enforces the order between components, result holds the packed running
            // sum, and inTimePart records whether 'T' has been passed.
            var previousUnit: Sf.c_2? = null
            var result = 0L
            var inTimePart = false
            while (position < length) {
                if (value[position] == 'T') {
                    // A second 'T', or a 'T' as the last character, is rejected. The pre-increment
                    // also moves position past the 'T' before the continue.
                    if (inTimePart || ++position == length) {
                        throw IllegalArgumentException()
                    }
                    inTimePart = true
                    continue
                }
                var end = position
                // Takes the longest run of characters that are digits ('0' through '9', since ':'
                // follows '9') or for which Rf.o_2.A0 with "+-." returns true. The first other
                // character ends the run and is read as the unit.
                while (end < value.length) {
                    val ch = value[end]
                    if (('0' > ch || ch >= ':') && !Rf.o_2.A0("+-.", ch)) {
                        break
                    }
                    end++
                }
                val component = value.substring(position, end)
                // An empty run means a unit letter with no number, as in "PTH", and is rejected.
                if (component.length == 0) {
                    throw IllegalArgumentException()
                }
                val unitIndex = component.length + position
                // unitIndex equals the end of the run. It fails this check only when the run
                // reaches the end of the text, as in "PT5", which reports the missing unit for
                // "5".
                if (unitIndex < 0 || unitIndex >= value.length) {
                    throw IllegalArgumentException("Missing unit for value " + component)
                }
                val unitChar = value[unitIndex]
                position = unitIndex + 1
                val unit: Sf.c_2
                // Before 'T' only 'D' is allowed, so years, months and weeks such as "P1M" throw.
                // After 'T' the letters H, M and S are accepted, so 'M' means minutes only in the
                // time part.
                if (!inTimePart) {
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar)
                    }
                    unit = Sf.c_2.DAYS
                } else if (unitChar == 'H') {
                    unit = Sf.c_2.HOURS
                } else if (unitChar == 'M') {
                    unit = Sf.c_2.MINUTES
                } else {
                    if (unitChar != 'S') {
                        throw IllegalArgumentException("Invalid duration ISO time unit: " + unitChar)
                    }
                    unit = Sf.c_2.SECONDS
                }
                // A component is rejected when previousUnit compares at or below the new unit, so
                // the order comes from Sf.c_2.compareTo. A repeated unit such as "PT1H2H" always
                // fails, because compareTo gives 0.
                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                val dotIndex = Rf.o_2.G0(component, '.', 0, false, 6)
                // Only a seconds component with dotIndex > 0 takes the fraction path. Every other
                // component, including a fractional hours value, goes to parseComponentLong, where
                // Long.parseLong throws NumberFormatException for text containing '.'.
                if (unit == Sf.c_2.SECONDS && dotIndex > 0) {
                    // For "3.5S" with dotIndex 1, "3" is added as whole seconds through
                    // longDuration, and the text from the dot, ".5", parses to 0.5 for the
                    // fractional part.
                    val wholePart = component.substring(0, dotIndex)
                    val withWhole = Sf.a_2.i(result, longDuration(parseComponentLong(wholePart), unit))
                    val fractionPart = component.substring(dotIndex)
                    val fraction = java.lang.Double.parseDouble(fractionPart)
                    // The fraction goes through C3.f_2.O toward NANOSECONDS, and a NaN result
                    // stops parsing with IllegalArgumentException.
                    val fractionNanos = C3.f_2.O(fraction, unit, Sf.c_2.NANOSECONDS)
                    if (java.lang.Double.isNaN(fractionNanos)) {
                        throw IllegalArgumentException("Duration value cannot be NaN.")
                    }
                    val roundedNanos = Kf.b_2.L(fractionNanos)
                    // A rounded count from -4611686018426999999 to 4611686018426999999 is stored
                    // through durationOfNanos. Outside that range the fraction is converted again
                    // toward MILLISECONDS and passed to durationOfMillisNormalized.
                    result = Sf.a_2.i(withWhole,
                        if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) durationOfNanos(roundedNanos)
                        else durationOfMillisNormalized(Kf.b_2.L(C3.f_2.O(fraction, unit, Sf.c_2.MILLISECONDS))))
                } else {
                    result = Sf.a_2.i(result, longDuration(parseComponentLong(component), unit))
                }
                previousUnit = unit
            }
            if (isNegative) {
                // Negation keeps the unit bit: the magnitude (result shr 1) is negated and shifted
                // back, then bit 0 is restored. A nanosecond value 10 (5 ns) becomes -10. A
                // millisecond value 7 (3 ms) becomes -6 + 1 = -5, whose shr 1 is -3 and whose low
                // bit is still 1.
                result = (-(result shr 1) shl 1) + (result.toInt() and 1)
            }
            return result
        }

        // Throws NullPointerException for null and otherwise returns normally. There is no return
        // value, so callers pass their value on themselves.
        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        // Returns a remembered state that starts from false and is fed by an effect bound to
        // interactionSource. The state is created only while the slot is empty and is never
        // replaced afterwards; only the effect depends on the source.
        @JvmStatic
        fun collectInteractionAsState(interactionSource: a0.l_2, composer: p_2, changed: Int): V_2<*> {
            var remembered = composer.I()
            val empty: P_2 = y0.l_2.a
            if (remembered === empty) {
                remembered = y0.d_2.R(false, P_2.f)
                composer.d0(remembered)
            }
            val state = remembered as V_2<*>
            // sourceChanged is computed from changed directly, with no dirty variable. ((changed
            // and 0xe) xor 6) > 4 holds only for slot values 0, 8, 10, 12 and 14, and only then is
            // composer.f consulted. (changed and 6) == 4 holds for 4 and 12. So changed 4 rebuilds
            // the effect, 2 or 6 keeps it, and 0 leaves the choice to composer.f.
            val sourceChanged = ((changed and 0xe) xor 6) > 4 && composer.f(interactionSource) || (changed and 6) == 4
            var effect = composer.I()
            if (sourceChanged || effect === empty) {
                effect = a0.g_2(interactionSource, state, null)
                composer.d0(effect)
            }
            y0.d_2.g(effect as If.e_2<*, *, *>, interactionSource, composer)
            return state
        }

        // Merges cached response headers with those of a validating network response
        @JvmStatic
        fun combineHeaders(cachedHeaders: ng.t_2, networkHeaders: ng.t_2): ng.t_2 {
            // The first loop keeps a cached entry unless it is a Warning for which v_2.w0(value,
            // "1", false) is true. A kept entry must also be a Content-Length, Content-Encoding or
            // Content-Type header, be hop-by-hop, or have networkHeaders.e(name) return null.
            // Names are compared ignoring case. For cached "ETag: a" and network "ETag: b", only
            // "b" survives.
            val builder = F0_2(3)
            val cachedSize = cachedHeaders.size()
            for (index in 0 until cachedSize) {
                val name = cachedHeaders.f(index)
                val value = cachedHeaders.k(index)
                if ((!"Warning".equals(name, ignoreCase = true) || !v_2.w0(value, "1", false))
                    && ("Content-Length".equals(name, ignoreCase = true)
                            || "Content-Encoding".equals(name, ignoreCase = true)
                            || "Content-Type".equals(name, ignoreCase = true) || !isEndToEnd(name)
                            || networkHeaders.e(name) == null)) {
                    builder.a(name, value)
                }
            }
            // The second loop adds every end-to-end network entry except the three content
            // headers, so network values of those three are never added.
            val networkSize = networkHeaders.size()
            for (index in 0 until networkSize) {
                val name = networkHeaders.f(index)
                if (!"Content-Length".equals(name, ignoreCase = true) && !"Content-Encoding".equals(name, ignoreCase = true)
                    && !"Content-Type".equals(name, ignoreCase = true) && isEndToEnd(name)) {
                    builder.a(name, networkHeaders.k(index))
                }
            }
            return builder.f()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream) {
            // Copies in 8192-byte chunks until read returns a negative count; a zero-byte read is
            // written and the loop continues. Neither stream is flushed or closed here, and an
            // IOException from either side reaches the caller.
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read >= 0) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
        }

        // Encoded durations keep the magnitude shifted left by one; a set low bit marks milliseconds
        @JvmStatic
        fun durationOfMillis(millis: Long): Long {
            // Example: 3 ms gives (3 shl 1) + 1 = 7.
            return (millis shl 1) + 1L
        }

        @JvmStatic
        fun durationOfMillisNormalized(millis: Long): Long {
            // Counts from -4611686018426 up to 4611686018426 are multiplied by 1000000 and stored
            // as nanoseconds, so 1500 ms becomes 1500000000 ns, encoded as 3000000000. Larger
            // counts pass through a.a_2.J with ±4611686018427387903 and are then stored as
            // milliseconds.
            return if (-4611686018426L <= millis && millis < 4611686018427L) durationOfNanos(millis * 1000000)
            else durationOfMillis(a.a_2.J(millis, -4611686018427387903L, 4611686018427387903L))
        }

        @JvmStatic
        fun durationOfNanos(nanos: Long): Long {
            // Bit 0 stays 0, marking nanoseconds, so 5 ns encodes as 10. The shift wraps for
            // magnitudes of 2^62 or more, and longDuration and durationOfMillisNormalized keep
            // their inputs inside that range before calling.
            return nanos shl 1
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        // Returns the application context, except on API 30 and later when d_2.b(context) is
        // non-null. In that case the value and the application context go through d_2.a and that
        // result is returned. Below API 30, d_2 is never called.
        @JvmStatic
        fun applicationContextWithAttribution(context: Context): Context {
            val applicationContext = context.applicationContext
            if (Build.VERSION.SDK_INT >= 30) {
                val attributionTag = d_2.b(context)
                if (attributionTag != null) {
                    return d_2.a(applicationContext, attributionTag)
                }
            }
            return applicationContext
        }

        // Walks from the result of applicationContextWithAttribution down the baseContext chain
        // until it meets an Application. Returns null when the chain ends at anything that is not
        // a ContextWrapper, including a null base.
        @JvmStatic
        fun findApplication(context: Context): Application? {
            var current: Context? = applicationContextWithAttribution(context)
            while (current is ContextWrapper) {
                if (current is Application) {
                    return current
                }
                val wrapper: ContextWrapper = current
                current = wrapper.baseContext
                // On API 30 and later, each step applies the wrapper's d_2.b value to the next
                // base through d_2.a, as applicationContextWithAttribution does for the start.
                if (Build.VERSION.SDK_INT >= 30) {
                    val attributionTag = d_2.b(wrapper)
                    if (attributionTag != null) {
                        current = d_2.a(current, attributionTag)
                    }
                }
            }
            return null
        }

        // The completer is fully set before the resolver runs: c gets a new J1.l_2, b gets the
        // future, and a gets the resolver's class. A non-null return from resolver.f replaces a.
        // An Exception thrown by resolver.f goes to future.b.k and the future is still returned;
        // other Throwables propagate.
        @JvmStatic
        fun getFuture(resolver: J1.i<Any?>): J1.k_2<Any?> {
            val completer = J1.h_2<Any?>()
            completer.c = J1.l_2()
            val future = J1.k_2<Any?>(completer)
            completer.b = future
            completer.a = resolver.javaClass
            try {
                val tag = resolver.f(completer)
                if (tag != null) {
                    completer.a = tag
                }
            } catch (e: Exception) {
                future.b.k(e)
            }
            return future
        }

        // Double-checked lazy creation. The unlocked read returns an existing handler without
        // taking the lock, and the re-check inside the lock keeps two racing threads from each
        // creating one. Handler.createAsync requires API 28 and binds the handler to the main
        // looper.
        @JvmStatic
        fun getMainHandler(): Handler {
            val current = handler
            if (current != null) {
                return current
            }
            synchronized(IntroComponents::class.java) {
                if (handler == null) {
                    handler = Handler.createAsync(Looper.getMainLooper())
                }
            }
            return handler!!
        }

        // Maps the single-bit values 1 through 256 to their bit positions 0 through 8, so 16 gives
        // 4. Any other value, such as 0, 3 or 512, throws IllegalArgumentException naming the
        // value.
        @JvmStatic
        fun indexOfType(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(com.mapbox.common.f_2.g(type,
                    "type needs to be >= FIRST and <= LAST, type="))
            }
        }

        // Discards the return value. IllegalAccessException and InvocationTargetException are both
        // rethrown as RuntimeException with the original as cause. For the latter, the method's
        // own exception sits one level deeper. IllegalArgumentException for wrong arguments and
        // other unchecked exceptions from invoke pass through unwrapped.
        @JvmStatic
        fun invokeMethod(method: Method, target: Any?, vararg args: Any?) {
            try {
                method.invoke(target, *args)
                return
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            }
        }

        // Draws an optional FieldLabel and then calls z2_2.a with a remembered field value, the
        // resolved defaults and a color set derived from the theme. changed holds ten three-bit
        // slots, from modifier at bits 1-3 to keyboardActions at bits 28-30, and changed1 holds
        // two, for visualTransformation and shape. defaults bits mark omitted parameters: 1
        // modifier, 4 label, 0x10 leadingIcon, 0x20 trailingIcon, 0x40 errorMessage, 0x80 enabled,
        // 0x100 keyboardOptions, 0x200 keyboardActions, 0x400 visualTransformation, 0x800 shape.
        @JvmStatic
        fun LabeledTextField(
            modifier: r_2?,
            value: String,
            label: String?,
            onValueChange: If.c_2<*, *>,
            leadingIcon: If.e_2<*, *, *>?,
            trailingIcon: If.e_2<*, *, *>?,
            errorMessage: String?,
            enabled: Boolean,
            keyboardOptions: a0_2?,
            keyboardActions: Z_2?,
            visualTransformation: I_2?,
            shape: M_2?,
            composer: p_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.V(1030117004)
            var isEnabled = enabled
            val modifierDefault = defaults and 1
            // A defaulted parameter gets 6 in its slot without any composer call: changed or 6
            // here, and 0x180, 0x6000 and so on below, each being 6 shifted into place. Under the
            // 0x5b-style masks 6 reads as 2, so a defaulted parameter never forces the body to
            // run.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(value)) 32 else 16)
            }
            val labelDefault = defaults and 4
            if (labelDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(label)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onValueChange)) 2048 else 1024)
            }
            val leadingDefault = defaults and 0x10
            if (leadingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(leadingIcon)) 16384 else 8192)
            }
            val trailingDefault = defaults and 0x20
            if (trailingDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.h(trailingIcon)) 131072 else 65536)
            }
            val errorDefault = defaults and 0x40
            if (errorDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.f(errorMessage)) 1048576 else 524288)
            }
            val enabledDefault = defaults and 0x80
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.g(isEnabled)) 8388608 else 4194304)
            }
            val keyboardOptionsDefault = defaults and 0x100
            if (keyboardOptionsDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.f(keyboardOptions)) 67108864 else 33554432)
            }
            val keyboardActionsDefault = defaults and 0x200
            if (keyboardActionsDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.f(keyboardActions)) 536870912 else 268435456)
            }
            val transformationDefault = defaults and 0x400
            var dirty1 = if (transformationDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (composer.f(visualTransformation)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x70) == 0) {
                // With shape defaulted (0x800), 16 is written without consulting composer.f. Later
                // the slot is cleared, so z2_2.a receives 0 for shape.
                dirty1 = dirty1 or (if ((defaults and 0x800) == 0 && composer.f(shape)) 32 else 16)
            }
            val resolvedModifier: r_2?
            val resolvedLabel: String?
            val resolvedLeading: If.e_2<*, *, *>?
            val resolvedTrailing: If.e_2<*, *, *>?
            var resolvedError: String?
            val resolvedOptions: a0_2?
            val resolvedActions: Z_2?
            val resolvedTransformation: I_2?
            val resolvedShape: M_2?
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && composer.z()) {
                // Reached only when (dirty and 0x5b6db6db) equals 0x12492492, the sum 2 + 16 + … +
                // 268435456 over ten slots, and dirty1 reads 18. Every slot must therefore read as
                // 2 or as a defaulted 6. The resolved values take the raw arguments, so the
                // restart object records what the caller passed.
                composer.M()
                resolvedModifier = modifier
                resolvedLabel = label
                resolvedLeading = leadingIcon
                resolvedTrailing = trailingIcon
                resolvedError = errorMessage
                resolvedOptions = keyboardOptions
                resolvedActions = keyboardActions
                resolvedTransformation = visualTransformation
                resolvedShape = shape
            } else {
                composer.O()
                val base = o_2.a
                // When bit 0 of changed is set and composer.y() returns false, the passed values
                // are used as they are and no default is filled in. A defaulted shape still has
                // its slot cleared.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                    if ((defaults and 0x800) != 0) {
                        dirty1 = dirty1 and 0x70.inv()
                    }
                    resolvedModifier = modifier
                    resolvedLabel = label
                    resolvedLeading = leadingIcon
                    resolvedTrailing = trailingIcon
                    resolvedError = errorMessage
                    resolvedOptions = keyboardOptions
                    resolvedActions = keyboardActions
                    resolvedTransformation = visualTransformation
                    resolvedShape = shape
                } else {
                    // Defaults: modifier becomes o_2.a; label, both icons and errorMessage become
                    // null; enabled becomes true. keyboardOptions, keyboardActions,
                    // visualTransformation and shape take a0_2.g, Z_2.g, H_2.a and
                    // i0.f_2.a(t_2.d).
                    resolvedModifier = if (modifierDefault != 0) base else modifier
                    resolvedError = null
                    if (labelDefault != 0) {
                        resolvedLabel = null
                    } else {
                        resolvedLabel = label
                    }
                    if (leadingDefault != 0) {
                        resolvedLeading = null
                    } else {
                        resolvedLeading = leadingIcon
                    }
                    resolvedTrailing = if (trailingDefault != 0) null else trailingIcon
                    if (errorDefault == 0) {
                        resolvedError = errorMessage
                    }
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (keyboardOptionsDefault != 0) {
                        resolvedOptions = a0_2.g
                    } else {
                        resolvedOptions = keyboardOptions
                    }
                    if (keyboardActionsDefault != 0) {
                        resolvedActions = Z_2.g
                    } else {
                        resolvedActions = keyboardActions
                    }
                    if (transformationDefault != 0) {
                        resolvedTransformation = H_2.a
                    } else {
                        resolvedTransformation = visualTransformation
                    }
                    if ((defaults and 0x800) != 0) {
                        val defaultShape = i0.f_2.a(t_2.d)
                        dirty1 = dirty1 and 0x70.inv()
                        resolvedShape = defaultShape
                    } else {
                        resolvedShape = shape
                    }
                }
                composer.r()
                composer.T(-1778546400)
                // The field state is rebuilt only when the value slot is 32, meaning
                // composer.f(value) returned true, or when nothing is stored yet. It is made from
                // value, r1.n_2.b with value's length passed twice, and 4.
                val valueChanged = (dirty and 0x70) == 32
                var remembered = composer.I()
                val empty = y0.l_2.a
                if (valueChanged || remembered === empty) {
                    val length = value.length
                    remembered = y0.d_2.R(x1.A_2(value, r1.n_2.b(length, length), 4), P_2.f)
                    composer.d0(remembered)
                }
                val fieldState = remembered as V_2<*>
                composer.q(false)
                // The node itself gets base (o_2.a) and a z_2.a built from b0.n_2.c, K0.b_2.Y and
                // flags 0. The caller's modifier is applied to the field instead, through
                // fieldModifier.
                val measurePolicy: A_2 = z_2.a(b0.n_2.c, K0.b_2.Y, composer, 0)
                // Emit the layout node
                val keyHash = composer.P
                val localMap: f0_2 = composer.m()
                val materialized = K0.a_2.d(base, composer)
                val constructor: n_2 = i.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                y0.d_2.Y(i.f, measurePolicy, composer)
                y0.d_2.Y(i.e, localMap, composer)
                val setKeyHash: h_2 = i.i
                if (composer.O || composer.I() != keyHash) {
                    Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                y0.d_2.Y(i.c, materialized, composer)
                composer.T(-1576541344)
                if (resolvedLabel != null) {
                    // (dirty shr 6) and 0xe moves the label slot from bits 7-9 into FieldLabel's
                    // first slot. isError is true whenever resolvedError is non-null.
                    FieldLabel(resolvedLabel, resolvedError != null, composer, (dirty shr 6) and 0xe)
                    b0.f_2.b(androidx.compose.foundation.layout.c_2.e(base, t_2.c), composer)
                }
                composer.q(false)
                val fieldValue = fieldState.value as x1.A_2
                val fieldModifier = androidx.compose.foundation.layout.c_2.d(resolvedModifier, 1.0f)
                val indicatorColor = R0.r_2.g
                val colorSchemeLocal = W_2.a
                val disabledTextColor = (composer.k(colorSchemeLocal) as U_2).q
                val unspecifiedColor = R0.r_2.h
                val colorScheme = composer.k(colorSchemeLocal) as U_2
                // defaultColors is read from the scheme's Z field and built only when that field
                // is null. Later calls with the same U_2 instance reuse it, so changes to the
                // mapping below reach only scheme objects that have not cached a set yet.
                var defaultColors: Q3_2? = colorScheme.Z
                composer.T(27085453)
                if (defaultColors == null) {
                    // Build and cache the default text field colors from the color scheme
                    defaultColors = Q3_2(W_2.c(colorScheme, 18), W_2.c(colorScheme, 18),
                        R0.r_2.b(0.38f, W_2.c(colorScheme, 18)), W_2.c(colorScheme, 18),
                        W_2.c(colorScheme, 39), W_2.c(colorScheme, 39), W_2.c(colorScheme, 39), W_2.c(colorScheme, 39),
                        W_2.c(colorScheme, 26), W_2.c(colorScheme, 2),
                        composer.k(app.flow4.V_2.a) as app.flow4.U_2, W_2.c(colorScheme, 26), W_2.c(colorScheme, 19),
                        R0.r_2.b(0.38f, W_2.c(colorScheme, 18)),
                        W_2.c(colorScheme, 2), W_2.c(colorScheme, 19), W_2.c(colorScheme, 19),
                        R0.r_2.b(0.38f, W_2.c(colorScheme, 18)), W_2.c(colorScheme, 19),
                        W_2.c(colorScheme, 19), W_2.c(colorScheme, 19), R0.r_2.b(0.38f, W_2.c(colorScheme, 18)),
                        W_2.c(colorScheme, 2), W_2.c(colorScheme, 26),
                        W_2.c(colorScheme, 19), R0.r_2.b(0.38f, W_2.c(colorScheme, 18)), W_2.c(colorScheme, 2),
                        W_2.c(colorScheme, 19), W_2.c(colorScheme, 19),
                        R0.r_2.b(0.38f, W_2.c(colorScheme, 18)), W_2.c(colorScheme, 19), W_2.c(colorScheme, 19),
                        W_2.c(colorScheme, 19),
                        R0.r_2.b(0.38f, W_2.c(colorScheme, 18)), W_2.c(colorScheme, 2), W_2.c(colorScheme, 19),
                        W_2.c(colorScheme, 19),
                        R0.r_2.b(0.38f, W_2.c(colorScheme, 19)), W_2.c(colorScheme, 19), W_2.c(colorScheme, 19),
                        W_2.c(colorScheme, 19),
                        R0.r_2.b(0.38f, W_2.c(colorScheme, 19)), W_2.c(colorScheme, 19))
                    colorScheme.Z = defaultColors
                }
                composer.q(false)
                // A value of 16 is the unspecified color, which falls back to the default
                val focusedTextColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.a
                val unfocusedTextColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.b
                val disabledText = if (disabledTextColor == 16L) defaultColors.c else disabledTextColor
                val errorTextColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.d
                val focusedContainerColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.e
                val unfocusedContainerColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.f
                val disabledContainerColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.g
                val errorContainerColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.h
                val cursorColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.i
                val errorCursorColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.j
                // Only the four indicator colors use R0.r_2.g, and only disabledText uses the
                // scheme's q. Every other entry uses R0.r_2.h, so each group falls back to
                // defaultColors together when its source equals 16.
                val focusedIndicatorColor = if (indicatorColor != 16L) indicatorColor else defaultColors.l
                val unfocusedIndicatorColor = if (indicatorColor != 16L) indicatorColor else defaultColors.m
                val disabledIndicatorColor = if (indicatorColor == 16L) defaultColors.n else indicatorColor
                val errorIndicatorColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.o
                val focusedLeadingIconColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.p
                val unfocusedLeadingIconColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.q
                val disabledLeadingIconColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.r
                val errorLeadingIconColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.s
                val focusedTrailingIconColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.t
                val unfocusedTrailingIconColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.u
                val disabledTrailingIconColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.v
                val errorTrailingIconColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.w
                val focusedLabelColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.x
                val unfocusedLabelColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.y
                val disabledLabelColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.z
                val errorLabelColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.A
                val focusedPlaceholderColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.B
                val unfocusedPlaceholderColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.C
                val disabledPlaceholderColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.D
                val errorPlaceholderColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.E
                val focusedSupportingTextColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.F
                val unfocusedSupportingTextColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.G
                val disabledSupportingTextColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.H
                val errorSupportingTextColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.I
                val focusedPrefixColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.J
                val unfocusedPrefixColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.K
                val disabledPrefixColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.L
                val errorPrefixColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.M
                val focusedSuffixColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.N
                val unfocusedSuffixColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.O
                val disabledSuffixColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.P
                val errorSuffixColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.Q
                // The eleventh argument, defaultColors.k, is taken straight from the defaults with
                // no override test. It is also the one entry above built from the app.flow4.V_2.a
                // local rather than from the scheme.
                val fieldColors = Q3_2(focusedTextColor, unfocusedTextColor, disabledText, errorTextColor,
                    focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                    cursorColor, errorCursorColor, defaultColors.k, focusedIndicatorColor, unfocusedIndicatorColor,
                    disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                    disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                    unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
                    unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor,
                    unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
                    focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
                    errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor,
                    errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor)
                val isError = resolvedError != null
                val textStyle: N_2 = (composer.k(a4_2.a) as Z3_2).j
                composer.T(-1576534083)
                // The callback is rebuilt when composer.f(fieldState) returns true or the
                // onValueChange slot is 2048. The non-short-circuit or makes composer.f run on
                // every pass.
                val callbackChanged = composer.f(fieldState) or ((dirty and 0x1c00) == 2048)
                var rememberedCallback = composer.I()
                if (callbackChanged || rememberedCallback === empty) {
                    rememberedCallback = D6.f_2(10, onValueChange, fieldState)
                    composer.d0(rememberedCallback)
                }
                val valueCallback = rememberedCallback as If.c_2<*, *>
                composer.q(false)
                val supportingText = G0.f_2.b(594483241, Y4.b_2(resolvedError, 3), composer)
                val shiftedUp = dirty shl 12
                val shiftedDown = dirty shr 9
                // Slots are moved to z2_2.a's argument positions. (dirty shr 12) and 0x1c00 moves
                // enabled from bits 22-24 to 10-12. dirty shl 12 moves leadingIcon from 13-15 to
                // 25-27 and trailingIcon from 16-18 to 28-30. dirty1 shl 12 moves
                // visualTransformation to 13-15. dirty shr 9 moves keyboardOptions from 25-27 to
                // 16-18 and keyboardActions from 28-30 to 19-21. Reordering arguments means
                // recomputing these shifts.
                z2_2.a(fieldValue, valueCallback, fieldModifier, isEnabled, false, textStyle, null, null,
                    resolvedLeading, resolvedTrailing, null, null, supportingText, isError, resolvedTransformation,
                    resolvedOptions, resolvedActions, true, 0, 0, null, resolvedShape, fieldColors, composer,
                    ((dirty shr 12) and 0x1c00) or (shiftedUp and 0xe000000) or (shiftedUp and 0x70000000),
                    ((dirty1 shl 12) and 0xe000) or 0xc00180 or (shiftedDown and 0x70000) or (shiftedDown and 0x380000),
                    dirty1 and 0x70, 1838288)
                composer.q(true)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                // Captures the resolved values together with the original changed, changed1 and
                // defaults. Defaults are therefore applied again whenever this object is used.
                restartScope.d = Y4.k_2(resolvedModifier, value, resolvedLabel, onValueChange, resolvedLeading,
                    resolvedTrailing, resolvedError, isEnabled, resolvedOptions, resolvedActions,
                    resolvedTransformation, resolvedShape, changed, changed1, defaults)
            }
        }

        // Hop-by-hop headers are not stored in the cache
        @JvmStatic
        fun isEndToEnd(name: String): Boolean {
            // Names are compared ignoring case, so "connection" or "te" are also not end-to-end.
            // Any name outside the eight listed returns true.
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(name, ignoreCase = true)
                    && !"Proxy-Authorization".equals(name, ignoreCase = true)
                    && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true)
                    && !"Transfer-Encoding".equals(name, ignoreCase = true)
                    && !"Upgrade".equals(name, ignoreCase = true)
        }

        // Same slot layout as IntroPage, with modifier at bits 1-3 and onClick at 4-6. It differs
        // from PrimaryIconButton only in passing O5.c_2.b instead of O5.c_2.a, and in its group
        // key and restart tag.
        @JvmStatic
        fun SecondaryIconButton(modifier: r_2, onClick: If.a_2<*>, composer: p_2, changed: Int) {
            composer.V(1234634936)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.z()) {
                composer.M()
            } else {
                // F1_2.h takes onClick first and modifier second, so the slots swap. shr 3 moves
                // onClick to bits 1-3, shl 3 moves modifier to bits 4-6, and 0x30000 is 6 at bits
                // 16-18, the slot of O5.c_2.b at index 5.
                F1_2.h(onClick, modifier, false, null, null, O5.c_2.b, composer,
                    ((dirty shr 3) and 0xe) or 0x30000 or ((dirty shl 3) and 0x70), 28)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = E7.d_2(modifier, onClick, changed, 3)
            }
        }

        // Parses one numeric component; all-digit values too long for a Long saturate to its bounds
        @JvmStatic
        fun parseComponentLong(value: String): Long {
            // Text with at most 16 characters after an optional sign goes straight to
            // Long.parseLong.
            val length = value.length
            val start = if (length > 0 && Rf.o_2.A0("+-", value[0])) 1 else 0
            // Over 16 characters, if every iterated character from start is a digit, the result
            // saturates by the first character: '-' gives Long.MIN_VALUE and anything else
            // Long.MAX_VALUE, so 17 digits already saturate. A non-digit sends the text to
            // Long.parseLong, which throws NumberFormatException for text such as a dotted number.
            if (length - start > 16) {
                val indices: Of.h_2 = Of.j_2(start, Rf.o_2.E0(value), 1)
                if (indices !is Collection<*> || !indices.isEmpty()) {
                    val iterator: Of.i = indices.iterator()
                    while (iterator.c) {
                        val ch = value[iterator.a()]
                        if ('0' > ch || ch >= ':') {
                            return java.lang.Long.parseLong(if (v_2.w0(value, "+", false)) Rf.o_2.B0(1, value) else value)
                        }
                    }
                }
                return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
            return java.lang.Long.parseLong(if (v_2.w0(value, "+", false)) Rf.o_2.B0(1, value) else value)
        }

        // Same as SecondaryIconButton except that it passes O5.c_2.a; the flag shifts are the
        // same.
        @JvmStatic
        fun PrimaryIconButton(modifier: r_2, onClick: If.a_2<*>, composer: p_2, changed: Int) {
            composer.V(-1164162884)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.z()) {
                composer.M()
            } else {
                F1_2.h(onClick, modifier, false, null, null, O5.c_2.a, composer,
                    ((dirty shr 3) and 0xe) or 0x30000 or ((dirty shl 3) and 0x70), 28)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = E7.d_2(modifier, onClick, changed, 2)
            }
        }

        // Returns a modifier, not UI. The chain is the caller's modifier, then W.A_2.c for
        // vertical or W.A_2.b otherwise, then overscroll.e(), and it is passed with the other
        // arguments to a_2.b. Only bit 0x40 of defaults is read.
        @JvmStatic
        fun scrollableWithOverscroll(
            modifier: r_2,
            state: t0_2,
            orientation: X_2,
            enabled: Boolean,
            reverseDirection: Boolean,
            flingBehavior: Y.U_2?,
            interactionSource: m_2?,
            bringIntoViewSpec: f0.m_2?,
            composer: p_2,
            defaults: Int
        ): r_2 {
            val resolvedSpec = if ((defaults and 0x40) != 0) null else bringIntoViewSpec
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val overscrollConfig = composer.k(r0.a) as q0?
            val overscroll: s0_2
            // When r0.a yields a q0 config, a W.n_2 is remembered per context and config. Both are
            // checked with composer.f without short-circuit. Without a config, the shared p0.c is
            // used. Each branch opens and closes its own composer.T group with its own key.
            if (overscrollConfig != null) {
                composer.T(1586021609)
                val keysChanged = composer.f(context) or composer.f(overscrollConfig)
                var remembered = composer.I()
                if (keysChanged || remembered === y0.l_2.a) {
                    remembered = W.n_2(context, overscrollConfig)
                    composer.d0(remembered)
                }
                overscroll = remembered as W.n_2
                composer.q(false)
            } else {
                composer.T(1586120933)
                composer.q(false)
                overscroll = p0.c
            }
            val vertical = X_2.Vertical
            // reverseDirection is passed as it is only for a non-vertical orientation under
            // E1.k_2.Rtl. Every other case inverts it, so vertical with false passes true.
            return androidx.compose.foundation.gestures.a_2.b(
                modifier.k(if (orientation == vertical) W.A_2.c else W.A_2.b).k(overscroll.e()), state, orientation,
                overscroll, enabled,
                if ((composer.k(j1.k0_2.l) as E1.k_2) == E1.k_2.Rtl && orientation != vertical) reverseDirection else !reverseDirection,
                flingBehavior, interactionSource, resolvedSpec)
        }

        // Button with one slot, onClick at bits 1-3. It calls ha.b_2.a with Z4.d_2.b and a string
        // resource. SubmitButton and ContinueButton have the same body apart from the resource,
        // group key and restart tag.
        @JvmStatic
        fun ConsentButton(onClick: If.a_2<*>, composer: p_2, changed: Int) {
            composer.V(2016094674)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                // (dirty shl 6) and 0x380 moves onClick's slot to bits 7-9, its third position.
                // 0x36 puts 6 in the first two slots, for the modifier and style arguments.
                ha.b_2.a(androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f), Z4.d_2.b, onClick,
                    q_2.h(2131886310, composer), false, false, null, null, null, null, composer,
                    ((dirty shl 6) and 0x380) or 0x36, 1008)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = B7.e_2(changed, 16, onClick)
            }
        }

        // Units that compare at or below SECONDS go through C3.f_2.P toward NANOSECONDS and
        // durationOfNanos with no range test. Larger units use longDuration, which tests the
        // range.
        @JvmStatic
        fun intDuration(value: Int, unit: Sf.c_2): Long {
            return if (unit.compareTo(Sf.c_2.SECONDS) <= 0) durationOfNanos(C3.f_2.P(value.toLong(), unit, Sf.c_2.NANOSECONDS))
            else longDuration(value.toLong(), unit)
        }

        // Same body as ConsentButton with a different string resource; restart tag 10.
        @JvmStatic
        fun SubmitButton(onClick: If.a_2<*>, composer: p_2, changed: Int) {
            composer.V(-75559719)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                val buttonStyle = Z4.d_2.b
                ha.b_2.a(androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f), buttonStyle, onClick,
                    q_2.h(2131886659, composer), false, false, null, null, null, null, composer,
                    ((dirty shl 6) and 0x380) or 0x36, 1008)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = B7.e_2(changed, 10, onClick)
            }
        }

        // Values that fit in nanoseconds are stored as nanoseconds, larger ones as milliseconds
        @JvmStatic
        fun longDuration(value: Long, unit: Sf.c_2): Long {
            // maxInUnit is the nanosecond bound 4611686018426999999 passed through C3.f_2.P into
            // unit. Outside ±maxInUnit, the value is converted toward milliseconds and passed
            // through a.a_2.J with ±4611686018427387903 before durationOfMillis.
            val nanoseconds = Sf.c_2.NANOSECONDS
            val maxInUnit = C3.f_2.P(4611686018426999999L, nanoseconds, unit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                return durationOfNanos(C3.f_2.P(value, unit, nanoseconds))
            }
            val milliseconds = Sf.c_2.MILLISECONDS
            return durationOfMillis(a.a_2.J(milliseconds.a.convert(value, unit.a), -4611686018427387903L, 4611686018427387903L))
        }

        // Loads drawable resource 2131230910 through wf.z_2.o and passes it to z.c_2.s. The only
        // input is changed, used for the skip test.
        @JvmStatic
        fun IntroImage(changed: Int, composer: p_2) {
            composer.V(-1485962132)
            if (changed == 0 && composer.z()) {
                composer.M()
            } else {
                z.c_2.s(wf.z_2.o(2131230910, 0, composer), null, null, null, null, 0.0f, null, composer, 56, 124)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = A5.c_2(changed, 8)
            }
        }

        // Copies imgUrl, localizedHeader and localizedText of each SlideDto in list order; an
        // empty list gives an empty ArrayList. The initial capacity comes from wf.n_2.H(list, 10).
        @JvmStatic
        fun toSlides(list: List<SlideDto>): ArrayList<E5.j_2> {
            val slides = ArrayList<E5.j_2>(wf.n_2.H(list, 10))
            for (dto in list) {
                slides.add(E5.j_2(dto.imgUrl, dto.localizedHeader, dto.localizedText))
            }
            return slides
        }

        // The onItemClick slot (bits 7-9, via composer.h) is folded only into the skip test and is
        // never stored in dirty. 0x2db with 146 = 2 + 16 + 128 requires those values in all three
        // slots.
        @JvmStatic
        fun RefreshableList(modifier: r_2, items: W2.c_2<*>, onItemClick: If.c_2<*, *>, composer: p_2, changed: Int) {
            composer.V(-95148543)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(items)) 32 else 16)
            }
            if (((if ((changed and 0x380) == 0) dirty or (if (composer.h(onItemClick)) 256 else 128) else dirty) and 0x2db) == 146
                && composer.z()) {
                composer.M()
            } else {
                val fillModifier = modifier.k(androidx.compose.foundation.layout.c_2.c)
                // isRefreshing is true while items.c().a is a V2.I_2. onRefresh is a P0.e_2 that
                // wraps items with the name "refresh" and descriptor "refresh()V".
                val isRefreshing = items.c().a is V2.I_2
                val onRefresh = P0.e_2(0, items, W2.c_2::class.java, "refresh", "refresh()V", 0, 11)
                W7.r_2.n(3072, G0.f_2.b(-1058589481, A6.l_2(25, items, onItemClick), composer), onRefresh,
                    fillModifier, composer, isRefreshing)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = B7.b_2(changed, 17, modifier, items, onItemClick)
            }
        }

        // The text is the runtime class's simple name, so classes with equal simple names in
        // different packages give equal text.
        @JvmStatic
        fun simpleNameTag(value: Any): F.i {
            return F.i(value.javaClass.simpleName)
        }

        // Used by IntroPage, which passes its own onContinueClick slot shifted into bits 1-3.
        // Otherwise it is the ConsentButton body with another resource.
        @JvmStatic
        fun ContinueButton(onClick: If.a_2<*>, composer: p_2, changed: Int) {
            composer.V(-731072055)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                ha.b_2.a(androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f), Z4.d_2.b, onClick,
                    q_2.h(2131886307, composer), false, false, null, null, null, null, composer,
                    ((dirty shl 6) and 0x380) or 0x36, 1008)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = B7.e_2(changed, 3, onClick)
            }
        }

        // Gets or creates a k5.m_2, routes its messages to a snackbar host, starts a keyed effect,
        // and calls s_2.c with the host and a content lambda.
        @JvmStatic
        fun SnackbarRoute(viewModel: k5.m_2?, composer: p_2, changed: Int) {
            var screenViewModel = viewModel
            composer.V(711669464)
            // (changed or 2) and 0xb equals 2 exactly when bits 0 and 3 of changed are clear, so
            // bits 1 and 2 of the viewModel slot never affect skipping.
            if (((changed or 2) and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                composer.O()
                // When bit 0 of changed is set and composer.y() returns false, the passed
                // viewModel is kept, and the !! below throws NullPointerException if it is null.
                // Otherwise a k5.m_2 is created through the owner lookup, as in EventRoute.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.M()
                } else {
                    composer.U(1890788296)
                    val owner: j0_2 = N2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val ownerScope = a.a_2.O(owner, composer)
                    composer.U(1729797275)
                    val extras: F_2 = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
                    val created: e0_2 = a5.l_2.J0(k5.m_2::class.java, owner, ownerScope, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    screenViewModel = created as k5.m_2
                }
                composer.r()
                val uiState = a1.c_2.k0(screenViewModel!!.f, composer)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val snackbarHostState: B3_2 = a5.l_2.t0(composer)
                // The k5.c_2 holds the Android Context and the remembered B3_2, and that same B3_2
                // is the third argument of s_2.c below.
                val messageHandler = k5.c_2(context, snackbarHostState, null)
                a.a_2.b(screenViewModel.h, messageHandler, composer, 72)
                val effectKey = vf.A_2.a
                // Keyed on the constant vf.A_2.a, so the key is the same on every pass.
                y0.d_2.g(k5.d_2(screenViewModel, null), effectKey, composer)
                s_2.c(null, null, snackbarHostState, null, null, false,
                    G0.f_2.b(2145924475, g5.b_2(7, uiState, screenViewModel), composer), composer, 1572864, 59)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = h5.h_2(screenViewModel, changed, 3)
            }
        }

        // Like DetailRoute, it has no skip test. It creates an e5.h_2, reads its j state, and
        // passes the e5.b_2 value to Ra.b_2.b with the label "dashboard_animation" and a content
        // lambda that captures navController.
        @JvmStatic
        fun DashboardRoute(viewModel: e5.h_2?, navController: J_2, composer: p_2, changed: Int) {
            val owner: j0_2 = com.mapbox.common.f_2.b(composer, -1221178833, 1890788296, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val ownerScope = a.a_2.O(owner, composer)
            composer.U(1729797275)
            val extras: F_2 = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
            val created: e0_2 = a5.l_2.J0(e5.h_2::class.java, owner, ownerScope, extras, composer)
            composer.q(false)
            composer.q(false)
            val screenViewModel = created as e5.h_2
            Ra.b_2.b(a1.c_2.k0(screenViewModel.j, composer).value as e5.b_2, null, A6.h_2(23), null,
                "dashboard_animation", null, G0.f_2.b(715202169, A7.j_2(navController, 27), composer), composer,
                1597440, 42)
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = Y4.K_2(screenViewModel, navController, changed, 26)
            }
        }

        // Same shape as IntroTitle but uses field s and style j. Style j also serves
        // LabeledTextField's text and IconMessage's description.
        @JvmStatic
        fun IntroDescription(changed: Int, composer: p_2) {
            composer.V(2119805587)
            if (changed == 0 && composer.z()) {
                composer.M()
            } else {
                val description = q_2.h(2131886802, composer)
                val color = (composer.k(W_2.a) as U_2).s
                val style: N_2 = (composer.k(a4_2.a) as Z3_2).j
                V3_2.b(description, null, color, 0L, null, null, null, 0L, null, C1.i(3), 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65018)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = A5.c_2(changed, 7)
            }
        }

        // Draws the optional extra ActionItem first and the main one last. Both share one m_2 that
        // is remembered once with no keys. The extra item takes its colors from field q and the
        // main item from field w.
        @JvmStatic
        fun ActionItems(showExtraAction: Boolean, onMainClick: Z7.h_2, onExtraClick: Z7.h_2, composer: p_2, changed: Int) {
            composer.V(-1500350840)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(showExtraAction)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onMainClick)) 32 else 16)
            }
            // dirtyAll adds the onExtraClick slot at bits 7-9. 0x2db with 146 requires 2, 16 and
            // 128 in the three slots.
            val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composer.h(onExtraClick)) 256 else 128) else dirty
            if ((dirtyAll and 0x2db) == 146 && composer.z()) {
                composer.M()
            } else {
                composer.T(-2074008245)
                var remembered = composer.I()
                // Created only while the slot is empty, so both items keep the same interaction
                // source for as long as this call site stays composed.
                if (remembered === y0.l_2.a) {
                    remembered = m_2()
                    composer.d0(remembered)
                }
                val interactionSource = remembered as m_2
                composer.q(false)
                val colorSchemeLocal = W_2.a
                val accentColor = (composer.k(colorSchemeLocal) as U_2).w
                val contentColor = (composer.k(colorSchemeLocal) as U_2).q
                composer.T(-2074002979)
                if (showExtraAction) {
                    // (dirtyAll shl 6) and 0xe000 carries onExtraClick from bits 7-9 to bits
                    // 13-15, ActionItem's onClick slot. The main call below uses shl 9 to carry
                    // onMainClick from bits 4-6. 0xc00 is 6 in the interactionSource slot.
                    ActionItem(y1_2.b(contentColor, contentColor, composer), 2131230882, 2131886853, interactionSource,
                        onExtraClick, composer, ((dirtyAll shl 6) and 0xe000) or 0xc00)
                }
                composer.q(false)
                ActionItem(y1_2.b(accentColor, accentColor, composer), 2131230916, 2131886848, interactionSource,
                    onMainClick, composer, ((dirtyAll shl 9) and 0xe000) or 0xc00)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = E6.b_2(showExtraAction, onMainClick, onExtraClick, changed, 3)
            }
        }

        // One node, built with the same steps as IntroPage, holding the title in style l and field
        // w when title is non-null, followed by c_2.e(base, 8). A null title still produces the
        // second child.
        @JvmStatic
        fun SectionHeader(title: String?, composer: p_2, changed: Int) {
            composer.V(-1534334574)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                val base = o_2.a
                val measurePolicy: A_2 = z_2.a(b0.n_2.c, K0.b_2.Y, composer, 0)
                // Emit the layout node
                val keyHash = composer.P
                val localMap: f0_2 = composer.m()
                val materialized = K0.a_2.d(base, composer)
                val constructor: n_2 = i.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                y0.d_2.Y(i.f, measurePolicy, composer)
                y0.d_2.Y(i.e, localMap, composer)
                val setKeyHash: h_2 = i.i
                if (composer.O || composer.I() != keyHash) {
                    Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                y0.d_2.Y(i.c, materialized, composer)
                composer.T(-1428667453)
                // The composer.T group is opened and closed whether or not title is null, so the
                // sequence stays the same on both paths.
                if (title != null) {
                    val style: N_2 = (composer.k(a4_2.a) as Z3_2).l
                    V3_2.b(title, null, (composer.k(W_2.a) as U_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, dirty and 0xe, 0, 65530)
                }
                composer.q(false)
                b0.f_2.b(androidx.compose.foundation.layout.c_2.e(base, 8), composer)
                composer.q(true)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = B7.d_2(title, changed, 14)
            }
        }

        // Five slots: colors (composer.f), iconRes and labelRes (composer.d), interactionSource
        // (composer.f) and onClick (composer.h). 0xb6db with 9362 = 2 + 16 + 128 + 1024 + 8192
        // controls the skip.
        @JvmStatic
        fun ActionItem(
            colors: z1_2,
            iconRes: Int,
            labelRes: Int,
            interactionSource: m_2,
            onClick: If.a_2<*>,
            composer: p_2,
            changed: Int
        ) {
            composer.V(303462046)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(colors)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.d(iconRes)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.d(labelRes)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(interactionSource)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 16384 else 8192)
            }
            if ((0xb6db and dirty) == 9362 && composer.z()) {
                composer.M()
            } else {
                // Slots move to u0.o_2.b's positions. shr 9 moves onClick from bits 13-15 to 4-6,
                // shl 18 moves colors from 1-3 to 19-21, and shl 15 moves interactionSource from
                // 10-12 to 25-27. 0xc06 marks the two lambda slots with 6. The resource ids reach
                // only the lambdas, not the flags.
                u0.o_2.b(G0.f_2.b(1213221070, Z4.c_2(labelRes, 1), composer), onClick, null,
                    G0.f_2.b(-32759381, Z4.c_2(iconRes, 2), composer), null, false, colors, null, interactionSource,
                    composer,
                    ((dirty shr 9) and 0x70) or 0xc06 or ((dirty shl 18) and 0x380000) or ((dirty shl 15) and 0xe000000),
                    180)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = a8.a_2(colors, iconRes, labelRes, interactionSource, onClick, changed)
            }
        }

        // The items slot uses composer.f, and the itemContent slot is folded only into the skip
        // test.
        @JvmStatic
        fun PagedColumn(items: W2.c_2<*>, itemContent: G0.e_2, composer: p_2, changed: Int) {
            composer.V(-2050359540)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(items)) 4 else 2) or changed
            } else {
                changed
            }
            if (((if ((changed and 0x70) == 0) dirty or (if (composer.h(itemContent)) 32 else 16) else dirty) and 0x5b) == 18
                && composer.z()) {
                composer.M()
            } else {
                // The same listState goes both into a5.l_2.T, which wraps the modifier, and
                // straight into m9.e_2.s.
                val listState: y_2 = B_2.a(0, 3, composer)
                val spacing = t_2.f
                val contentPadding = b0.V_2(spacing, spacing, spacing, spacing)
                val arrangement: b0.k_2 = b0.n_2.g(t_2.i)
                val alignment: K0.g_2 = K0.b_2.Z
                m9.e_2.s(a5.l_2.T(androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f), listState, composer),
                    listState, contentPadding, false, arrangement, alignment, null, false,
                    c8.d_2(items, itemContent, 0), composer, 221568, 200)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = c8.e_2(items, itemContent, changed, 0)
            }
        }

        // Shows text in style h with a start value of t_2.c passed to a_2.k. The color is field w
        // when isError and q otherwise.
        @JvmStatic
        fun FieldLabel(text: String, isError: Boolean, composer: p_2, changed: Int) {
            composer.V(-543533265)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(isError)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.z()) {
                composer.M()
            } else {
                val labelModifier = androidx.compose.foundation.layout.a_2.k(o_2.a, t_2.c, 0.0f, 0.0f, 0.0f, 14)
                val style: N_2 = (composer.k(a4_2.a) as Z3_2).h
                val color: Long
                // Each branch reads its color inside its own composer.T group with its own key, so
                // the two branches never share a group key.
                if (isError) {
                    composer.T(-1822492135)
                    color = (composer.k(W_2.a) as U_2).w
                    composer.q(false)
                } else {
                    composer.T(-1822431499)
                    color = (composer.k(W_2.a) as U_2).q
                    composer.q(false)
                }
                // (dirty and 0xe) or 0x30 forwards the text slot and marks the fixed labelModifier
                // slot with 6.
                V3_2.b(text, labelModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, (dirty and 0xe) or 0x30, 0, 65528)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = B6.d_2(text, isError, changed, 1)
            }
        }

        // The body draws a background from R0.H_2.d and R0.H_2.a behind the caller's modifier,
        // then calls Ra.b_2.g with a remembered dc.e_2.
        @JvmStatic
        fun PatternBackground(
            modifier: r_2,
            backgroundColor: Long,
            lineCount: Int,
            lineColor: Long,
            composer: p_2,
            changed: Int
        ) {
            var background = backgroundColor
            var count = lineCount
            var color = lineColor
            composer.V(268920985)
            // Only the modifier slot is computed. 0xdb0 writes 6 into the other three slots, so
            // under 0x16db they contribute 16 + 128 + 1024, and the skip needs modifier's slot to
            // be 2 (1170 in total).
            if ((((if ((changed and 0xe) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed) or 0xdb0) and 0x16db) == 1170
                && composer.z()) {
                composer.M()
            } else {
                background = R0.H_2.d(4292006617L)
                color = R0.r_2.f
                val backgroundModifier = androidx.compose.foundation.a_2.a(modifier, background, R0.H_2.a)
                val colorKey = R0.r_2(color)
                val countKey: Int = 5
                composer.U(511388516)
                // The remembered dc.e_2 is keyed on the boxed color and the count, each checked
                // with composer.f without short-circuit, and is built from 5 and color.
                val keysChanged = composer.f(colorKey) or composer.f(countKey)
                var remembered = composer.I()
                if (keysChanged || remembered === y0.l_2.a) {
                    remembered = dc.e_2(5, color)
                    composer.d0(remembered)
                }
                composer.q(false)
                Ra.b_2.g(backgroundModifier, remembered as If.c_2<*, *>, composer, 0)
                count = 5
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = dc.f_2(modifier, background, count, color, changed)
            }
        }

        // checked uses composer.g and onCheckedChange uses composer.h. The label is one string
        // resource formatted with another, whose id is S4.a_2.k.
        @JvmStatic
        fun ConsentCheckbox(checked: Boolean, onCheckedChange: If.c_2<*, *>, composer: p_2, changed: Int) {
            composer.V(-1833103142)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(checked)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onCheckedChange)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.z()) {
                composer.M()
            } else {
                (composer.k(S4.e_2.a) as S4.a_2).javaClass
                // (dirty shl 6) and 0x380 puts checked at z.c_2.y's third slot, and (dirty shl 9)
                // and 0xe000 puts onCheckedChange at its fifth.
                z.c_2.y(null, q_2.i(2131886580, arrayOf<Any?>(q_2.h(S4.a_2.k, composer)), composer), checked, false,
                    onCheckedChange, composer, ((dirty shl 6) and 0x380) or ((dirty shl 9) and 0xe000), 9)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = V4.a_2(checked, onCheckedChange, changed, 0)
            }
        }

        // Lays out ConsentTitle, ConsentImage, ConsentCheckbox and ConsentButton in one node with
        // t_2.f spacing and a remembered accepted flag that starts false. onBack and onConfirm are
        // rebuilt when the onDone slot is 4 or nothing is stored.
        @JvmStatic
        fun ConsentContent(onDone: If.c_2<*, *>, composer: p_2, changed: Int) {
            composer.V(-253255262)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(onDone)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                composer.T(-1758157592)
                // The onDone slot is read once and tested against 4 for both remembered callbacks.
                val onDoneDirty = dirty and 0xe
                val onDoneChanged = onDoneDirty == 4
                var rememberedBack = composer.I()
                val empty = y0.l_2.a
                if (onDoneChanged || rememberedBack === empty) {
                    rememberedBack = L7.c_2(6, onDone)
                    composer.d0(rememberedBack)
                }
                val onBack = rememberedBack as If.a_2<*>
                composer.q(false)
                // m9.e_2.C receives onBack before the node opens, so it is a sibling of the node
                // rather than one of its children.
                m9.e_2.C(onBack, composer, 0)
                val base = o_2.a
                val spacing = t_2.f
                val scrollModifier = zf.h_2.X(b0.f_2.j(androidx.compose.foundation.layout.a_2.h(base, spacing)),
                    zf.h_2.Q(0, 1, composer))
                val measurePolicy: A_2 = z_2.a(b0.n_2.g(spacing), K0.b_2.Y, composer, 6)
                // Emit the layout node
                val keyHash = composer.P
                val localMap: f0_2 = composer.m()
                val materialized = K0.a_2.d(scrollModifier, composer)
                val constructor: n_2 = i.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                y0.d_2.Y(i.f, measurePolicy, composer)
                y0.d_2.Y(i.e, localMap, composer)
                val setKeyHash: h_2 = i.i
                if (composer.O || composer.I() != keyHash) {
                    Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                y0.d_2.Y(i.c, materialized, composer)
                composer.T(-1092722792)
                // Created only while the slot is empty, so acceptedState keeps its identity, and
                // the toggle below can be remembered with no keys.
                var rememberedAccepted = composer.I()
                if (rememberedAccepted === empty) {
                    rememberedAccepted = y0.d_2.R(false, P_2.f)
                    composer.d0(rememberedAccepted)
                }
                val acceptedState = rememberedAccepted as V_2<*>
                composer.q(false)
                ConsentTitle(0, composer)
                ConsentImage(0, composer)
                val isAccepted = acceptedState.value as Boolean
                composer.T(-1092717263)
                var rememberedToggle = composer.I()
                if (rememberedToggle === empty) {
                    rememberedToggle = I6.d_2(acceptedState, 1)
                    composer.d0(rememberedToggle)
                }
                val onCheckedChange = rememberedToggle as If.c_2<*, *>
                composer.q(false)
                // 48 is 6 in the onCheckedChange slot (bits 4-6), so ConsentCheckbox checks only
                // isAccepted with composer.g.
                ConsentCheckbox(isAccepted, onCheckedChange, composer, 48)
                composer.T(-1092715404)
                val onDoneChangedForConfirm = onDoneDirty == 4
                var rememberedConfirm = composer.I()
                // onConfirm captures both onDone and acceptedState; it is rebuilt under the same
                // condition as onBack.
                if (onDoneChangedForConfirm || rememberedConfirm === empty) {
                    rememberedConfirm = B6.a_2(15, onDone, acceptedState)
                    composer.d0(rememberedConfirm)
                }
                val onConfirm = rememberedConfirm as If.a_2<*>
                composer.q(false)
                ConsentButton(onConfirm, composer, 0)
                composer.q(true)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = L7.d_2(changed, 2, onDone)
            }
        }

        // Loads drawable resource 2131231231 and passes it with c_2.d(o_2.a, 1.0f) to ha.b_2.w.
        // Like the other pieces with no parameters, it skips only when changed is 0 and
        // composer.z() returns true.
        @JvmStatic
        fun ConsentImage(changed: Int, composer: p_2) {
            composer.V(-2124022646)
            if (changed == 0 && composer.z()) {
                composer.M()
            } else {
                val painter: V0.c_2 = wf.z_2.o(2131231231, 0, composer)
                ha.b_2.w(androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f), painter, composer, 70)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = T7.d_2(changed, 4)
            }
        }

        // Five slots: modifier, iconRes (composer.d), tint (composer.e), title and description.
        // Bit 4 of defaults puts 6 in the tint slot, and the body then replaces tint with
        // R0.r_2.h.
        @JvmStatic
        fun IconMessage(
            modifier: r_2,
            iconRes: Int,
            tint: Long,
            title: String,
            description: String,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            var iconTint = tint
            composer.V(372879227)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.d(iconRes)) 32 else 16)
            }
            val tintDefault = defaults and 4
            // On the skip path tint is left as passed, so the restart object records the caller's
            // value, and defaults is passed along with it.
            if (tintDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.e(iconTint)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(title)) 2048 else 1024)
            }
            val dirtyAll = if ((0xe000 and changed) == 0) dirty or (if (composer.f(description)) 16384 else 8192) else dirty
            if ((dirtyAll and 0xb6db) == 9362 && composer.z()) {
                composer.M()
            } else {
                if (tintDefault != 0) {
                    iconTint = R0.r_2.h
                }
                val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val measurePolicy: A_2 = z_2.a(b0.n_2.e, K0.b_2.Z, composer, 54)
                // Emit the layout node
                val keyHash = composer.P
                val localMap: f0_2 = composer.m()
                val materialized = K0.a_2.d(fillModifier, composer)
                val constructor: n_2 = i.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                y0.d_2.Y(i.f, measurePolicy, composer)
                y0.d_2.Y(i.e, localMap, composer)
                val setKeyHash: h_2 = i.i
                if (composer.O || composer.I() != keyHash) {
                    Qb.l_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                y0.d_2.Y(i.c, materialized, composer)
                val base = o_2.a
                val iconModifier = androidx.compose.foundation.layout.c_2.m(base, 100)
                // (dirtyAll shr 3) and 0xe gives iconRes's slot to wf.z_2.o as its first slot.
                // (dirtyAll shl 3) and 0x1c00 moves tint from bits 7-9 to bits 10-12, its fourth
                // position in u1_2.a. Title and description below shift their slots down by 9 and
                // 12 into bits 1-3.
                u1_2.a(wf.z_2.o(iconRes, (dirtyAll shr 3) and 0xe, composer), null, iconModifier, iconTint, composer,
                    ((dirtyAll shl 3) and 0x1c00) or 0x1b8, 0)
                b0.f_2.b(androidx.compose.foundation.layout.c_2.e(base, t_2.i), composer)
                val typographyLocal = a4_2.a
                val titleStyle: N_2 = (composer.k(typographyLocal) as Z3_2).g
                val colorSchemeLocal = W_2.a
                V3_2.b(title, null, (composer.k(colorSchemeLocal) as U_2).q, 0L, null, null, null, 0L, null, C1.i(3),
                    0L, 0, false, 0, 0, null, titleStyle, composer, (dirtyAll shr 9) and 0xe, 0, 65018)
                b0.f_2.b(androidx.compose.foundation.layout.c_2.e(base, t_2.f), composer)
                val descriptionStyle: N_2 = (composer.k(typographyLocal) as Z3_2).j
                V3_2.b(description, null, (composer.k(colorSchemeLocal) as U_2).s, 0L, null, null, null, 0L, null,
                    C1.i(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, (dirtyAll shr 12) and 0xe, 0, 65018)
                composer.q(true)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = Y4.J_2(modifier, iconRes, iconTint, title, description, changed, defaults)
            }
        }

        // Passes modifier's slot unchanged, together with one string resource, to D.k_2.I.
        @JvmStatic
        fun EmptyMessage(modifier: r_2, composer: p_2, changed: Int) {
            composer.V(2004191253)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.M()
            } else {
                D.k_2.I(modifier, q_2.h(2131886612, composer), composer, dirty and 0xe)
            }
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = S5.d_2(modifier, changed, 3)
            }
        }

        // Has no dirty slots or skip test, so P3_2.a is called on every pass with a content lambda
        // that captures state and all three callbacks.
        @JvmStatic
        fun StatePanel(
            state: O5.l_2,
            onPrimaryClick: If.a_2<*>,
            onSecondaryClick: If.a_2<*>,
            onCloseClick: If.a_2<*>,
            composer: p_2,
            changed: Int
        ) {
            composer.V(1093454483)
            P3_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null,
                G0.f_2.b(-136785554, O5.f_2(onCloseClick, state, onPrimaryClick, onSecondaryClick), composer),
                composer, 12582912, 127)
            val restartScope: k0_2? = composer.s()
            if (restartScope != null) {
                restartScope.d = B6.b_2(changed, 5, state, onPrimaryClick, onSecondaryClick, onCloseClick)
            }
        }
    }
}
