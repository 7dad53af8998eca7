package collectors

/** The view models' state collector (kind 3: the firmware update on offer) under the name FirmwareUpdateViewModel gives it. */
internal typealias FirmwareUpdateStateCollector = app.settings4.SettingsStateUpdater
