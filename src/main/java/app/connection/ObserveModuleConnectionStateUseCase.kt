package app.connection

/** The module connection state use case is the vehicle SDK's connection observer (what ComponentFactory and MiniDashboardViewModel hand on). */
typealias ObserveModuleConnectionStateUseCase = app.vehicle.CmConnectionObserver
