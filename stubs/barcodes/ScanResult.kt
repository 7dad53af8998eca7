// Stands in for a barcode scanner's result (no barcode scanning package is served): the scanned code and its raw data.
package barcodes

class ScanResult(@JvmField val data: ScanData)

/** The raw data of a scanned code; readText gives it as text, or null when it holds none. */
class ScanData(private val text: String?) {
    fun readText(): String? = text
}
