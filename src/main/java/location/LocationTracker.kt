package location

/**
 * ViewModelProviders' name for the tracker its location use case takes
 * (AppComponent.locationTrackerProvider): the tracking repository (id 31). A reading: no file shows more.
 */
typealias LocationTracker = app.tracking.TrackingRepository
