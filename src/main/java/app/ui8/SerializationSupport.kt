/*
 * Encodes values for kotlinx serialization through an abstract CompositeEncoder, and its companion
 * holds static helpers for dashboard labels, composable screens, Lottie loading, edge effects and
 * serializer lookup. Every element write in the class first calls writeElementHeader with the
 * descriptor and index, then a value write; the default primitive writes all fail through
 * writeUnsupported, so a subclass supports a type only by overriding its write. beginStructure and
 * beginNested return the same instance, so nested values share this encoder's state. Most
 * composable helpers fold the changed flags and composer equality checks into a dirty mask, take
 * the composer.M() branch when the mask and composer.z() allow it, otherwise render, and end by
 * storing an object built from their own arguments in the scope from composer.s(). Lottie loading
 * gets a cached or shared task from getOrCreateLottieTask, suspends until that task reports back,
 * then loads images and fonts in the Tf.N_2.b context.
 */
package app.ui8

import app.consent.viewmodel.NavActionHandler
import app.consent.viewmodel.PrivacyViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import F2.r_2
import j7.d
import e.g
import K0.o_2
import K0.k
import V.I0_2
import W.z0_2
import Y4.ScrollStateObserver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.widget.EdgeEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.e
import androidx.lifecycle.f
import androidx.lifecycle.h
import androidx.lifecycle.e0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.j0_2
import app.dashboard.Altitude
import app.dashboard.MetricType
import app.dashboard.RouteCost
import app.dashboard.RpmValue
import app.dashboard.Speed
import app.dashboard.Temperature
import app.dashboard.Torque
import app.model.Command
import app.model.LatLng
import app.model.LocationPermission
import b0.c0_2
import b0.z_2
import com.valberex.core.trip.data.TripLocationPointDto
import com.mapbox.bindgen.Value
import com.mapbox.common.SessionSKUIdentifier
import com.mapbox.geojson.Point
import app.util4.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import ig.T_2
import ig.s0_2
import j0.X_2
import app.platform.b0_2
import java.lang.reflect.Type
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.map4.q_2
import r1.N_2
import r1.O_2
import r1.a
import r1.a_3
import r1.b
import r1.c
import r1.d
import r1.e
import r1.f
import r1.g
import u0.B3_2
import u0.F1_2
import u0.U_2
import u0.W_2
import u0.Z3_2
import u0.a4_2
import app.ui10.s_2
import app.vehiclemap.FollowMode
import app.vehiclemap.Initial
import app.vehiclemap.NoFollowMode
import app.vehiclemap.User
import app.vehiclemap.Vehicle
import kotlinx.serialization.modules.SerializersModule
import y0.P_2
import y0.V_2
import y0.p_2
import y0.*
import c0.c
import W.c
import u0.*

/**
 * Serialization support for the Compose and encoder helpers.
 */
abstract class SerializationSupport : hg.CompositeEncoder {

    // Default rejects doubles through writeUnsupported; a subclass that accepts doubles must
    // override this, or writeDoubleElement will throw after the header is already written.
    open fun writeDouble(value: Double) {
        writeUnsupported(value)
    }

    abstract fun writeBooleanRaw(value: Boolean)

