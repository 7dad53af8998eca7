/*
 * Puts many single-method callback interfaces on one class, so one instance can serve as a date
 * filter, value parser, task continuation, module selector, component builder or profile-install
 * logger. Only get() reads kind: it picks which supplier to call. The companion keeps two shared
 * nullable instances and a lazily stored float table. It also converts hex strings, text and byte
 * arrays into ByteSequence values. Most overrides are stateless. applyMaxElevation instead changes
 * the card's background drawable and shadow padding in place.
 */
package app.profile2

import app.bytes.ByteChecks
import app.bytes.ByteSequence
import app.calendar.DateFilter
import app.cardview.CardBackground
import app.cardview.ShadowPaddings
import app.components.DependencyContainer
import app.config.ValueParser
import app.dates.DateConversions
import app.diagnostics.CompressionListener
import app.flags.FlagSupplier
import app.hex.HexDigits
import app.math.LookupTables
import app.modules.ModulePolicy
import app.modules.VersionSource
import app.profile.InstallResultListener
import app.registry.ComponentBuilder
import app.remote.RemoteComponent
import app.remote.RemoteDependency
import app.selection.ModuleSelection
import app.storage.FailureHandler
import app.storage.StorageFailure
import app.touch.Touch

import android.content.Context
import android.util.Log

import androidx.cardview.widget.CardView

import com.google.android.gms.internal.measurement.zzor
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzqn
import com.google.android.gms.internal.measurement.zzrl
import com.google.android.gms.internal.measurement.zzrr
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import java.io.Serializable
import java.time.LocalDate

import kotlin.math.ceil

class AppCallbacks(@JvmField val kind: Int) :
    DateFilter,
    FlagSupplier,
    InstallResultListener,
    ComponentBuilder,
    ModulePolicy,
    Continuation<Any?, Any?>,
    ValueParser,
    FailureHandler,
    CompressionListener {

    companion object {
        /**
         * Both are null until other code assigns them, and they are shared by every caller.
         */
        @JvmField var primary: AppCallbacks? = null
        @JvmField var secondary: AppCallbacks? = null

        // Shared table, allocated on first use.
        @JvmStatic
        fun scratchFloats(): FloatArray = LookupTables.table ?: run {
            val table = FloatArray(91)
            LookupTables.table = table
            table
        }

        @JvmStatic
        fun hexToBytes(hex: String): ByteSequence {
            // Each byte needs two hex characters, so an odd length is rejected before any work is
            // done.
            if (hex.length % 2 != 0) throw IllegalArgumentException("Unexpected hex string: $hex")
            val out = ByteArray(hex.length / 2)
            for (i in out.indices step 1) {
                // The high nibble is shifted four bits and added to the low one. A sum such as
                // 10*16+3 = 163 exceeds 127, so toByte wraps it to -93.
                val hi = HexDigits.valueOf(hex[i * 2]) shl 4
                val lo = HexDigits.valueOf(hex[i * 2 + 1])
                out[i] = (hi + lo).toByte()
            }
            return ByteSequence(out)
        }

        @JvmStatic
        fun stringToBytes(text: String): ByteSequence {
            // Kotlin's toByteArray encodes as UTF-8. The source text is stored on the result, so
            // the string does not need to be decoded again.
            val bytes = text.toByteArray()
            val result = ByteSequence(bytes)
            result.utf8 = text
            return result
        }

        @JvmStatic
        fun bytesToBuffer(bytes: ByteArray): ByteSequence {
            val n = bytes.size
            // The range covers the whole array. copyOfRange then makes a separate copy, so later
            // edits to the caller's array do not reach the sequence.
            ByteChecks.checkRange(bytes.size, 0, n)
            return ByteSequence(bytes.copyOfRange(0, n))
        }
    }


    /**
     * Today and earlier dates pass, and any date after the current local date is rejected.
     */
    override fun isAllowed(utcMillis: Long): Boolean =
        DateConversions.toLocalDate(DateConversions.fromEpochMillis(utcMillis)).compareTo(LocalDate.now()) <= 0

    /**
     * Never returns normally, because every failure is rethrown to the caller.
     */
    override fun handle(failure: StorageFailure): Any? = throw failure

    override fun onResult(code: Int, serializable: Serializable?) {
        // Code 9 and any unlisted code map to an empty message.
        val n = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, with the serializable passed as the throwable.
        // That value must therefore be a Throwable or null, or the cast throws. All other codes
        // are logged at debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", n)
        } else {
            Log.e("ProfileInstaller", n, serializable as Throwable?)
        }
    }

    override fun select(context: Context, name: String, source: VersionSource): ModuleSelection {
        val result = ModuleSelection()
        // The remote version is checked first. If it is nonzero, chosenSource becomes 1 and the
        // local version is never queried. A nonzero local version gives -1. If both are zero,
        // chosenSource keeps ModuleSelection's default.
        result.remoteVersion = source.remoteVersion(context, name, true)
        if (result.remoteVersion != 0) {
            result.chosenSource = 1
        } else {
            result.localVersion = source.localVersion(context, name)
            if (result.localVersion != 0) {
                result.chosenSource = -1
            }
        }
        return result
    }

    override fun build(container: DependencyContainer): Any =
        RemoteComponent(container.providerOf(RemoteDependency::class.java))

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Stores the elevation as the background's padding and copies the card's two padding flags
     * into it. Bounds are recomputed and the drawable redrawn only when one of the three values
     * changed.
     */
    fun applyMaxElevation(card: Touch, elevation: Float) {
        val background = card.drawable as CardBackground
        val cardView = card.view as CardView
        val useCompatPadding = cardView.useCompatPadding

        val preventCornerOverlap = cardView.preventCornerOverlap
        if (elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = elevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding the card gets no shadow padding, whatever the elevation.
        if (!cardView.useCompatPadding) {
            card.setShadowPadding(0, 0, 0, 0)
            return
        }
        val padding = background.padding
        val radius = background.radius
        val preventCornerOverlap1 = cardView.preventCornerOverlap
        // Fractional paddings round up, so a computed 2.1 becomes 3 pixels. Left and right share
        // the horizontal value, and top and bottom share the vertical one.
        val horizontal = ceil(ShadowPaddings.horizontal(padding, radius, preventCornerOverlap1).toDouble()).toInt()
        val vertical = ceil(ShadowPaddings.vertical(padding, radius, preventCornerOverlap1).toDouble()).toInt()
        card.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * The match ignores case, so "TRUE" gives true. Any other text, such as "yes", throws.
     */
    override fun parse(s: String): Any = when {
        s.equals("true", ignoreCase = true) -> true
        s.equals("false", ignoreCase = true) -> false
        else -> throw RuntimeException("Boolean value should be either true or false string but is $s")
    }

    /**
     * A failed task is only logged. Both outcomes return null, and the exception passed to the log
     * may itself be null.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            Log.e(
                "FirebaseCrashlytics",
                "Error fetching settings.",
                task.exception,
            )
        }
        return null
    }

    /**
     * Kinds 24 to 28 each pick their own supplier, and any other kind falls through to the last
     * one. Kind 27 and the fallback convert their values with toInt.
     */
    override fun get(): Any = when (kind) {
        24 -> zzrl.zzf()
        25 -> zzrr.zzb()
        26 -> zzqn.zzc()
        27 -> zzow.zzah().toInt()
        28 -> zzor.zza()
        else -> zzow.zzk().toInt()
    }
}
