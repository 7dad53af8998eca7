/*
 * Holds one of several unrelated values chosen by the constructor and recorded in kind, reusing
 * mData, mLocale, BOUNDARY_CHARS and MAX_LOOKBACK for each. Kind 1 describes a bloom filter: its
 * bitmap, bit count, hash count and an MD5 digest. Kind 3 keeps a context and locale that
 * toRegionInfo turns into distance options. Kind 4 holds a word BreakIterator and sets the bounds
 * that checkOffset and the character tests read. For kind 5, replace edits the string in mData by
 * copying a window around the first edit into a separate object in mLocale, with BOUNDARY_CHARS
 * and MAX_LOOKBACK marking the original range it stands for, and toString joins the pieces back.
 */
package app.text

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.Base64
import android.util.SparseArray
import app.bits.BloomFilterException
import app.common.Element
import app.formatting.DistanceFormatterOptions
import app.map4.MapComposables
import attrs.StyledAttributes
import chars.CharSequenceCharacterIterator
import com.google.protobuf.ByteString
import flow.Collector
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.BreakIterator
import java.util.Locale

class TaggedBuffer {
    @JvmField
    val kind: Int
    @JvmField
    var BOUNDARY_CHARS = 0
    @JvmField
    var MAX_LOOKBACK = 0
    @JvmField
    var mData: Any? = null

    @JvmField
    var mLocale: Any? = null

    constructor() {
        kind = 5
    }

    /**
     * The window runs from 0 to at most 50 characters past start, capped at the text length; e.g.
     * a 200-character text with start 10 gives 0 to 60, and a 30-character text gives 0 to 30.
     */
    constructor(string: CharSequence, start: Int, locale: Locale) {
        kind = 4
        mData = string
        if (0 > string.length) {
            throw IllegalArgumentException("input start index is outside the CharSequence")
        }
        if (start < 0 || start > string.length) {
            throw IllegalArgumentException("input end index is outside the CharSequence")
        }
        val iterator = BreakIterator.getWordInstance(locale)
        mLocale = iterator
        // Scanning always begins at the start of the text.
        BOUNDARY_CHARS = maxOf(0, -50)
        MAX_LOOKBACK = minOf(string.length, start + 50)

        iterator.setText(
            CharSequenceCharacterIterator(
                string, start
            )
        )
    }

    /**
     * Kind 1: BOUNDARY_CHARS gets the filter's bit count and MAX_LOOKBACK the hash count; e.g. 3
     * bytes with padding 5 give 19 bits.
     */
    constructor(bits: ByteString, extraBits: Int, numOfHashFunc: Int) {
        kind = 1
        if (extraBits < 0 || extraBits >= 8) {
            throw IllegalArgumentException("Invalid padding: $extraBits")
        }
        if (numOfHashFunc < 0) {
            throw IllegalArgumentException("Invalid hash count: $numOfHashFunc")
        }
        if (bits.size() > 0 && numOfHashFunc == 0) {
            // Any value, if non-empty, should have more than 0 hash functions.
            throw IllegalArgumentException("Invalid hash count: $numOfHashFunc")
        }
        if (bits.size() == 0 && extraBits != 0) {
            // Given empty value, padding should be 0 because there aren't bits that need padding.
            throw IllegalArgumentException(
                "Expected padding of 0 when bitmap length is 0, but got $extraBits"
            )
        }
        mData = bits
        MAX_LOOKBACK = numOfHashFunc
        // Number of bits in the filter: 8 per byte of the bitmap, less the padding.
        BOUNDARY_CHARS = bits.size() * 8 - extraBits
        val messageDigest: MessageDigest
        try {
            messageDigest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Missing MD5 MessageDigest provider: ", e)
        }
        mLocale = messageDigest
    }

    /**
     * Kind 0: an empty SparseArray, the owner, and two resource IDs read from the typed array at
     * indices 26 and 50, each 0 when absent.
     */
    constructor(
        owner: HostLayout, attributes: StyledAttributes
    ) {
        kind = 0
        mData = SparseArray<Any>()
        mLocale = owner
        val typedArray = attributes.typedArray as TypedArray
        BOUNDARY_CHARS = typedArray.getResourceId(26, 0)
        MAX_LOOKBACK = typedArray.getResourceId(50, 0)
    }

