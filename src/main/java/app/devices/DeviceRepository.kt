package app.devices

/** The main view model's device repository under the name it gives it; the view model graph builds it as an ApiCall over the vehicle SDK (kind 3). */
typealias DeviceRepository = vehiclepairing.ApiCall
