/*
 * Gathers many interface implementations in one class: the constructor value kind picks the branch
 * taken in zza and h, and most other overrides return fixed values or do nothing. The companion
 * holds stateless helpers for sign-preserving piecewise-linear interpolation, building a host from
 * a style resource, and making a one-segment Path. g turns a settings JSON object into a Da.c_2,
 * with defaults for absent keys. e reads two integers through versions and turns them into a
 * three-way choice.
 */
package app.host

import T9.a_2
import T9.k_2
import V2.L1_2
import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.e0_2
import androidx.lifecycle.g0_2
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzqm
import com.google.android.gms.internal.measurement.zzqn
import com.google.android.gms.internal.measurement.zzrl
import com.google.android.gms.internal.mlkit_common.zzss
import com.mapbox.maps.CustomLayerHost
import com.mapbox.maps.CustomLayerRenderParameters
import java.util.Arrays
import kotlin.reflect.KClass
import org.json.JSONObject
import measurement.support.B_2
import measurement.support.G_2

class MultiServiceHost(
    @JvmField val kind: Int,
) :
    CustomLayerHost,
    Da.d_2,
    M8.a_2,
    Rb.a_2,
    L1_2,
    Y3.b_2,
    g0_2,
    l.w_2,
    m9.c_2,
    qa.d_2,
    ua.a_2,
    G_2 {

    companion object {
        @JvmField
        var instance: MultiServiceHost? = null

        // Piecewise-linear lookup of |value| in inputs, mapped onto outputs; the sign of value is kept.
        @JvmStatic
        fun interpolate(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
            // inputs must be sorted ascending for binarySearch, and outputs must be at least as
            // long.
            var interpolated = 0.0f
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            val binarySearch = Arrays.binarySearch(inputs, abs)
            if (binarySearch >= 0) {
                return signum * outputs[binarySearch]
            }
            // For a missing key binarySearch returns -(insertionPoint) - 1, so upperIndex is the
            // insertion point and lowerIndex the entry below abs; inputs [1, 2] with abs 1.5 give
            // -2, so upperIndex is 1 and lowerIndex is 0.
            val negatedInsertion = binarySearch + 1
            val upperIndex = -negatedInsertion
            val lowerIndex = upperIndex - 1
            val lastIndex = inputs.size - 1
            // Past the last input the result follows the line from the origin through the last
            // point, applied to the signed value: inputs [1, 2], outputs [10, 30] and value 3 give
            // 30 / 2 * 3 = 45.
            if (lowerIndex >= lastIndex) {
                val lastInput = inputs[lastIndex]
                val lastOutput = outputs[lastIndex]
                var result = 0.0f
                // A zero last input returns 0 rather than dividing by zero.
                if (lastInput != 0.0f) {
                    result = (lastOutput / lastInput) * value
                }
                return result
            }
            val lowerInput: Float
            val upperInput: Float
            val lowerOutput: Float
            val upperOutput: Float
            // Below the first input the segment starts at (0, 0).
            if (lowerIndex == -1) {
                lowerInput = 0.0f
                upperInput = inputs[0]
                lowerOutput = 0.0f
                upperOutput = outputs[0]
            } else {
                lowerInput = inputs[lowerIndex]
                upperInput = inputs[upperIndex]
                lowerOutput = outputs[lowerIndex]
                upperOutput = outputs[upperIndex]
            }
            // Equal neighbouring inputs keep the fraction at 0, which yields the lower output.
            if (lowerInput != upperInput) {
                interpolated = ((abs - lowerInput) / (upperInput - lowerInput))
            }
            // With inputs [1, 2], outputs [10, 30] and value -1.5 the fraction is 0.5, giving -(20
            // * 0.5 + 10) = -20.
            return signum * ((upperOutput - lowerOutput) * interpolated.coerceIn(0.0f, 1.0f) + lowerOutput)
        }

        @JvmStatic
        fun fromStyleResource(
            context: Context,
            styleResId: Int,
        ): MultiServiceHost {
            z.c_2.O(
                "Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0
            )
            val obtainStyledAttributes = context.obtainStyledAttributes(
                styleResId, B9.a_2.l
            )
            // Attributes 0, 2, 1 and 3 become left, top, right and bottom; a missing one reads as
            // 0.
            val dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            val rect = Rect(
                dimensionPixelOffset,
                dimensionPixelOffset2,
                dimensionPixelOffset3,
                dimensionPixelOffset4
            )
            val colorStateList = a.a_2.S(context, obtainStyledAttributes, 4)
            val colorStateList2 = a.a_2.S(context, obtainStyledAttributes, 9)
            val colorStateList3 = a.a_2.S(context, obtainStyledAttributes, 7)
            val dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0)
            val resourceId = obtainStyledAttributes.getResourceId(5, 0)
            val resourceId2 = obtainStyledAttributes.getResourceId(6, 0)
            k_2.a(context, resourceId, resourceId2, a_2(0)).a()
            // All reads must come before recycle, which hands the TypedArray back.
            obtainStyledAttributes.recycle()
            // kind 15 is fixed whatever the style holds, so zza and h take their else branches for
            // this host.
            val host = MultiServiceHost(15)
            z.c_2.R(rect.left)
            z.c_2.R(rect.top)
            z.c_2.R(rect.right)
            z.c_2.R(rect.bottom)
            return host
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
    }

    /**
     * Kinds 24 to 28 each pick one source and every other kind takes the else branch; three of the
     * branches convert their result to Int.
     */
    override fun zza(): Any = when (kind) {
        24 -> zzrl.zzd()
        25 -> zzow.zzac().toInt()
        26 -> zzqn.zzb()
        27 -> zzow.zzag().toInt()
        28 -> zzqm.zza()
        else -> zzow.zzak().toInt()
    }

    override fun l(): i4.a_2 {
        throw IllegalStateException("not implemented")
    }

    /**
     * The Kotlin class becomes its Java class and passes through s to b; s drops the extras.
     */
    override fun i(modelClass: KClass<*>, resolver: M2.b_2): e0_2 = s(modelClass.java, resolver)

    override fun s(c: Class<*>, extras: M2.b_2): e0_2 = b(c)

    override fun b(c: Class<*>): e0_2 = zf.h_2.E(c)

    override fun m(f: Float): Boolean {
        return false
    }

    override fun d(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun k(): Float {
        return 0.0f
    }

    override fun a(): Float {
        return 1.0f
    }

    /**
     * Both branches fetch wb.g_2 from the container with a cast that throws on any other result.
     * Kind 21 returns an xb.a_2, while other kinds first call zzss.zzb with "common" and then
     * return a ub.a_2.
     */
    override fun h(container: ue.g_2): Any =
        when (kind) {
            21 -> {
                val component = container.a(wb.g_2::class.java) as wb.g_2
                xb.a_2(0)
            }
            else -> {
                val component = container.a(wb.g_2::class.java) as wb.g_2
                zzss.zzb("common")
                ub.a_2(0)
            }
        }

    override fun j(menu: l.l_2): Boolean {
        return false
    }

    override fun c(menu: l.l_2, allClosing: Boolean) {
    }

    override fun g(timeProvider: B_2, jsonObject: JSONObject): Da.c_2 {
        jsonObject.optInt("settings_version", 0)

        // Absent keys fall back to defaults: 3600 seconds of cache, an upload rate of 10.0, a
        // backoff base of 1.2 and 60-second backoff steps.
        val cacheDuration = jsonObject.optInt("cache_duration", 3600)

        val uploadRate = jsonObject.optDouble("on_demand_upload_rate_per_minute", 10.0)

        val backoffBase = jsonObject.optDouble("on_demand_backoff_base", 1.2)

        val backoffStepSeconds = jsonObject.optInt("on_demand_backoff_step_duration_seconds", 60)

        // Without a session object, the empty JSONObject yields the default limit of 8.
        val sessionData = if (jsonObject.has("session")) {
            Da.b_2(jsonObject.getJSONObject("session").optInt("max_custom_exception_events", 8))
        } else {
            Da.b_2(JSONObject().optInt("max_custom_exception_events", 8))
        }

        // features is required, since getJSONObject throws JSONException when it is missing;
        // inside it, collect_reports defaults to true and the other two flags to false.
        val features = jsonObject.getJSONObject("features")
        val featureFlags = Da.a_2(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false)
        )

        // Without expires_at the expiry is now plus cache_duration seconds. 1000L makes the
        // product Long so it cannot overflow Int, and the default 3600 puts the expiry 3,600,000
        // ms ahead.
        val expiresAtMillis = if (jsonObject.has("expires_at")) {
            jsonObject.optLong("expires_at")
        } else {
            System.currentTimeMillis() + cacheDuration * 1000L
        }
        return Da.c_2(
            expiresAtMillis,
            sessionData,
            featureFlags,
            uploadRate,
            backoffBase,
            backoffStepSeconds
        )
    }

    override fun f(): Long {
        return System.currentTimeMillis()
    }

    /**
     * The custom-layer callbacks are empty, so this host draws nothing and keeps no state between
     * them.
     */
    override fun contextLost() {
    }

    override fun render(parameters: CustomLayerRenderParameters) {
    }

    override fun deinitialize() {
    }

    override fun initialize() {
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun o() {
    }

    override fun p(s: String): Any {
        return s
    }

    /**
     * The bundle is ignored; the only effect is a debug message, written only when the tag is
     * loggable at level 3, Log.DEBUG.
     */
    override fun n(data: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    override fun e(context: Context, moduleId: String, versions: m9.b_2): N9.m_2 {
        val result = N9.m_2()
        result.a = versions.f(context, moduleId)
        // The flag passed to l is true only when the first value read is 0.
        val remoteVersion = if (result.a != 0) {
            result.b = versions.l(context, moduleId, false)
            result.b
        } else {
            result.b = versions.l(context, moduleId, true)
            result.b
        }
        val localVersion = result.a
        // 0: neither version available, -1: local is at least as new, 1: remote is newer
        val selection = if (localVersion == 0 && remoteVersion == 0) 0 else if (localVersion >= remoteVersion) -1 else 1
        // For example a = 0, b = 0 gives 0; a = 5, b = 5 gives -1; a = 3, b = 5 gives 1.
        result.c = selection
        return result
    }
}
