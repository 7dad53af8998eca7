/*
 * Gathers unrelated callbacks behind one class. The constructor fixes the integer variant, and
 * only h, toString and zza branch on it: the no-arg constructor sets 9 and the ValueHolder
 * constructor sets 15. The companion holds static helpers: logging that forwards to each tree in
 * Hg.a_2.b, font matching by weight and slant, string and file to path conversion, and decoding a
 * string into a List<String>.
 */
package wb

import app.tasks.ValueHolder

import Cg.B_2

import Qb.w_2

import R0.D_2
import R0.F_2
import R0.M_2

import android.content.Context
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.os.Looper
import android.text.TextUtils

import androidx.preference.EditTextPreference
import androidx.preference.Preference

import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzox
import com.google.android.gms.internal.measurement.zzpi
import com.google.android.gms.internal.measurement.zzpo
import com.google.android.gms.internal.measurement.zzrl
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentRegistrar

import ig.r0

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import measurement.support.G_2
import measurement.support.s0_2

import app.route.ui.v0_2

class AppLogger : qa.d_2, Ea.a_2, M_2, Rb.a_2, X2.a_2, m9.c_2, qa.e_2, G_2 {
    val variant: Int

    constructor(variant: Int) {
        this.variant = variant
    }

    constructor(holder: ValueHolder) {
        variant = 15
        xb.a_2(holder)
        Z.p_2(holder)
    }

