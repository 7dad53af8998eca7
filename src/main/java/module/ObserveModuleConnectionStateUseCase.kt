package module

/** The module connection state use case under the package the display navigation form names. */
typealias ObserveModuleConnectionStateUseCase = app.connection.ObserveModuleConnectionStateUseCase
