/** The vehicle SDK's BLE log under the name the Bluetooth reconnect collector (app.ride.state.EventHandler kind 27) gives it. */
typealias BleLog = unnamed.SdkLogger
