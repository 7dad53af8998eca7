/*
 * Groups an index-based value supplier with helpers for public suffix lookup and protocol
 * negotiation. zza returns one measurement library result per index from 0 to 11 and the last
 * branch for any other. The no-argument constructor uses index 14, which falls to that last
 * branch. binarySearch finds a dotted domain in a sorted list of entries, each ending with a
 * newline. protocolNames drops HTTP/1.0 and names the rest, lengthPrefixedProtocols writes those
 * names, and isDalvik checks the VM name.
 */
package measurement.support

import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzqa
import com.google.android.gms.internal.measurement.zzqg
import com.google.android.gms.internal.measurement.zzqz
import com.google.android.gms.internal.measurement.zzrf
import com.google.android.gms.internal.measurement.zzrk
import com.google.android.gms.internal.measurement.zzrq
import com.google.android.gms.internal.measurement.zzsc
import java.nio.charset.StandardCharsets
import okhttp3.internal.publicsuffix.PublicSuffixDatabase

class ProtocolDomainUtils(
    val index: Int,
) : ValueSupplier {
    constructor() : this(14) {
        A2.s_2()
        val config = v1.b_2()
        config.a = v1.a_2.a
        config.b = v1.a_2.b
        config.c = 0
    }

    override fun zza(): Any =
        when (index) {
            0 -> zzqa.zzb()
            1 -> zzow.zzt()
            2 -> zzow.zzaj()
            3 -> zzrf.zze()
            4 -> zzrf.zza()
            5 -> zzow.zzy()
            6 -> zzow.zzav()
            7 -> zzow.zzax()
            8 -> zzrk.zza()
            9 -> zzsc.zza()
            10 -> zzrq.zzb()
            11 -> zzqg.zza()
            else -> zzqz.zzc()
        }

    companion object {
        /**
         * Binary search over the sorted, newline-separated entries in [bytes] for the domain made of
         * [labels] from [labelIndex] on, labels joined by dots. Returns the matching entry or null.
         */
        @JvmStatic
        fun binarySearch(
            bytes: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int,
        ): String? {
            PublicSuffixDatabase.Companion
            var low = 0
            // [low, high) is a range of byte offsets that each pass narrows to the entries before
            // or after the middle one.
            var high = bytes.size
            while (low < high) {
                // Step back to the start of the entry around the middle.
                var newline = (low + high) / 2
                // If the middle falls in the first entry, the walk stops at -1, so start becomes
                // 0.
                while (newline > -1 && bytes[newline] != '\n'.code.toByte()) {
                    newline--
                }
                val start = newline + 1
                // The forward scan needs every entry, the last one included, to end with a
                // newline.
                var end = start + 1
                while (bytes[end] != '\n'.code.toByte()) {
                    end++
                }
                val lineLength = end - start

                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var lineByteIndex = 0
                var difference = 0
                // Compares the dotted domain with the entry byte by byte and inserts '.' between
                // labels, so the labels ["ab","c"] are read as a, b, '.', c.
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        val value = labels[currentLabel][labelByteIndex]
                        og.b_2.a
                        // Masking to 0..255 compares bytes as unsigned values, so non-ASCII bytes
                        // sort after ASCII ones.
                        labelByte = value.toInt() and 0xff
                    }
                    val lineByte = bytes[start + lineByteIndex]
                    og.b_2.a
                    difference = labelByte - (lineByte.toInt() and 0xff)
                    if (difference != 0) {
                        break
                    }
                    lineByteIndex++
                    labelByteIndex++
                    if (lineByteIndex == lineLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // After the dot is compared, the shared increment brings this index to 0, the
                    // next label's first byte.
                    labelByteIndex = -1
                }

                // A positive difference means the domain sorts after this entry, so the search
                // moves past end.
                if (difference >= 0) {
                    if (difference > 0) {
                        low = end + 1
                        continue
                    }
                    // When every compared byte is equal, the side with bytes left sorts later. For
                    // example, ["ab","c"] against the entry "ab" leaves lineRemaining 0 and
                    // labelRemaining 1 (the pending dot is not counted), so low moves past the
                    // entry. Equal remainders mean an exact match.
                    val lineRemaining = lineLength - lineByteIndex
                    var labelRemaining = labels[currentLabel].size - labelByteIndex
                    for (i in currentLabel + 1 until labels.size) {
                        labelRemaining += labels[i].size
                    }
                    if (labelRemaining >= lineRemaining) {
                        if (labelRemaining <= lineRemaining) {
                            return String(bytes, start, lineLength, StandardCharsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                // Reached when the domain sorts before this entry, through a negative difference
                // or because its bytes ran out first.
                high = newline
            }
            return null
        }

        /** Names of the given protocols, leaving out HTTP/1.0. */
        @JvmStatic
        fun protocolNames(protocols: List<ng.C_2>): ArrayList<String> =
            protocols.filter { protocol -> protocol != ng.C_2.HTTP_1_0 }.map { protocol -> protocol.toString() } as ArrayList<String>

        /** The protocol names, each preceded by its length as one byte. */
        @JvmStatic
        fun lengthPrefixedProtocols(protocols: List<ng.C_2>): ByteArray {
            val buffer = Cg.i()
            for (name in protocolNames(protocols)) {
                buffer.j0(name.length)
                buffer.p0(name)
            }
            return buffer.S(buffer.b)
        }

        /**
         * Android runtimes, ART included, report "Dalvik" for java.vm.name.
         */
        @JvmStatic
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")
    }
}
