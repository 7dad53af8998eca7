package errors

import m4.CrashlyticsEvent

/** Non-fatal event of a disconnect that found no BluetoothGatt. */
class MissingGattException : CrashlyticsEvent("BluetoothGatt is null")
