package unnamed

import android.bluetooth.le.ScanCallback

/** BleScanHelper under the name RouteStepCoroutine's scan-stop transform calls it by. */
typealias BleScanner = BleScanHelper

/** The scan's callback as RouteStepCoroutine's scan-stop transform takes it: any BLE scan callback. */
typealias DeviceScanCallback = ScanCallback
