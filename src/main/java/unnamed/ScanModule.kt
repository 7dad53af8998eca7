/*
 * Describes a module found by a scan: hardware address, optional name and serial.
 */
package unnamed

public data class ScanModule public constructor(
    val hwAddress: String,
    val name: String?,
    val serial: String,
)
