// Stands in for the map gestures library's detectors (no package served on Maven Central) under
// their shrunk names in Nb: each keeps the context and manager it is built with and the
// thresholds set on it, so the gestures manager that FirmwareUpdateCoordinator(context) builds runs.
// e_2 is the multi-finger base the detectors share; n_2 is the single-finger detector.
package Nb

import android.content.Context

open class e_2(@JvmField val a_3: Context, @JvmField val manager: Any?) {
    /** The span threshold, in pixels. */
    @JvmField var j = 0f
}

/** The rotate detector: v is its angle threshold. */
class i(context: Context, manager: Any?) : e_2(context, manager) {
    @JvmField var v = 0f
}

/** The scale detector: E is its span-since-start threshold. */
class p_2(context: Context, manager: Any?) : e_2(context, manager) {
    @JvmField var E = 0f
}

/** The shove detector: w is its pixel threshold, v its maximum angle. */
class j_2(context: Context, manager: Any?) : e_2(context, manager) {
    @JvmField var w = 0f
    @JvmField var v = 0f
}

/** The sideways shove detector: w is its pixel threshold, v its maximum angle. */
class k_2(context: Context, manager: Any?) : e_2(context, manager) {
    @JvmField var w = 0f
    @JvmField var v = 0f
}

/** The multi-finger tap detector: q is its movement threshold, p its time threshold in ms. */
class f_2(context: Context, manager: Any?) : e_2(context, manager) {
    @JvmField var q = 0f
    @JvmField var p = 0L
}

/** The move detector. */
class c_2(context: Context, manager: Any?) : e_2(context, manager)

/** The single-finger detector. */
class n_2(@JvmField val a_3: Context, @JvmField val manager: Any?)
