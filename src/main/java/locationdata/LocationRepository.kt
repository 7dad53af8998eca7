package locationdata

// The device location repository under the name CmSdkTaskHolder's location form takes it by.
typealias LocationRepository = app.location.LocationRepository
