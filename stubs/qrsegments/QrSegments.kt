// Stands in for ZXing's QR minimal encoder internals (MinimalEncoder's Edge and ResultNode, and the
// capacity check of Encoder), which are package-private in ZXing core and so cannot be called; the
// mode and version they use are ZXing's own (qrmodes).
package qrsegments

import app.tasks.CmSdkTaskHolder
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import qrencoding.EncoderSettings
import qrmodes.QrMode
import qrmodes.QrVersion

/** One step of the encoding graph: [characterLength] characters from [fromPosition] in [mode]. */
class QrEdge(
    @JvmField val mode: QrMode,
    @JvmField val fromPosition: Int,
    @JvmField val charsetIndex: Int,
    @JvmField val characterLength: Int,
    @JvmField val previous: QrEdge?,
)

/** One segment of the chosen encoding, in the owner's (the result list form's) text and charsets. */
class QrSegment(
    private val owner: CmSdkTaskHolder,
    @JvmField val mode: QrMode,
    @JvmField val fromPosition: Int,
    @JvmField val charsetIndex: Int,
    @JvmField val characterLength: Int,
) {
    private val settings: EncoderSettings
        get() = owner.tertiary as EncoderSettings

    /** The number of bytes the segment's text takes in its charset (the byte mode's count). */
    fun byteCount(): Int {
        val text = settings.text.substring(fromPosition, fromPosition + characterLength)
        return text.toByteArray(settings.charsets[charsetIndex]).size
    }

    override fun toString(): String {
        val builder = StringBuilder().append(mode).append('(')
        if (mode == QrMode.ECI) {
            builder.append(settings.charsets[charsetIndex].displayName())
        } else {
            // Characters outside printable ASCII are shown as '.'.
            val text = settings.text.substring(fromPosition, fromPosition + characterLength)
            for (c in text) {
                builder.append(if (c.code < 32 || c.code > 126) '.' else c)
            }
        }
        return builder.append(')').toString()
    }
}

object QrCapacity {
    /** Whether [bits] of data fit in [version]'s data codewords at [level]. */
    @JvmStatic
    fun willFit(bits: Int, version: QrVersion, level: ErrorCorrectionLevel): Boolean {
        val totalBytes = version.totalCodewords
        val ecBytes = version.getECBlocksForLevel(level).totalECCodewords
        val dataBytes = totalBytes - ecBytes
        return dataBytes >= (bits + 7) / 8
    }
}
