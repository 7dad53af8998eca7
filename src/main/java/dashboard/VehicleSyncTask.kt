package dashboard

/** The vehicle sync repository under the name the view model graph builds it by (with its role number). */
typealias VehicleSyncTask = app.dashboard.VehicleSyncRepository