    // The header goes out before the value, so a subclass that tracks element position learns the
    // index before any value arrives; the same ordering holds in every element write below.
    open fun writeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        writeElementHeader(descriptor, index)
        writeDouble(value)
    }

    // The one hook through which descriptor and element index reach a subclass; every element
    // write and encodeNullableSerializableElement call it exactly once before the value.
    abstract fun writeElementHeader(descriptor: SerialDescriptor, index: Int)

    // Default rejects enums; the boxed index is what reaches writeUnsupported, so the error
    // message names the index's Int class rather than the enum type.
    open fun writeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        writeUnsupported(index)
    }

    open fun writeFloat(value: Float) {
        writeUnsupported(value)
    }

    // Returning this means nested structures reuse the current encoder and its state; override to
    // hand back a separate encoder for the child descriptor.
    open fun beginNested(descriptor: SerialDescriptor): SerializationSupport {
        return this
    }

    // Writes the parent's header, then starts the child using the element descriptor at that
    // index. For example, index 2 gives beginNested(descriptor.getElementDescriptor(2)).
    open fun beginNestedElement(descriptor: SerialDescriptor, index: Int): SerializationSupport {
        writeElementHeader(descriptor, index)
        return beginNested(descriptor.getElementDescriptor(index))
    }

    open fun writeInt(value: Int) {
        writeUnsupported(value)
    }

    // Unlike its sibling element writes, this one takes index and value before the descriptor, so
    // callers must pass arguments in that order.
    open fun writeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) {
        writeElementHeader(descriptor, index)
        writeInt(value)
    }

    open fun writeLong(value: Long) {
        writeUnsupported(value)
    }

    open fun writeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        writeElementHeader(descriptor, index)
        writeLong(value)
    }

    abstract fun wrapTransformation(method: TransformationMethod): TransformationMethod

    // Called only from encodeNullableSerializableElement, when a non-nullable serializer is handed
    // a null value.
    abstract fun writeNull()

    // Header first, then the value goes through the abstract writeSerializable with the given
    // serializer.
    open fun writeElementWithValue(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<Any?>, value: Any?) {
        writeElementHeader(descriptor, index)
        writeSerializable(serializer, value)
    }

    // Subclasses receive null here when the serializer's descriptor is nullable, because
    // encodeNullableSerializableElement then leaves null handling to the serializer.
    abstract fun writeSerializable(serializer: KSerializer<Any?>, value: Any?)

    open fun writeShort(value: Short) {
        writeUnsupported(value)
    }

    open fun writeString(value: String) {
        writeUnsupported(value)
    }

    open fun writeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        writeElementHeader(descriptor, index)
        writeString(value)
    }

    // Every default typed write ends here; the message names the value's runtime class and this
    // encoder's runtime class, so the error shows which subclass lacks the override.
    open fun writeUnsupported(value: Any) {
        throw SerializationException(
            "Non-serializable " + value::class + " is not supported by " + this::class
                    + " encoder"
        )
    }

    // getSchema()[index] returns the interval that contains the global index, and subtracting its
    // startIndex gives a position local to that interval. For example, intervals starting at 0 and
    // 3 with index 4 select the second interval and call its type function with 1.
    open fun getElementValue(index: Int): Any? {
        val interval = getSchema()[index]
        val localIndex = index - interval.startIndex
        return interval.value.type.invoke(localIndex)
    }

    // Nothing to close, because beginStructure and beginNested open no separate state and return
    // this.
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    // Three cases after the header: a nullable descriptor passes the value, null or not, to
    // writeSerializable; a non-nullable descriptor with null calls writeNull; any other value goes
    // to writeSerializable.
    override fun encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<Any?>, value: Any?) {
        writeElementHeader(descriptor, index)
        if (serializer.descriptor.isNullable) {
            writeSerializable(serializer, value)
        } else if (value == null) {
            writeNull()
        } else {
            writeSerializable(serializer, value)
        }
    }

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    // Returning true makes every element with a default value get written, not only changed ones.
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean {
        return true
    }

    // The interval list that getElementValue and getElementKey index with global positions; each
    // interval carries its startIndex and its content functions.
    abstract fun getSchema(): androidx.compose.foundation.lazy.layout.IntervalList<androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval>

    // Uses the interval's own key function, if present, with the local index; if that function is
    // absent or returns null, falls back to e0.e_2 applied to the global index.
    open fun getElementKey(index: Int): Any {
        val interval = getSchema()[index]
        val localIndex = index - interval.startIndex
        val key = interval.value.key
        if (key != null) {
            val customKey = key.invoke(localIndex)
            if (customKey != null) {
                return customKey
            }
        }
        return e0.e_2(index)
    }

    abstract fun getSerializersModule(): SerializersModule

    abstract fun isCompact(): Boolean

    // The same encoder serves every nested structure, which is why endStructure has nothing to
    // undo.
    open fun beginStructure(descriptor: SerialDescriptor): hg.CompositeEncoder {
        return this
    }

    open fun writeBoolean(value: Boolean) {
        writeUnsupported(value)
    }

    open fun writeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        writeElementHeader(descriptor, index)
        writeBoolean(value)
    }

    open fun writeByte(value: Byte) {
        writeUnsupported(value)
    }

    open fun writeChar(value: Char) {
        writeUnsupported(value)
    }

    abstract fun writeBooleanFlag(value: Boolean)

    // Static helpers exposed to Java through @JvmStatic; they do not use the encoder state above.
    companion object {

        // Formats altitude.value with one decimal through formatDecimal and resolves altitude.unit
        // through toStringResource; the composer.T call is matched by composer.q(false) before
        // returning.
        @JvmStatic
        fun toDistanceLabel(altitude: Altitude, composer: p_2): LabeledText {
            composer.T(1523519807)
            val label = LabeledText(formatDecimal(altitude.value, 1), toStringResource(altitude.unit, composer))
            composer.q(false)
            return label
        }

        @JvmStatic
        fun toSpeedLabel(cost: RouteCost, decimals: Int, composer: p_2, defaults: Int): LabeledText {
            composer.T(-210884325)
            val digits = if ((defaults and 1) != 0) 0 else decimals
            val label = LabeledText(formatDecimal(cost.value, digits), toStringResource(cost.unit, composer))
            composer.q(false)
            return label
        }

        @JvmStatic
        fun toTimeLabel(rpm: RpmValue, composer: p_2): LabeledText {
            composer.T(1418006000)
            val label = LabeledText(formatDecimal(rpm.value, 0), toStringResource(K4.d_2.g, composer))
            composer.q(false)
            return label
        }

        @JvmStatic
        fun toAltitudeLabel(speed: Speed, decimals: Int, composer: p_2, defaults: Int): LabeledText {
            composer.T(-109754715)
            val digits = if ((defaults and 1) != 0) 0 else decimals
            val label = LabeledText(formatDecimal(speed.value, digits), toStringResource(speed.unit, composer))
            composer.q(false)
            return label
        }

        @JvmStatic
        fun toPaceLabel(temperature: Temperature, composer: p_2): LabeledText {
            composer.T(-939319051)
            val label = LabeledText(formatDecimal(temperature.value, 1), toStringResource(temperature.unit, composer))
            composer.q(false)
            return label
        }

        @JvmStatic
        fun toCountLabel(torque: Torque, composer: p_2): LabeledText {
            composer.T(-1369872345)
            val label = LabeledText(formatDecimal(torque.value, 1), toStringResource(K4.d_2.e, composer))
            composer.q(false)
            return label
        }

        @JvmStatic
        fun toStringResource(unit: Command, composer: p_2): String {
            composer.T(1751908998)
            val resId = when (unit) {
                K4.d_2.b -> 2131886884
                K4.e_2.a -> 2131886889
                K4.f_2.a -> 2131886892
                K4.d_2.e -> 2131886894
                K4.d_2.f -> 2131886895
                K4.d_2.g -> 2131886896
                K4.d_2.c -> 2131886837
                K4.h_2.a -> 2131886890
                K4.i.a -> 2131886893
                K4.k_2.a -> 2131886885
                K4.l_2.a -> 2131886886
                K4.d_2.h -> 2131886897
                K4.d_2.i -> 2131886898
                K4.a_2.a -> 2131886887
                K4.b_2.a -> 2131886891
                K4.d_2.d -> 2131886888
                else -> throw r_2()
            }
            val text = q_2.h(resId, composer)
            composer.q(false)
            return text
        }

        @JvmStatic
        fun formatDuration(duration: Long, composer: p_2): DeviceInfo {
            composer.T(-175197570)
            val wholeHours = Sf.a_2.j(duration, Sf.c_2.HOURS)
            val minutes = Sf.a_2.e(duration)
            Sf.a_2.g(duration)
            Sf.a_2.f(duration)
            var hours: Long? = wholeHours
            if (wholeHours == 0L) {
                hours = null
            }
            val parts = m8.k_2.i()
            // The hours part is added inside its own composer.T/q(false) pair, and the minutes
            // part below uses a separate pair.
            composer.T(-335119251)
            if (hours != null) {
                parts.add(LabeledText(hours.toString(), q_2.h(2131886835, composer)))
            }
            composer.q(false)
            composer.T(-335110866)
            // Minutes are only shown while the hour count stays below 100
            if (hours == null || hours < 100L) {
                parts.add(LabeledText(minutes.toString(), q_2.h(2131886836, composer)))
            }
            composer.q(false)
            val info = DeviceInfo(m8.k_2.g(parts))
            composer.q(false)
            return info
        }

        @JvmStatic
        fun obtainViewModel(modelClass: Class<*>, owner: j0_2, factory: g0_2, extras: CreationExtras, composer: p_2): e0_2 {
            composer.U(-1566358618)
            @Suppress("UNCHECKED_CAST") val viewModel = resolveViewModel(owner, (modelClass as Class<out e0_2>).kotlin, null, factory, extras)
            composer.q(false)
            return viewModel
        }

        @JvmStatic
        fun createFadeEdgeModifier(): K0.r_2 {
            return androidx.compose.ui.draw.a_2.c(
                androidx.compose.ui.graphics.a_2.b(o_2.a, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, false, 1, 65535),
                A6.h_2(16)
            )
        }

        @JvmStatic
        fun scrollFadeModifier(modifier: K0.r_2, scrollState: c0.y_2, composer: p_2): K0.r_2 {
            composer.T(3154713)
            composer.T(1139544345)
            var rememberedVisible = composer.I()
            val empty = y0.l_2.a
            // When composer.I() yields the y0.l_2.a sentinel, a new state is built and passed to
            // composer.d0, so a state is created only on that path and otherwise the returned one
            // is reused.
            if (rememberedVisible === empty) {
                rememberedVisible = y0.d_2.R(true, P_2.f)
                composer.d0(rememberedVisible)
            }
            @Suppress("UNCHECKED_CAST")
            val fadeVisible = rememberedVisible as V_2<Boolean>
            composer.q(false)
            val canScroll = scrollState.c()
            composer.T(1139547132)
            val changed = composer.f(scrollState)
            var rememberedObserver = composer.I()
            // The observer is rebuilt when composer.f(scrollState) reports a different scroll
            // state or when the sentinel comes back, so it never keeps observing an old
            // scrollState.
            if (changed || rememberedObserver === empty) {
                rememberedObserver = ScrollStateObserver(scrollState, fadeVisible, null)
                composer.d0(rememberedObserver)
            }
            val observer = rememberedObserver as If.e_2
            composer.q(false)
            // Hands the observer to y0.d_2.g together with the current scrollState.c() result.
            y0.d_2.g(observer, canScroll, composer)
            val result = modifier.k(if (fadeVisible.value) createFadeEdgeModifier() else o_2.a)
            composer.q(false)
            return result
        }

        @JvmStatic
        fun applyScrollModifier(modifier: K0.r_2, scrollState: z0_2?, enabled: Boolean, composer: p_2, defaults: Int): K0.r_2 {
            composer.T(1920598922)
            var state = scrollState
            if ((defaults and 1) != 0) {
                state = zf.h_2.Q(0, 1, composer)
            }
            val active = if ((defaults and 2) != 0) true else enabled
            // The fade is added only when state.c() is true and the modifier is active; zf.h_2.X
            // then receives the combined modifier and the state.
            val result = zf.h_2.X(modifier.k(if (state!!.c() && active) createFadeEdgeModifier() else o_2.a), state)
            composer.q(false)
            return result
        }

        @JvmStatic
        fun lastElementOf(graph: S2.F_2): S2.C_2 {
            val iterator = Qf.k_2.V(S2.b_2.X, graph).iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last as S2.C_2
        }

        @JvmStatic
        fun formatDecimal(value: Double, decimals: Int): String {
            return String.format(ya.v0_2.X(), s.o_2.d("%,.", decimals, "f"), value)
        }

        @JvmStatic
        fun resolveViewModel(owner: j0_2, modelClass: KClass<out e0_2>, key: String?, factory: g0_2?, extras: CreationExtras): e0_2 {
            val provider: I0_2
            if (factory != null) {
                val store = owner.h()
                provider = I0_2(store, factory, extras)
            } else {
                val hasDefaults = owner is androidx.lifecycle.j_2
                if (hasDefaults) {
                    val store = owner.h()
                    val defaultFactory = (owner as androidx.lifecycle.j_2).e()
                    provider = I0_2(store, defaultFactory, extras)
                } else {
                    // Inside this branch hasDefaults is false, so both conditionals take their
                    // fallback values.
                    val defaultFactory: g0_2 = if (hasDefaults) (owner as androidx.lifecycle.j_2).e() else O2.b_2.a
                    val defaultExtras: CreationExtras = if (hasDefaults) (owner as androidx.lifecycle.j_2).f() else M2.a_2.c
                    provider = I0_2(owner.h(), defaultFactory, defaultExtras)
                }
            }
            // A non-null key selects provider.w, so several instances of one class can be told
            // apart; a null key selects provider.x with the class alone.
            return if (key != null) provider.w(modelClass, key) else provider.x(modelClass)
        }

        @JvmStatic
        fun getEdgeEffectDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return l2.e_2.b(effect)
            }
            return 0.0F
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun awaitDone(future: ga.b_2) {
            // isDone() and the message go to D.k_2.o0 before any get(), so get() is reached for a
            // future that is expected to be finished.
            D.k_2.o0(future, "Future was expected to be done: %s", future.isDone())
            var interrupted = 0
            // An InterruptedException clears the thread's interrupt status, so the loop retries
            // get(), remembers the interrupt, and sets it again on the thread before returning or
            // rethrowing, keeping the interrupt visible to the caller.
            while (true) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = 1
                    continue
                } catch (e: Throwable) {
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted != 0) {
                    Thread.currentThread().interrupt()
                }
                return
            }
        }

        @JvmStatic
        fun centroidOf(area: FollowMode): LatLng? {
            var center: LatLng? = null
            if (area is Initial) {
                val points: List<LatLng> = area.locations
                val latitude = points.map { it.latitude }.average()
                val longitude = points.map { it.longitude }.average()
                val average = LatLng(latitude, longitude)
                // average() returns NaN for an empty list, so the emptiness check keeps center
                // null instead of a NaN position.
                if (!points.isEmpty()) {
                    center = average
                }
            } else if (area is User) {
                center = area.location
            } else if (area is Vehicle) {
                center = area.location
            } else if (area !is NoFollowMode) {
                throw r_2()
            }
            return center
        }

        @JvmStatic
        fun showActionButton(text: String, onClick: P0.e_2, composer: p_2, changed: Int) {
            composer.V(1827463033)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.z()) {
                composer.M()
            } else {
                // The shifts move onClick's bits from 0x70 to 0x380 and text's bits from 0xe to
                // 0x1c00, matching their third and fourth positions in ha.b_2.a; 0x36 is ORed in
                // for the first two arguments.
                ha.b_2.a(
                    androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0F), Z4.d_2.b, onClick, text, false, false, null, null,
                    null, null, composer, ((dirty shl 3) and 0x380) or 0x36 or ((dirty shl 9) and 0x1c00), 1008
                )
            }
            // Stores an object built from the same text, onClick and changed in the scope, when
            // composer.s() returns one.
            val scope = composer.s()
            if (scope != null) {
                scope.d = A5.a_2(text, onClick, changed, 24)
            }
        }

        @JvmStatic
        fun unitScale(): E1.c_2 {
            return E1.c_2(1.0F, 1.0F)
        }

        @JvmStatic
        fun showSubtitledText(first: String, second: String, composer: p_2, changed: Int) {
            val columnScope = c0_2.a_3
            composer.V(642279629)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(columnScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(first)) 32 else 16)
            }
            if (((if ((changed and 0x380) == 0) dirty or (if (composer.f(second)) 256 else 128) else dirty) and 0x2db) == 146
                && composer.z()) {
                composer.M()
            } else {
                val firstLabel = q_2.h(2131886780, composer)
                val secondLabel = q_2.h(2131886779, composer)
                composer.T(-1203328296)
                val builder = r1.c_2()
                builder.f(
                    r1.F_2((composer.k(W_2.a) as U_2).q, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65534)
                )
                // Only the intro string is appended. appendLink searches the text built so far, so
                // both link labels must appear inside that intro string to be styled and
                // annotated.
                builder.c(q_2.h(2131886778, composer))
                appendLink(builder, firstLabel, first)
                appendLink(builder, secondLabel, second)
                val text = builder.g()
                composer.q(false)
                val uriHandler = composer.k(j1.k0_2.p) as b0_2
                // The click handler F7.c_2 receives the finished text and the URI handler from
                // j1.k0_2.p, so first and second act as the URLs opened for their labels.
                X_2.c(text, c0_2.a(columnScope, o_2.a, 1.0F), (composer.k(a4_2.a) as Z3_2).l, false, 0, 0, null,
                    F7.c_2(text, uriHandler, 1), composer, 0, 120)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = F7.d_2(first, changed, 1, second)
            }
        }

        @JvmStatic
        fun readTripLocationPoints(cursor: Cursor, json: jg.c_2): List<X7.j_2> {
            val string = cursor.getString(cursor.getColumnIndexOrThrow("dataPoints")) ?: return emptyList()
            @Suppress("UNCHECKED_CAST")
            val dtos = json.a(ig.d_2(TripLocationPointDto.Companion.serializer(), 0), string) as List<TripLocationPointDto>
            val points = ArrayList<X7.j_2>()
            for (dto in dtos) {
                val point = Kf.b_2.U(dto)
                if (point != null) {
                    points.add(point)
                }
            }
            return points
        }

        @JvmStatic
        fun showLocationPermissionScreen(modifier: K0.r_2, composer: p_2, changed: Int) {
            composer.V(-1182959979)
            // Only the modifier is tracked, in bits 0xe; masked with 0xb, a result of 2 means it
            // is unchanged.
            if (((if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) and 0xb) == 2
                && composer.z()) {
                composer.M()
            } else {
                val permissions = Qf.l_2.K(LocationPermission.INSTANCE, composer)
                // The same 16 is used for the outer padding and for the spacing given to the
                // measure policy.
                val spacing = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, spacing)
                val measurePolicy = z_2.a(b0.n_2.g(spacing), K0.b_2.Y, composer, 6)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = K0.a_2.d(paddedModifier, composer)
                val nodeFactory = i1.i.b
                composer.X()
                // composer.O picks between composer.l with the node factory and composer.g0(); the
                // closing composer.q(true) below pairs with the composer.X() call that opens this
                // node.
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                y0.d_2.Y(i1.i.f, measurePolicy, composer)
                y0.d_2.Y(i1.i.e, localMap, composer)
                val setCompositeKeyHash = i1.i.i
                // The composite key hash is passed on only when composer.O is set or the value
                // from composer.I() differs from the current hash.
                if (composer.O || composer.I() != compositeKeyHash) {
                    Qb.l_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                y0.d_2.Y(i1.i.c, materializedModifier, composer)
                val title = q_2.h(2131886438, composer)
                // One flag chooses both the message and the button text, so the two always reflect
                // the same permission state.
                val granted = permissions.allPermissionsGranted
                val message: String
                if (granted) {
                    message = Qb.l_2.s(composer, -985335788, 2131886436, composer, false)
                } else {
                    if (granted) {
                        throw Qb.l_2.k(-985338008, composer, false)
                    }
                    message = Qb.l_2.s(composer, -985332907, 2131886437, composer, false)
                }
                z.c_2.D(2131230935, title, message, composer, 6)
                val buttonText: String
                if (granted) {
                    buttonText = Qb.l_2.s(composer, -985325940, 2131886435, composer, false)
                } else {
                    if (granted) {
                        throw Qb.l_2.k(-985328175, composer, false)
                    }
                    buttonText = Qb.l_2.s(composer, -985323322, 2131886642, composer, false)
                }
                // The click handler is a reference to requestPermissions on the permissions state,
                // built through P0.e_2 with that method's name and signature.
                showActionButton(
                    buttonText,
                    P0.e_2(0, permissions, PermissionsState::class.java, "requestPermissions", "requestPermissions()V", 0, 3),
                    composer,
                    0
                )
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = S5.d_2(modifier, changed, 1)
            }
        }

        @JvmStatic
        fun showLoadingIndicator(changed: Int, composer: p_2) {
            composer.V(-802227315)
            if (changed == 0 && composer.z()) {
                composer.M()
            } else {
                s_2.c(null, T5.c_2.a, null, null, null, false, T5.c_2.b, composer, 1572912, 61)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = A5.c_2(changed, 28)
            }
        }

        @JvmStatic
        fun toUnitLabel(type: MetricType, composer: p_2): String {
            composer.T(-1789111520)
            val resId = when (type.ordinal) {
                0 -> 2131886209
                1 -> 2131886189
                2 -> 2131886202
                3 -> 2131886208
                4 -> 2131886190
                5 -> 2131886187
                6 -> 2131886188
                7 -> 2131886196
                8 -> 2131886198
                9 -> 2131886197
                10 -> 2131886193
                11 -> 2131886195
                12 -> 2131886204
                13 -> 2131886205
                14 -> 2131886212
                15 -> 2131886191
                16 -> 2131886194
                17 -> 2131886207
                18 -> 2131886192
                19 -> 2131886210
                20 -> 2131886211
                21 -> 2131886186
                22 -> 2131886200
                23 -> 2131886199
                24 -> 2131886201
                else -> throw r_2()
            }
            val text = q_2.h(resId, composer)
            composer.q(false)
            return text
        }

        @JvmStatic
        fun showPointAnnotation(point: Point, onClick: If.c_2, content: ac.g_2, composer: p_2, changed: Int) {
            composer.V(2017730485)
            val empty = y0.l_2.a
            val applier = composer.a
            val isMapApplier = applier is dc.c_2
            val mapApplier: dc.c_2? = if (isMapApplier) applier as dc.c_2 else null
            if (mapApplier == null) {
                throw IllegalStateException("Illegal use of PointAnnotation inside unsupported composable function")
            }
            composer.U(-492369756)
            // The annotation state starts as null and is created only when the sentinel comes
            // back; the node factory receives this state along with the applier, point and
            // onClick.
            var remembered = composer.I()
            if (remembered === empty) {
                remembered = y0.d_2.R(null, P_2.f)
                composer.d0(remembered)
            }
            composer.q(false)
            @Suppress("UNCHECKED_CAST")
            val annotationState = remembered as V_2<cc.c_2?>
            val nodeFactory = ac.a_2(mapApplier, point, onClick, annotationState, 1)
            composer.U(-548224868)
            if (!isMapApplier) {
                y0.d_2.M()
                throw NullPointerException()
            }
            composer.R()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            // onClick and point are pushed to the node through y0.d_2.c0 with setters ac.b_2.d and
            // ac.b_2.e, so changes to either reach the existing node.
            y0.d_2.c0(ac.b_2.d, onClick, composer)
            y0.d_2.c0(ac.b_2.e, point, composer)
            composer.Q(1183598907, content)
            // content is invoked only once the state holds a non-null annotation; (changed shr 3)
            // and 0x70 moves content's flags from bits 0x380 down to 0x70.
            val annotation = annotationState.value
            if (annotation != null) {
                content.o(annotation, composer, (changed shr 3) and 0x70)
            }
            // The three closing calls balance composer.Q, composer.R and composer.U(-548224868) in
            // reverse order of opening.
            composer.q(false)
            composer.q(true)
            composer.q(false)
            val scope = composer.s()
            if (scope != null) {
                scope.d = G0.b_2(changed, 8, point, onClick, content)
            }
        }

        @JvmStatic
        fun showNavigationScreen(navController: S2.J_2, viewModel: j7.e_2, composer: p_2, changed: Int) {
            // Has no changed-flag check, so it always resolves the view model and renders; a
            // missing ViewModelStoreOwner throws IllegalStateException.
            val owner = com.mapbox.common.f_2.b(composer, 1831307511, 1890788296, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = a.a_2.O(owner, composer)
            composer.U(1729797275)
            // The owner's own extras are used when it is an androidx.lifecycle.j_2; otherwise
            // M2.a_2.c is used.
            val extras = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
            val resolved = obtainViewModel(j7.e_2::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            val navigationViewModel = resolved as j7.e_2
            // Collects navigationViewModel.d into a state that the second content lambda reads.
            val state = a1.c_2.k0(navigationViewModel.d, composer)
            s_2.c(null, G0.f_2.b(2109833260, M5.g_2(navController, 7), composer), null, null, null, false,
                G0.f_2.b(-1393900812, e6.e_2(state, 1), composer), composer, 1572912, 61)
            val scope = composer.s()
            if (scope != null) {
                scope.d = g7.b_2(navController, navigationViewModel, changed, 9)
            }
        }

        @JvmStatic
        fun getOrCreateLottieTask(context: Context, spec: Z3.n_2?, cacheKey: String?): V3.m_2? {
            if (spec == null) {
                throw r_2()
            }
            val task: V3.m_2?
            if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val applicationContext = context.applicationContext
                val loader = V3.b_2(applicationContext, "asset_animations/recording.json", 0)
                val cached = b4.e_2.b.a["asset_animations/recording.json"] as V3.a_2?
                if (cached != null) {
                    task = V3.m_2(D3.h_2(cached, 1))
                } else {
                    val tasks = V3.d_2.a
                    if (tasks.containsKey("asset_animations/recording.json")) {
                        task = tasks["asset_animations/recording.json"] as V3.m_2?
                    } else {
                        task = V3.m_2(loader)
                        // Both callbacks share one AtomicBoolean; if the flag is already true once
                        // they are registered, the task is not stored in the shared map.
                        val completed = AtomicBoolean(false)
                        task.b(V3.c_2("asset_animations/recording.json", completed, 0))
                        task.a(V3.c_2("asset_animations/recording.json", completed, 1))
                        if (!completed.get()) {
                            tasks["asset_animations/recording.json"] = task
                        }
                    }
                }
            } else {
                val applicationContext = context.applicationContext
                val loader = V3.b_2(applicationContext, "asset_animations/recording.json", 0)
                // A null cacheKey skips both lookups and the shared map, so each such call builds
                // its own task.
                val cached: V3.a_2? = if (cacheKey == null) null else b4.e_2.b.a[cacheKey] as V3.a_2?
                if (cached != null) {
                    task = V3.m_2(D3.h_2(cached, 1))
                } else {
                    val tasks = V3.d_2.a
                    if (cacheKey != null && tasks.containsKey(cacheKey)) {
                        task = tasks[cacheKey] as V3.m_2?
                    } else {
                        task = V3.m_2(loader)
                        if (cacheKey != null) {
                            val completed = AtomicBoolean(false)
                            task.b(V3.c_2(cacheKey, completed, 0))
                            task.a(V3.c_2(cacheKey, completed, 1))
                            if (!completed.get()) {
                                tasks[cacheKey] = task
                            }
                        }
                    }
                }
            }
            return task
        }

        @JvmStatic
        fun showSettingsScreen(handler: NavActionHandler, composer: p_2, changed: Int) {
            composer.V(-1510637776)
            if (((if ((changed and 0xe) == 0) (if (composer.h(handler)) 4 else 2) or changed else changed) and 0xb) == 2
                && composer.z()) {
                composer.M()
            } else {
                composer.U(1890788296)
                val owner = N2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = a.a_2.O(owner, composer)
                composer.U(1729797275)
                val extras = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
                val resolved = obtainViewModel(H6.p_2::class.java, owner, factory, extras, composer)
                composer.q(false)
                composer.q(false)
                val settingsViewModel = resolved as H6.p_2
                val context = composer.k(LocalContext) as Context
                val hostState = rememberMutableHolder(composer)
                composer.T(725573570)
                var remembered = composer.I()
                if (remembered === y0.l_2.a) {
                    remembered = o6.c_2(context)
                    composer.d0(remembered)
                }
                val helper = remembered as o6.c_2
                composer.q(false)
                val eventHandler = H6.k_2(handler, context, hostState, helper, settingsViewModel, null)
                a.a_2.b(settingsViewModel.events, eventHandler as Function2<Any?, kotlin.coroutines.Continuation<Unit>, Any?>, composer, 72)
                val state = a1.c_2.k0(settingsViewModel.uiState, composer)
                val loading = (state.value as H6.l_2).isLoadingVisible
                s_2.c(null, G0.f_2.b(953108507, D6.j_2(handler, 3), composer), hostState, null, null, loading,
                    G0.f_2.b(-1491527085, A6.l_2(5, state, settingsViewModel), composer), composer, 1572912, 25)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = B7.c_2(handler, changed, 11)
            }
        }

        @JvmStatic
        fun applyFontWeightAdjustment(configuration: Configuration, typeface: Typeface?): Typeface? {
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
                val weight = typeface.weight
                return Typeface.create(typeface, W7.r_2.z(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic)
            }
            return null
        }

        @JvmStatic
        fun showTermsText(termsOfUseUrl: String, privacyPolicyUrl: String, composer: p_2, changed: Int) {
            composer.V(-818137947)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(termsOfUseUrl)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (((if ((changed and 0x70) == 0) dirty or (if (composer.f(privacyPolicyUrl)) 32 else 16) else dirty) and 0x5b) == 18
                && composer.z()) {
                composer.M()
            } else {
                val termsLabel = q_2.h(2131886805, composer)
                val termsLink = Pair(termsLabel, termsOfUseUrl)
                val privacyLabel = q_2.h(2131886804, composer)
                val privacyLink = Pair(privacyLabel, privacyPolicyUrl)
                // Labels are matched by exact string equality against each part of the string
                // array; if both labels resolve to the same text, mapOf keeps the later pair, so
                // that part links to the privacy URL.
                val urlsByLabel = mapOf(termsLink, privacyLink)
                composer.T(-1313352218)
                val builder = r1.c_2()
                composer.T(-1313349279)
                for (part in q_2.g(2130903042, composer)) {
                    val url = urlsByLabel[part]
                    composer.T(-1313347793)
                    val appended: Unit?
                    if (url == null) {
                        appended = null
                    } else {
                        composer.T(409026705)
                        // Linked parts receive the C1.j_2.c style and an O_2 annotation that
                        // starts at the builder's current length.
                        val styleIndex = builder.f(r1.F_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, C1.j_2.c,
                            null, 61439))
                        try {
                            val annotation = O_2(url)
                            val range = r1.b_2(annotation, builder.a_3.length, 0, 12)
                            val annotationStack = builder.e
                            annotationStack.add(range)
                            builder.d.add(range)
                            val annotationIndex = annotationStack.size - 1
                            // builder.e(annotationIndex) and then builder.e(styleIndex) run in
                            // nested finally blocks, inner first, so they are reached in that
                            // order even if appending the part throws.
                            try {
                                builder.c(part)
                            } finally {
                                builder.e(annotationIndex)
                            }
                        } finally {
                            builder.e(styleIndex)
                        }
                        composer.q(false)
                        appended = Unit
                    }
                    composer.q(false)
                    // Parts with no matching URL are appended without style or annotation.
                    if (appended == null) {
                        builder.c(part)
                    }
                }
                composer.q(false)
                val text = builder.g()
                composer.q(false)
                val uriHandler = composer.k(j1.k0_2.p) as b0_2
                X_2.c(text, null,
                    N_2.a((composer.k(a4_2.a) as Z3_2).k, (composer.k(W_2.a) as U_2).s, 0L, null, null, 0L, 0L, null, null, 16777214),
                    false, 0, 0, null, F7.c_2(text, uriHandler, 0), composer, 0, 122)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = F7.d_2(termsOfUseUrl, changed, 0, privacyPolicyUrl)
            }
        }

        @JvmStatic
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return l2.e_2.c(effect, deltaDistance, displacement)
            }
            l2.d_2.a(effect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun showPaywallScreen(handler: NavActionHandler, composer: p_2, changed: Int) {
            composer.V(1606280526)
            if (((if ((changed and 0xe) == 0) (if (composer.h(handler)) 4 else 2) or changed else changed) and 0xb) == 2
                && composer.z()) {
                composer.M()
            } else {
                composer.U(1890788296)
                val owner = N2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = a.a_2.O(owner, composer)
                composer.U(1729797275)
                val extras = if (owner is androidx.lifecycle.j_2) owner.f() else M2.a_2.c
                val resolved = obtainViewModel(PrivacyViewModel::class.java, owner, factory, extras, composer)
                composer.q(false)
                composer.q(false)
                val privacyViewModel = resolved as PrivacyViewModel
                val hostState = rememberMutableHolder(composer)
                val context = composer.k(LocalContext) as Context
                val eventHandler = A7.l_2(handler, context, hostState, null)
                a.a_2.b(privacyViewModel.events, eventHandler, composer, 72)
                val state = a1.c_2.k0(privacyViewModel.state, composer)
                // Until the state reports ready, nothing is rendered. The scope gets A7.k_2 with
                // mode 0 and the function returns early, skipping the scope update at its end that
                // uses mode 1.
                if (!(state.value as A7.o_2).isReady) {
                    val scope = composer.s()
                    if (scope != null) {
                        scope.d = A7.k_2(handler, changed, 0)
                    }
                    return
                }
                // ha.b_2.b receives the negation of isDismissible.
                ha.b_2.b(!(state.value as A7.o_2).isDismissible, W4.e_2(10), composer, 48, 0)
                val loading = (state.value as A7.o_2).isLoading
                s_2.c(null, G0.f_2.b(-224940487, A7.m_2(0, handler, state), composer), hostState, null, null, loading,
                    G0.f_2.b(1625391217, A6.l_2(privacyViewModel, state, 1), composer), composer, 1572912, 25)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = A7.k_2(handler, changed, 1)
            }
        }

        @JvmStatic
        fun openAppSettings(context: Context) {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            // The "package" URI built from this context's packageName points the settings screen
            // at this app; startActivity throws if no activity handles the intent.
            intent.data = Uri.fromParts("package", context.packageName, null)
            intent.addFlags(268435456)
            context.startActivity(intent)
        }

        @JvmStatic
        fun showConsentDialog(checked: Boolean, showBorder: Boolean, termsUrl: String, privacyUrl: String, actions: O6.i, composer: p_2, changed: Int) {
            composer.V(-424315227)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(checked)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(showBorder)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(termsUrl)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(privacyUrl)) 2048 else 1024)
            }
            if (((if ((0xe000 and changed) == 0) dirty or (if (composer.h(actions)) 16384 else 8192) else dirty) and 0xb6db) == 9362
                && composer.z()) {
                composer.M()
            } else {
                composer.T(-1565839269)
                // The border exists only when showBorder is true, and its color comes from the
                // theme's w value.
                val border: W.v_2?
                if (showBorder) {
                    composer.T(1412479253)
                    border = vg.d_2.e(Y4.t_2.a, (composer.k(W_2.a) as U_2).w)
                    composer.q(false)
                } else {
                    border = null
                }
                composer.q(false)
                F1_2.d(null, null, null, null, border, G0.f_2.b(1406894231, P6.a_2(checked, actions, termsUrl, privacyUrl, 0), composer),
                    composer, 196608, 15)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = I6.c_2(checked, showBorder, termsUrl, privacyUrl, actions, changed)
            }
        }

        @JvmStatic
        fun createSerializerFor(kClass: KClass<*>, serializers: ArrayList<KSerializer<Any?>>, elementClassProvider: () -> Any?): KSerializer<*>? {
            var serializer: KSerializer<*>?
            if (!kClass.equals(Collection::class) && !kClass.equals(List::class) && !kClass.equals(List::class)
                && !kClass.equals(ArrayList::class)) {
                serializer = if (kClass.equals(HashSet::class)) {
                    ig.d_2(serializers[0], 1)
                } else if (!kClass.equals(Set::class) && !kClass.equals(Set::class)
                    && !kClass.equals(LinkedHashSet::class)) {
                    if (kClass.equals(HashMap::class)) {
                        ig.F_2(serializers[0], serializers[1], 0)
                    } else if (!kClass.equals(Map::class) && !kClass.equals(Map::class)
                        && !kClass.equals(LinkedHashMap::class)) {
                        if (kClass.equals(Map.Entry::class)) {
                            T_2(serializers[0], serializers[1], 0)
                        } else if (kClass.equals(Pair::class)) {
                            T_2(serializers[0], serializers[1], 1)
                        } else if (kClass.equals(Triple::class)) {
                            s0_2(serializers[0], serializers[1], serializers[2])
                        } else if (kClass.java.isArray) {
                            // elementClassProvider is invoked only for array classes, which need
                            // the element class together with serializers[0].
                            @Suppress("UNCHECKED_CAST")
                            val elementClass = elementClassProvider.invoke() as KClass<Any>
                            ig.k0_2(elementClass, serializers[0])
                        } else {
                            null
                        }
                    } else {
                        ig.F_2(serializers[0], serializers[1], 1)
                    }
                } else {
                    ig.d_2(serializers[0], 2)
                }
            } else {
                serializer = ig.d_2(serializers[0], 0)
            }
            // Any other class falls through to ig.c0_2.d with all serializers as type arguments,
            // and that result, null included, is returned. serializers must hold as many entries
            // as the chosen type reads, or indexing throws.
            if (serializer == null) {
                val arguments = serializers.toTypedArray()
                serializer = ig.c0_2.d(kClass.java, *arguments)
            }
            return serializer
        }

        @JvmStatic
        fun formatBracketed(message: String, tag: String?): String {
            val builder = StringBuilder()
            // A null tag gives an empty prefix; otherwise the prefix is built by A.h_2.v from "[",
            // the tag and "] ".
            return A.h_2.l(if (tag != null) A.h_2.v("[", tag, "] ") else "", message, builder)
        }

        @JvmStatic
        fun createFitAnimation(layer: g4.b_2, composition: V3.a_2): c4.a_2 {
            return c4.a_2(f4.p_2.a(layer, composition, 1.0F, f4.f_2.b, false), 0)
        }

        @JvmStatic
        fun sessionTypeName(identifier: SessionSKUIdentifier): String {
            return when (identifier) {
                SessionSKUIdentifier.NAV3_SES_CORE_AGTRIP -> "Core Active Guidance Trip Session"
                SessionSKUIdentifier.NAV3_SES_CORE_FDTRIP -> "Core Free Drive Trip Session"
                SessionSKUIdentifier.NAV3_SES_UX_AGTRIP -> "UX Active Guidance Trip Session"
                SessionSKUIdentifier.NAV3_SES_UX_FDTRIP -> "UX Free Drive Trip Session"
                SessionSKUIdentifier.NAV2_SES_TRIP -> "v2 Active Guidance Trip Session"
                SessionSKUIdentifier.NAV2_SES_FDTRIP -> "v2 Free Drive Trip Session"
                else -> throw r_2()
            }
        }

        @JvmStatic
        fun createCenterAnimation(layer: g4.a_2, composition: V3.a_2, scaled: Boolean): c4.b_2 {
            return c4.b_2(f4.p_2.a(layer, composition, if (scaled) h4.e_2.c() else 1.0F, f4.f_2.c, false), 5)
        }

        @JvmStatic
        fun isRunningState(state: navigation.LocationState): Boolean {
            val isStarted = state is navigation.Available
            var running = true
            if (!isStarted) {
                if (state == navigation.EmptyState || state == navigation.LoadingState) {
                    running = false
                } else if (state !is navigation.BleConnected) {
                    throw r_2()
                }
            }
            return running
        }

        @JvmStatic
        fun createFillAnimation(layer: g4.b_2, composition: V3.a_2): c4.a_2 {
            return c4.a_2(f4.p_2.a(layer, composition, 1.0F, f4.f_2.d, false), 2)
        }

        @JvmStatic
        suspend fun loadLottieComposition(
            context: Context,
            spec: Z3.n_2?,
            imageFolder: String?,
            fontFolder: String?,
            fontExtension: String?,
            cacheKey: String?
        ): V3.a_2 {
            // Shares getOrCreateLottieTask's caching, so concurrent loads with the same key wait
            // on one task.
            val task = getOrCreateLottieTask(context, spec, cacheKey)
            if (task == null) {
                throw IllegalArgumentException("Unable to create parsing task for " + spec + ".")
            }
            // Both Z3.o_2 callbacks resume the same continuation, so suspension ends on whichever
            // of the two modes the task reports.
            val composition = suspendCancellableCoroutine<V3.a_2> { continuation ->
                task.b(Z3.o_2(continuation, 0))
                task.a(Z3.o_2(continuation, 1))
            }
            // Images load before fonts, each in the Tf.N_2.b context and only when the composition
            // has any; the folder and extension arguments are used only here.
            if (!composition.images.isEmpty()) {
                withContext(Tf.N_2.b, Z3.q_2(composition, context, imageFolder, null))
            }
            if (!composition.fonts.isEmpty()) {
                withContext(Tf.N_2.b, Z3.p_2(composition, context, fontFolder, fontExtension, null))
            }
            return composition
        }

        @JvmStatic
        fun createFitWidthAnimation(layer: g4.b_2, composition: V3.a_2): c4.a_2 {
            return c4.a_2(f4.p_2.a(layer, composition, h4.e_2.c(), f4.f_2.f, true), 3)
        }

        @JvmStatic
        fun appendLink(builder: r1.c_2, label: String, url: String) {
            // Finds the first occurrence of label in the text built so far. Because range.last
            // equals start plus label length, style and annotation cover start to that end. For
            // example, label "Terms" in "See Terms" gives 4 to 9. A missing label gives a start of
            // -1.
            val start = builder.g().indexOf(label)
            val range = IntRange(start, label.length + start)
            val style = r1.F_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, C1.j_2.c, null, 61439)
            val end = range.last
            builder.b(style, start, end)
            val annotation = O_2(url)
            builder.d.add(r1.b_2(annotation, start, end, 8))
        }

        @JvmStatic
        fun rememberActivityLauncher(contract: m9.e_2, onResult: If.c_2, composer: p_2, changed: Int): c.h_2 {
            composer.U(-1408504823)
            y0.d_2.U(contract, composer)
            val currentOnResult = y0.d_2.U(onResult, composer)
            val key = Kf.b_2.I(arrayOf<Any>(), null, null, c.b_2.b, composer, 3080, 6) as String
            composer.U(1418020823)
            // Without a provided owner, the code unwraps ContextWrapper layers until one is an
            // e.f_2; reaching a context that is not a ContextWrapper yields null, even if that
            // context would qualify.
            var registryOwner = composer.k(c.f_2.a) as e.f_2?
            if (registryOwner == null) {
                var context: Context? = composer.k(LocalContext) as Context
                // Walks the wrapped contexts until one provides an activity result registry
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is e.f_2) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    registryOwner = context as e.f_2?
                    break
                }
            }
            composer.q(false)
            if (registryOwner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val registry = registryOwner.g()
            composer.U(-3687241)
            var rememberedHolder = composer.I()
            val empty = y0.l_2.a
            // The holder and the launcher are each created only when the sentinel comes back, and
            // the launcher wraps that same holder.
            if (rememberedHolder === empty) {
                rememberedHolder = c.a_2()
                composer.d0(rememberedHolder)
            }
            composer.q(false)
            val launcherHolder = rememberedHolder as c.a_2
            composer.U(-3687241)
            var rememberedLauncher = composer.I()
            if (rememberedLauncher === empty) {
                rememberedLauncher = c.h_2(launcherHolder)
                composer.d0(rememberedLauncher)
            }
            composer.q(false)
            val launcher = rememberedLauncher as c.h_2
            // The launcher is returned at once, while the I1.j_2 object handed to y0.d_2.e
            // receives the same launcherHolder, so registration and launcher share it.
            y0.d_2.e(registry, key, contract, I1.j_2(launcherHolder, registry, key, contract, currentOnResult), composer)
            composer.q(false)
            return launcher
        }

        @JvmStatic
        fun rememberMutableHolder(composer: p_2): B3_2 {
            composer.T(-787134184)
            composer.T(1363832725)
            var remembered = composer.I()
            if (remembered === y0.l_2.a) {
                remembered = B3_2()
                composer.d0(remembered)
            }
            val holder = remembered as B3_2
            composer.q(false)
            composer.q(false)
            return holder
        }

        @JvmStatic
        fun toRgbaValues(components: FloatArray): ArrayList<Value> {
            return arrayListOf(
                Value("rgba"), Value(components[0].toDouble()), Value(components[1].toDouble()),
                Value(components[2].toDouble()), Value(components[3].toDouble())
            )
        }

        @JvmStatic
        fun serializerOrThrow(kClass: KClass<*>): KSerializer<*> {
            val serializer = findSerializer(kClass)
            if (serializer == null) {
                throw SerializationException(ig.c0_2.i(kClass))
            }
            return serializer
        }

        @JvmStatic
        fun argbToFloats(color: Int): FloatArray {
            return floatArrayOf(((color shr 16) and 0xff).toFloat(), ((color shr 8) and 0xff).toFloat(),
                (color and 0xff).toFloat(), ((color shr 24) and 0xff) / 255.0F)
        }

        @JvmStatic
        fun serializerForType(module: SerializersModule, type: Type): KSerializer<*> {
            val serializer = ha.b_2.a0(module, type, true)
            if (serializer == null) {
                val rawClass = ha.b_2.X(type)
                throw SerializationException(ig.c0_2.i(rawClass.kotlin))
            }
            return serializer
        }

        @JvmStatic
        fun findSerializer(kClass: KClass<*>): KSerializer<*>? {
            val noArguments = arrayOf<KSerializer<Any?>>()
            var serializer: KSerializer<*>? = ig.c0_2.d(kClass.java, *noArguments)
            if (serializer == null) {
                serializer = (ig.j0_2.a as Map<*, *>)[kClass] as KSerializer<*>?
            }
            return serializer
        }

        @JvmStatic
        fun findTypeSerializer(module: SerializersModule, type: KType): KSerializer<*>? {
            return Qf.l_2.L(module, type, false)
        }

        @JvmStatic
        fun findTypeArgumentSerializers(module: SerializersModule, typeArguments: List<KType>, failOnMissing: Boolean): ArrayList<KSerializer<*>>? {
            val serializers: ArrayList<KSerializer<*>>
            if (!failOnMissing) {
                serializers = ArrayList(typeArguments.size)
                for (type in typeArguments) {
                    val serializer = findTypeSerializer(module, type) ?: return null
                    serializers.add(serializer)
                }
                return serializers
            }
            serializers = ArrayList(typeArguments.size)
            for (type in typeArguments) {
                val serializer = Qf.l_2.L(module, type, true)
                if (serializer == null) {
                    val kClass = ig.c0_2.h(type)
                    throw SerializationException(ig.c0_2.i(kClass))
                }
                serializers.add(serializer)
            }
            return serializers
        }
    }
}