    /**
     * Kind 2 only stores its arguments.
     */
    constructor(first: Int, second: Int, collector: Collector, element: Element) {
        kind = 2
        mData = collector
        BOUNDARY_CHARS = first
        MAX_LOOKBACK = second
        mLocale = element
    }

    /**
     * Kind 3: the first configured locale, or the default when the list is empty or its first
     * entry is null; MAX_LOOKBACK becomes 50 and BOUNDARY_CHARS stays 0, which toRegionInfo reads
     * as choosing the unit by country.
     */
    constructor(context: Context) {
        kind = 3

        val applicationContext = context.applicationContext
        mData = applicationContext
        val configuration: Configuration = context.resources.configuration
        val locales = configuration.locales
        val locale: Locale? =
            if (!locales.isEmpty && locales[0] != null) locales[0] else Locale.getDefault()

        mLocale = locale
        MAX_LOOKBACK = 50
    }

    /**
     * Passes BOUNDARY_CHARS as the unit unless it is 0, and MAX_LOOKBACK as the step; mData must
     * hold a non-null Context or the !! throws.
     */
    fun toRegionInfo(): DistanceFormatterOptions {
        val locale = mLocale as Locale
        var unit = BOUNDARY_CHARS
        if (unit == 0) {
            // Unit 1 for the United States, Myanmar and Liberia, unit 2 for every other country.
            val country = locale.country
            val isMetric =
                !(country.uppercase(locale) == "LR" || country.uppercase(locale) == "MM" || country.uppercase(
                    locale
                ) == "US")
            unit = if (isMetric) 2 else 1
        }
        val step = MAX_LOOKBACK
        val context = mData as Context?
        return DistanceFormatterOptions(context!!, locale, unit, step)
    }

    /**
     * Accepts offsets from BOUNDARY_CHARS through MAX_LOOKBACK, both ends included.
     */
    fun checkOffset(offset: Int) {
        val start = BOUNDARY_CHARS
        val endExclusive = MAX_LOOKBACK
        if (offset > endExclusive || start > offset) {
            throw IllegalArgumentException(
                "Invalid offset: $offset. Valid range is [$start , $endExclusive]"
            )
        }
    }

    /**
     * With nothing in mLocale this is the string length; otherwise the replaced range is taken out
     * and e.b - e.d() is added, e.g. a 300-character string with range 36 to 174 keeps 162
     * characters plus that amount.
     */
    fun length2(): Int {
        val e = mLocale as androidx.datastore.preferences.protobuf.l_2?
            ?: return (mData as String).length
        val i = (mData as String).length - (MAX_LOOKBACK - BOUNDARY_CHARS)
        return i + (e.b - e.d())
    }

    /**
     * The lower bound is BOUNDARY_CHARS + 1, so the code point before i lies inside the window; i
     * may equal MAX_LOOKBACK here, unlike in isWordCharAt.
     */
    fun isWordCharBefore(i: Int): Boolean {
        val minIndex = BOUNDARY_CHARS + 1
        return i <= MAX_LOOKBACK && minIndex <= i && Character.isLetterOrDigit(
            Character.codePointBefore(
                mData as CharSequence, i
            )
        )
    }

    fun isIdeographBefore(i: Int): Boolean {
        val minIndex = BOUNDARY_CHARS + 1
        return if (i <= MAX_LOOKBACK && minIndex <= i) {
            MapComposables.isPunctuation(
                Character.codePointBefore(
                    mData as CharSequence, i
                )
            )
        } else false
    }

    /**
     * Index i itself must lie in the window, so MAX_LOOKBACK is excluded.
     */
    fun isWordCharAt(i: Int): Boolean {
        return i < MAX_LOOKBACK && BOUNDARY_CHARS <= i && Character.isLetterOrDigit(
            Character.codePointAt(mData as CharSequence, i)
        )
    }

