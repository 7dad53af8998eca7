/*
 * Runs in one of two modes fixed by the constructor, and the four mutable fields change meaning
 * with the mode. In the first mode, filter truncates typed text and inserts the configured
 * separator where the pattern has it. In the second mode, insertEntry keeps a Log2 table capped at
 * 4096 summed size, and writeInt and writeHeader send prefixed integers to the sink. Calling a
 * method of the other mode fails its cast.
 */
package net.zalmerix

import app.ui7.UiHelpers
import app.work.FloatFormatter
import r1.a
import v0.GetServiceCharacteristicUseCase
import x1.G_2
import x1.I_2
import s.H_2

/**
 * Either inserts separators into typed text (when built from a [GetServiceCharacteristicUseCase])
 * or keeps a dynamic header table and writes prefixed integers (when built from a [Cg.i] sink).
 */
class HeaderCodec : I_2 {
  var table     : Any
  var headIndex : Int
  var entryCount: Int
  var tableSize : Int
  val sink      : Any

  private inline        val table_     : Array<Log2?>
    get() = table as Array<Log2?>

  private inline        val destinations: H_2
    get() = table as H_2
  private inline        val sink_      : Cg.i
    get() = sink as Cg.i

  private inline        val dest       : GetServiceCharacteristicUseCase
    get() = sink as GetServiceCharacteristicUseCase

  constructor(config: GetServiceCharacteristicUseCase) : super() {
    sink = config
    val pattern = config.pattern
    val separator =  config.separator
    // entryCount and headIndex hold the first and last separator positions in the pattern. For
    // "##/##/####" with '/', they are 2 and 5.
    this.entryCount = pattern.indexOf(separator, 0, false)
    this.headIndex = pattern.lastIndexOf(separator)
    this.tableSize = config.limitText.length
    this.table = H_2(this, 6)
  }

  constructor(out: Cg.i) {
    table = arrayOfNulls<Log2>(8)
    headIndex = table_.size - 1
    entryCount = 0
    tableSize = 0
    sink = out
  }

  override fun filter(text: r1.f_2): G_2 {
    val length = text.a.length
    var index = 0
    var input = text.a
    val limit = tableSize
    if (length > limit) {
      input = input.substring(UiHelpers.rangeUntil(0, limit))
    }
    var result = ""
    var position = 0
    while (index < input.length) {
      val charAt = input[index]
      val next = position + 1
      val string: String = result + charAt
      result = string
      // A separator follows character i when i+1 is the first separator position, or else when i+2
      // is the last one. With positions 2 and 5, "12345678" becomes "12/34/5678".
      if (next != entryCount) {
        position += 2
        if (position == headIndex) {
          result = FloatFormatter.newBuilder(string).append(dest.separator).toString()
        }
      } else {
        result = FloatFormatter.newBuilder(string).append(dest.separator).toString()
      }
      index++
      position = next
    }
    return G_2(r1.f_2(6, result, null), destinations)
  }

  fun insertEntry(entry: Log2) {
    val size = entry.size
    // An entry larger than the whole 4096 budget empties the table and is itself not stored.
    if (size > 4096) {
      table_.fill(null)
      headIndex = table_.size - 1
      entryCount = 0
      tableSize = 0
      return
    }
    // Oldest entries sit at the highest slots, so eviction walks down from the end until the
    // overflow is recovered. For example, 4000+200-4096 gives 104 bytes.
    var bytesToRecover = (tableSize + size) - 4096
    if (bytesToRecover > 0) {
      var slot = table_.size - 1
      var evicted = 0
      var start = headIndex
      while (true) {
        start = headIndex
        if (slot < start || bytesToRecover <= 0) {
          break
        }
        val entrySize = table_[slot]!!.size
        bytesToRecover -= entrySize
        tableSize -= entrySize
        entryCount--
        evicted++
        slot--
      }
      val entries = table_
      start++
      System.arraycopy(entries, start, entries, start + evicted, entryCount)
      headIndex += evicted
    }
    val needed = entryCount + 1
    val entries = table_
    if (needed > entries.size) {
      val grown = arrayOfNulls<Log2>(entries.size * 2)
      val element = grown
      // Old entries go to the upper half to keep the end-anchored layout. headIndex becomes the
      // old last slot, just below them.
      System.arraycopy(entries, 0, element, entries.size, entries.size)
      headIndex = table_.size - 1
      table = element
    }
    val index = headIndex--
    table_[index] = entry
    entryCount++
    tableSize += size
  }

  fun writeHeader(value: Cg.l_2) {
    writeInt(value.d(), 127, 0)
    sink_.g0(value)
  }

  fun writeInt(value: Int, prefixMask: Int, bits: Int) {
    val out = sink_
    // Values below the prefix mask fit in one byte. Otherwise, 300 with mask 127 writes 127, then
    // 173 (45 with the continue bit), then 1.
    if (value < prefixMask) {
      out.j0(value or bits)
      return
    }
    out.j0(prefixMask or bits)
    var remaining = value - prefixMask
    while (remaining >= 128) {
      out.j0((remaining and 0x7f) or 0x80)
      remaining = remaining ushr 7
    }
    out.j0(remaining)
  }
}
