package prefs

/**
 * CmSdkTaskHolder's location form's third input under the name it gives it: the permission-state
 * use case, whose observe(permission) says whether the app may use the device's location (the
 * first commit's app.session.LocationStateCombiner reads it as isAccessEnabled).
 */
typealias PreferenceStore = app.pairstate.PairingStateUseCase
