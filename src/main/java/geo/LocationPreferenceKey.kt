package geo

import app.model.LocationPermission
import app.model.Permissions

// Whether the user lets the app use the device's location: the location permission, as the
// permission-state use case (prefs.PreferenceStore) observes it.
val LocationPreferenceKey: Permissions = LocationPermission.INSTANCE
