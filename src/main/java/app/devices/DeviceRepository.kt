package app.devices

/**
 * The main view model's device repository under the name it gives it: the view model graph builds
 * it as the SDK call of kind 3, which it also hands SlidesRepository as its CmController.
 */
typealias DeviceRepository = app.pairing.CmController
