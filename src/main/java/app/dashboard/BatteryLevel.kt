package app.dashboard

/** A battery reading (a [DeviceInfo] such as [Device]) under the name the dashboards use. */
typealias BatteryLevel = DeviceInfo
