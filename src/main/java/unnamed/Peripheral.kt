package unnamed

/** A scanned module under the name the scan collectors give it. */
typealias Peripheral = ScanModule
