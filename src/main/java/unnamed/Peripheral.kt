package unnamed

/** A scanned module under the name the scan collectors give it. */
typealias Peripheral = ScanModule

/** A scanned module under the name HwAddressResolver gives it. */
typealias ScannedModule = ScanModule