    constructor() {
        variant = 9
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * The result depends on size alone. layoutDirection and density are ignored, and size is
     * passed with 0L to v0_2.D.
     */
    override fun a(size: Long, layoutDirection: E1.k_2, density: E1.b_2): F_2 =
        D_2(v0_2.D(0L, size))

    /**
     * Returns one entry per component, in registry order. Entries whose a is null pass through
     * unchanged. Every other field of a rebuilt entry is copied as is.
     */
    override fun b(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        for (component in registrar.components as List<qa.b_2>) {
            var current = component
            val a = current.a
            // Named components are rebuilt with a factory that wraps the original one
            if (a != null) {
                val factory = A.e_2(22, a, current)
                current = qa.b_2(a, current.b, current.c, current.d, current.e, factory, current.g)
            }
            list.add(current)
        }
        return list
    }

    /**
     * A null or empty text counts as empty for TextUtils.isEmpty. In that case the string resource
     * 2131886594 is shown instead.
     */
    override fun c(preference: Preference): CharSequence? {
        val editTextPreference: EditTextPreference = preference as EditTextPreference
        return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(2131886594) else editTextPreference.text
    }

    /**
     * c records the outcome. It is -1 when versions.f is nonzero and 1 when f is 0 and versions.l
     * is nonzero. It is left unset when both are 0. l is only queried when f returned 0.
     */
    override fun e(context: Context, moduleId: String, versions: m9.b_2): N9.m_2 {
        val selection = N9.m_2()
        selection.a = versions.f(context, moduleId)
        if (selection.a != 0) {
            selection.c = -1
        } else {
            selection.b = versions.l(context, moduleId, true)
            if (selection.b != 0) {
                selection.c = 1
            }
        }
        return selection
    }

    /**
     * Variant 3 wraps the g_2 fetched from container and 17 delegates to the analytics connector's
     * component lambda. Every other variant builds a fresh registry and starts its own cleaner
     * thread on each call.
     */
    override fun h(container: ue.g_2): Any {
        when (variant) {
            3 -> {
                val dependency = container.a(g_2::class.java) as g_2
                return Bb.e_2(dependency)
            }

            17 -> return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

            else -> {
                val registry = a_2()
                val cleanupAction = A2.n_2(2)
                val queue = registry.a
                val references = registry.b
                // The l_2 entry is added before the thread starts, so the cleaner sees it from its
                // first pass.
                references.add(l_2(registry, queue, references, cleanupAction))
                val cleaner = s0_2(11, queue, references, false)
                // Background daemon thread that drains the reference queue
                val thread = Thread(cleaner, "MlKitCleaner")
                // Being a daemon, the thread does not keep the JVM from exiting.
                thread.isDaemon = true
                thread.start()
                return registry
            }
        }
    }

    /**
     * Arrays of up to 1024 frames are returned unchanged. For example, 2000 frames keep indices 0
     * to 511 and 1488 to 1999.
     */
    override fun i(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        // Keeps only the first and the last 512 frames
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        // The cast holds because the two copies fill all 1024 slots.
        @Suppress("UNCHECKED_CAST")
        return trimmed as Array<StackTraceElement>
    }

    /**
     * Expects at least two comma-separated numbers: "1.5,2" gives 1.5 and 2.0, passed to w_2 after
     * null. A single part throws IndexOutOfBoundsException, a non-number throws
     * NumberFormatException, and parts after the second are ignored.
     */
    override fun p(s: String): Any {
        val parts = s.split(",")
        val first = parts[0].toDouble()
        val second = parts[1].toDouble()
        return w_2(null, first, second)
    }

    /**
     * Only variant 7 has a fixed name. Every other variant uses the default class-and-hash string.
     */
    override fun toString(): String = when (variant) {
        7 -> "RectangleShape"
        else -> super.toString()
    }

    /**
     * Variants 24 to 28 each call a different static accessor, and only 28 converts its result
     * with toInt. Every other variant goes to zzow.zzz, including 9 and 15 from the constructors.
     */
    override fun zza(): Any = when (variant) {
        24 -> zzrl.zzk()
        25 -> zzpo.zzb()
        26 -> zzox.zzc()
        27 -> zzpi.zzc()
        28 -> zzow.zzai().toInt()
        else -> zzow.zzz()
    }

    companion object {
        @JvmField
        var instance: AppLogger? = null

        /** Logs [t] as an error through the planted trees (Timber.e). */
        @JvmStatic
        fun e(t: Throwable) = timber.log.Timber.e(t)

        /**
         * The first argument's toString becomes the message, or null when there are no arguments
         * or the first is null. The remaining arguments go to every tree in Hg.a_2.b as format
         * arguments.
         */
        @JvmStatic
        fun logDebug(vararg args: Any?) {
            for (tree in Hg.a_2.b) {
                tree.d(args.firstOrNull()?.toString(), *args.drop(1).toTypedArray())
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun decodeList(value: String): List<String> {
            val json = jg.c_2.d
            // Only the List type is checked by this cast, so an element of another type fails
            // later, when it is read as a String.
            return json.a(z.c_2.X(ig.d_2(r0.a, 0)), value) as List<String>
        }

        /**
         * Sends a null message at Log.ASSERT priority to every tree.
         */
        @JvmStatic
        fun logAssert() {
            for (tree in Hg.a_2.b) {
                tree.log(android.util.Log.ASSERT, null as String?)
            }
        }

        @JvmStatic
        fun logInfo(vararg args: Any?) {
            // Takes its arguments the same way as logDebug, but logs at info level.
            for (tree in Hg.a_2.b) {
                tree.i(args.firstOrNull()?.toString(), *args.drop(1).toTypedArray())
            }
        }

        /** Returns the font of [family] whose weight and slant come closest to the bold/italic [style] flags. */
        @JvmStatic
        fun findClosestFont(family: FontFamily, style: Int): Font {
            // Bit 1 of style selects weight 700 (otherwise 400), and bit 2 selects slant 1
            // (otherwise 0). For example, style 3 targets weight 700 with slant 1.
            val target = FontStyle(if ((style and 1) != 0) 700 else 400, if ((style and 2) != 0) 1 else 0)
            var font = family.getFont(0)
            var distance = styleDistance(target, font.style)
            for (index in 1 until family.size) {
                val candidate = family.getFont(index)
                val candidateDistance = styleDistance(target, candidate.style)
                // Strict less-than keeps the earliest font when two are equally close. Index 0 is
                // read without checking the family's size.
                if (candidateDistance < distance) {
                    font = candidate
                    distance = candidateDistance
                }
            }
            return font
        }

        @JvmStatic
        fun stringToPath(s: String, normalize: Boolean): B_2 {
            // Writes s into a new Cg.i buffer and hands it to Dg.c_2.d with the normalize flag.
            val buffer = Cg.i()
            buffer.p0(s)
            return Dg.c_2.d(buffer, normalize)
        }

        @JvmStatic
        fun fileToPath(file: File): B_2 {
            // File.toString gives the path as written, and it is converted without normalization.
            val s = file.toString()
            return stringToPath(s, false)
        }

        /**
         * Each full 100 of weight difference costs 1, and integer division makes a gap under 100
         * cost 0. A slant mismatch adds 2. For example, 700 upright against 400 with slant 1 gives
         * 3 + 2 = 5.
         */
        @JvmStatic
        fun styleDistance(style: FontStyle, other: FontStyle): Int =
            Math.abs(style.weight - other.weight) / 100 + (if (style.slant == other.slant) 0 else 2)

        @JvmStatic
        fun logVerbose(vararg args: Any?) {
            for (tree in Hg.a_2.b) {
                // Takes its arguments the same way as logDebug, but logs at verbose level.
                tree.v(args.firstOrNull()?.toString(), *args.drop(1).toTypedArray())
            }
        }

        @JvmStatic
        fun logError(vararg args: Any?) {
            for (tree in Hg.a_2.b) {
                // Takes its arguments the same way as logDebug, but logs at error level. A call
                // with no arguments logs a null message.
                tree.e(args.firstOrNull()?.toString(), *args.drop(1).toTypedArray())
            }
        }

        @JvmStatic
        fun logWtf() {
            // Sends a null message to every tree's wtf.
            for (tree in Hg.a_2.b) {
                tree.wtf(null as String?)
            }
        }

        @JvmStatic
        fun logWarning(vararg args: Any?) {
            for (tree in Hg.a_2.b) {
                // Takes its arguments the same way as logDebug, but logs at warning level.
                tree.w(args.firstOrNull()?.toString(), *args.drop(1).toTypedArray())
            }
        }

        /** A debug log with no message through the planted trees (Timber.d). */
        @JvmStatic
        fun log() = timber.log.Timber.d(null as String?)

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }
}