    fun isIdeographAt(i: Int): Boolean {
        return if (i < MAX_LOOKBACK && BOUNDARY_CHARS <= i) {
            MapComposables.isPunctuation(
                Character.codePointAt(mData as CharSequence, i)
            )
        } else false
    }

    /**
     * actualOldLength is used as the exclusive end of the replaced range, in indexes of the text
     * toString returns; both checks run before any state changes, so a rejected call leaves the
     * object as it was.
     */
    fun replace(
        startIndex: Int,
        actualOldLength: Int,
        newText: String
    ) {
        if (startIndex > actualOldLength) {
            throw IllegalArgumentException(
                "start index must be less than or equal to end index: " +
                        "$startIndex > $actualOldLength"
            )
        }
        if (startIndex < 0) {
            throw IllegalArgumentException("start must be non-negative, but was $startIndex")
        }
        val e = mLocale as androidx.datastore.preferences.protobuf.l_2? ?: run {
            // No buffer yet: build one around the replaced range.
            val scaffoldGapLength = maxOf(255, newText.length + 128)
            val scaffoldChars = CharArray(scaffoldGapLength)

            // Keep up to 64 characters of the original string on each side of the range.
            val leftContextLength = minOf(startIndex, 64)
            val rightContextLength = minOf((mData as String).length - actualOldLength, 64)
            (mData as String).toCharArray(
                scaffoldChars,
                0,
                startIndex - leftContextLength,
                startIndex
            )
            (mData as String).toCharArray(
                scaffoldChars,
                scaffoldGapLength - rightContextLength,
                actualOldLength,
                actualOldLength + rightContextLength
            )
            newText.toCharArray(scaffoldChars, leftContextLength, 0, newText.length)
            val newGapRight = scaffoldGapLength - rightContextLength
            val newGapLeft = leftContextLength + newText.length
            val replacementInput = androidx.datastore.preferences.protobuf.l_2(
                4
            )
            replacementInput.b = scaffoldGapLength
            replacementInput.e = scaffoldChars
            replacementInput.c = newGapLeft
            replacementInput.d = newGapRight
            mLocale = replacementInput
            BOUNDARY_CHARS = startIndex - leftContextLength
            MAX_LOOKBACK = actualOldLength + rightContextLength
            return
        }

        // The replaced range lies within the buffer.
        val oldStartInGapRel: Int = startIndex - BOUNDARY_CHARS
        val oldEndInGapRel: Int = actualOldLength - BOUNDARY_CHARS
        if (oldStartInGapRel >= 0 && oldEndInGapRel <= e.b - e.d()) {
            // lengthToAdd is the new text length minus the replaced length, so it is negative when
            // the replacement is shorter.
            val lengthToAdd = newText.length - (oldEndInGapRel - oldStartInGapRel)

            // Double the capacity until the gap can hold the new text.
            if (lengthToAdd > e.d()) {
                // For example, b = 255 and lenAdd = 300 give n = 510 and then 1020, since 1020 -
                // 255 is the first difference of at least 300.
                val lenAdd = lengthToAdd - e.d()
                var n = e.b
                do {
                    n *= 2
                } while (n - e.b < lenAdd)
                // The chars before c keep their place, while the e.b - e.d chars from d are copied
                // so they end at n, and d moves to match.
                val newChars = CharArray(n)
                (e.e as CharArray).copyInto(
                    newChars,
                    0,
                    0,
                    e.c
                )
                val leftLenOrig = e.b - e.d
                val newStart = n - leftLenOrig
                (e.e as CharArray).copyInto(
                    newChars,
                    newStart,
                    e.d,
                    e.d + leftLenOrig
                )
                e.e = newChars
                e.b = n
                e.d = newStart
            }

            // Move the gap over the replaced range.
            // Range lies before the gap start.
            if (oldStartInGapRel < e.c && oldEndInGapRel <= e.c) {
                // The chars between the range end and c move to sit just before d, so c can fall
                // back to the range start.
                val lenRightCopy = e.c - oldEndInGapRel
                (e.e as CharArray).copyInto(
                    e.e as CharArray,
                    e.d - lenRightCopy,
                    oldEndInGapRel,
                    e.c
                )
                e.c = oldStartInGapRel
                e.d -= lenRightCopy
            } else if (oldStartInGapRel < e.c && oldEndInGapRel >= e.c) {
                // Range spans the gap start.
                e.d = e.d() + oldEndInGapRel
                e.c = oldStartInGapRel
            } else {
                // Range lies after the gap: move the text before it down to the gap start.
                val oldStart = oldStartInGapRel + e.d()
                val oldEnd = oldEndInGapRel + e.d()
                (e.e as CharArray).copyInto(
                    e.e as CharArray,
                    e.c,
                    e.d,
                    oldStart
                )
                e.c += oldStart - e.d
                e.d = oldEnd
            }

            // Write the replacement text at the start of the gap.
            newText.toCharArray(e.e as CharArray, e.c, 0, newText.length)
            e.c += newText.length
            return
        }
        // The range is outside the buffer: flatten to a plain string and retry.
        mData = toString()
        mLocale = null
        BOUNDARY_CHARS = -1
        MAX_LOOKBACK = -1
        replace(startIndex, actualOldLength, newText)
    }

