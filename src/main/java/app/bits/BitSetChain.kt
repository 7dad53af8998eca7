/*
 * Combines several roles in one object, chosen by the constructor and recorded in kind, each role
 * reusing link and bits. With kind 2 it is a growable bit set: each node keeps 64 bits and links
 * the next node, and every bit method recurses into link with the index less 64. Kind 4 times
 * retry delays from a RetryProbe, kind 5 reads header lines against a length budget, and runIfOpen
 * gates a callback on a generation number. Each method casts link to the type its role needs, so
 * it works only on an instance built for that role.
 */
package app.bits

import android.os.SystemClock
import com.google.android.gms.common.internal.M_2
import headers.HeaderBuilder
import http.HeaderList
import io.LineSource
import layout.Orientation
import logging.Logger
import net.RetryProbe
import stream.StreamHandle

class BitSetChain {
    @JvmField
    var bits: Long
    @JvmField
    var link: Any? = null
    @JvmField
    val kind: Int

    constructor(link: Any?, kind: Int, bits: Long) {
        this.kind = kind
        this.link = link
        this.bits = bits
    }

    constructor(link: StreamHandle) {
        kind = 6
        M_2.j(link)
        this.link = link
        bits = 0L
    }

    constructor(source: LineSource) {
        kind = 5
        link = source
        bits = 0x40000L
    }

    constructor() {
        kind = 2
        bits = 0L
    }

    constructor(orientation: Orientation) {
        kind = 1
        link = orientation
        bits = 0L
    }

    constructor(probe: RetryProbe) {
        kind = 4
        link = probe
        // -1 marks that no active probe has been seen yet; getRetryDelay replaces it with the
        // uptime at its first active call.
        bits = -1L
    }

    // remove bit
    fun clearBit(i: Int) {
        if (i >= 64) {
            (link as BitSetChain?)?.clearBit(i - 64)
        } else {
            val mask = 1L shl i
            bits = bits and mask.inv()
        }

    }

    /**
     * Counts set bits below i along the chain; e.g. bits 0b1011 with i = 2 gives 2, and i = 66
     * adds this node's 3 set bits to the count below 2 in the next node.
     */
    fun countSetBelow(i: Int): Int {
        val bitSetChain: BitSetChain = link as BitSetChain? ?: return if (i >= 64) {
            java.lang.Long.bitCount(bits)
        } else {
            // The mask keeps only the bits below i.
            val mask = ((1L shl i) - 1L)
            java.lang.Long.bitCount(bits and mask)
        }
        if (i < 64) {
            val mask = ((1L shl i) - 1L)
            return java.lang.Long.bitCount(bits and mask)
        }
        // All bits of this chunk plus the bits below i - 64 in the next chunk.
        val index = bitSetChain.countSetBelow(i - 64)
        return index + java.lang.Long.bitCount(bits)
    }

    fun allocateLink() {
        if (link == null) {
            link = BitSetChain()
        }
    }

    /**
     * A read at 64 or more allocates any missing next nodes on the way, so get can grow the chain.
     */
    fun get(i: Int): Boolean {
        return if (i >= 64) {
            allocateLink()
            (link as BitSetChain).get(i - 64)
        } else {
            val mask = 1L shl i
            (bits and mask) != 0L
        }
    }

    /**
     * An inactive probe gives 700; once active, the delay grows with time since the first active
     * call, e.g. 150000 ms later gives 2000 and 400000 ms later gives 4000.
     */
    fun getRetryDelay(): Int {
        return if (!(link as RetryProbe).isActive()) {
            700
        } else {
            val uptimeMillis: Long = SystemClock.uptimeMillis()
            if (bits == -1L) {
                bits = uptimeMillis
            }
            val uptime: Long = uptimeMillis - bits
            if (uptime <= 120000L) {
                1000
            } else {
                if (uptime <= 300000L) 2000 else 4000
            }
        }
    }

    // shift adjacent bits
    fun insertBit(i: Int, value: Boolean) {
        if (i >= 64) {
            allocateLink()
            (link as BitSetChain).insertBit(i - 64, value)
        } else {
            // Bit 63 would be lost in the shift, so it is carried into index 0 of the next node;
            // e.g. bits 0b101 with insertBit(1, true) becomes 0b1001, then 0b1011.
            val lastBit: Boolean = (bits and Long.MIN_VALUE) != 0L
            val mask = (1L shl i) - 1L
            bits = (bits and mask.inv() shl 1) or (bits and mask)
            if (value) {
                setBit(i)
            } else {
                clearBit(i)
            }
            if (lastBit || link != null) {
                allocateLink()
                (link as BitSetChain).insertBit(0, lastBit)
            }
        }
    }

    fun readHeaders(): HeaderList {
        val builder = HeaderBuilder(3)

        while (true) {
            val line = (link as LineSource).readLine(bits)
            bits -= line.length.toLong()
            if (line.isEmpty()) {
                break
            }

            // Searching from index 1 keeps a leading colon in the name; a line whose only colon is
            // its first character gets an empty name.
            val colon: Int = line.indexOf(':', 1)
            if (colon != -1) {
                val name = line.substring(0, colon)
                val subStr = line.substring(colon + 1)
                builder.add(name, subStr)
            } else if (line[0] == ':') {
                val originalStr = line.substring(1)
                builder.add("", originalStr)
            } else {
                builder.add("", line)
            }
        }

        return builder.build()
    }

    // Removes bit and shift adjacent bits
    fun removeBit(i: Int): Boolean {
        if (i >= 64) {
            allocateLink()
            return (link as BitSetChain).removeBit(i - 64)
        }
        val mask = 1L shl i
        val value = (bits and mask) != 0L
        bits = bits and mask.inv()
        val mask1 = mask - 1L
        // For example, bits 0b1011 with removeBit(1) returns true and leaves 0b101.
        bits = (bits and mask1) or java.lang.Long.rotateRight(bits and mask1.inv(), 1)

        // The rotation leaves bit 63 clear; it then takes bit 0 of the next node, which is removed
        // there so the whole chain shifts down by one.
        link?.let {
            if ((it as BitSetChain).get(0)) {
                setBit(63)
            }
            (link as BitSetChain).removeBit(0)
        }
        return value
    }

    fun clear() {
        bits = 0L
        (link as BitSetChain?)?.clear()
    }

    fun runIfOpen(runnable: Runnable) {
        // Runs runnable only if the runner's generation still equals bits; otherwise it just logs.
        val runner = link as StreamRunner
        runner.queue.checkThread()
        if (runner.generation == bits) {
            runnable.run()
        } else {
            Logger.log(
                1,
                runner.javaClass.simpleName,
                "stream callback skipped by CloseGuardedRunner."
            )
        }
    }


    fun setBit(i: Int) {
        if (i >= 64) {
            allocateLink()
            (link as BitSetChain).setBit(i - 64)
        } else {

            bits = bits or (1L shl i)
        }
    }

    override fun toString(): String {
        when (kind) {
            // Kind 2 prints each node's binary, from the far end of the chain back to this one,
            // joined by "xx".
            2 -> return if (link == null) {
                java.lang.Long.toBinaryString(bits)
            } else {
                (link as BitSetChain).toString() + "xx" + java.lang.Long.toBinaryString(bits)
            }
        }
        return super.toString()
    }
}
