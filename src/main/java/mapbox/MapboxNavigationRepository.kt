package mapbox

// The navigation session repository under the package CmSdkTaskHolder names it in.
typealias MapboxNavigationRepository = navigationdata.MapboxNavigationRepository