    companion object {
        /** Checks the bloom filter arguments, throwing [BloomFilterException] on invalid ones. */
        @JvmStatic
        fun create(
            bits: ByteString,
            extraBits: Int,
            numOfHashFunc: Int
        ): TaggedBuffer {
            // The messages match the constructor's own checks, so arguments that pass here never
            // trip the IllegalArgumentException there.
            if (extraBits < 0 || extraBits >= 8) {
                throw BloomFilterException("Invalid padding: $extraBits")
            }
            if (numOfHashFunc < 0) {
                throw BloomFilterException("Invalid hash count: $numOfHashFunc")
            }
            if (bits.size() > 0 && numOfHashFunc == 0) {
                // Any value, if non-empty, should have more than 0 hash functions.
                throw BloomFilterException("Invalid hash count: $numOfHashFunc")
            }
            if (bits.size() == 0 && extraBits != 0) {
                // Given empty value, padding should be 0 because there aren't bits that need padding.
                throw BloomFilterException("Expected padding of 0 when bitmap length is 0, but got $extraBits")
            }
            return TaggedBuffer(bits, extraBits, numOfHashFunc)
        }

        /**
         * Reads bytes i through i + 7, so bytes needs at least i + 8 entries or indexing throws;
         * masking with 0xFF stops sign extension, so a byte -1 contributes 0xFF, and bytes 01 00
         * 00 00 00 00 00 00 give 1.
         */
        @JvmStatic
        fun readLongLE(i: Int, bytes: ByteArray): Long {
            val index = i
            var result = 0L
            // The length is always 8, aka the number of bytes in a long.
            for (i in 0..7) {
                // Little-endian: byte i fills bits 8 * i to 8 * i + 7.
                result = result or (0xFFL and bytes[index + i].toLong() shl i * 8)
            }
            return result
        }
    }

    override fun toString(): String {
        when (kind) {
            // Base64 flag 2 is NO_WRAP, keeping the bitmap on one line.
            1 -> return ("BloomFilter{hashCount=" + MAX_LOOKBACK + ", size=" + BOUNDARY_CHARS + ", bitmap=\"" + Base64.encodeToString(
                (mData as ByteString).toByteArray(),
                2
            ) + "\"}")

            5 -> {
                // Kind 5 joins the string before BOUNDARY_CHARS, the array chars before c, the e.b
                // - e.d chars from d, and the string from MAX_LOOKBACK; with nothing in mLocale it
                // is just mData.
                val e: androidx.datastore.preferences.protobuf.l_2? =
                    mLocale as androidx.datastore.preferences.protobuf.l_2?
                return if (e == null) {
                    mData as String
                } else StringBuilder()
                    .append(mData as String, 0, BOUNDARY_CHARS)
                    .append(
                        e.e as CharArray,
                        0,
                        e.c
                    )
                    .append(
                        e.e as CharArray,
                        e.d,
                        e.b - e.d
                    )
                    .append(
                        mData as String,
                        MAX_LOOKBACK,
                        (mData as String).length
                    )
                    .toString()
            }

        }
        return super.toString()
    }
}
