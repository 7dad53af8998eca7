package firmwareupdate

/** The service component's firmware update injector (app.di2.ViewComponent implements it) under the service's name. */
typealias FirmwareUpdateServiceInjector = app.firmwareupdate.FirmwareUpdateInjector
