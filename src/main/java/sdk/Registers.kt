package sdk

import unnamed.ByteFilterList
import unnamed.ByteOperation
import unnamed.LegacyScanFilters
import unnamed.ManufacturerFilters
import unnamed.SignatureBytes

// The registers SwitchTask reads, under its names, pointing at the constant holders of the first
// commit that have their shapes: one registry id alone (external versions), an id beside a 16-bit
// field whose next byte (data[4]) is the flag SwitchTask reads (DTC control), and two one-byte
// fields (the external versions, in byte order).
object ExternalVersionRegisters {
    val REGISTERS: List<Byte> get() = ByteFilterList.filters as List<Byte>
}

object DtcControlRegisters {
    val REGISTERS: List<Byte> get() = ManufacturerFilters.prefixes as List<Byte>
    val CODE: List<ByteOperation> get() = ManufacturerFilters.filters as List<ByteOperation>
}

val PrimaryVersionField: List<ByteOperation> get() = LegacyScanFilters.FILTERS as List<ByteOperation>
val SecondaryVersionField: List<ByteOperation> get() = SignatureBytes.SIGNATURE_BYTES as List<ByteOperation>
