package app.navigation.coroutines

import app.settings2.Typed

/**
 * Re-dispatches one setting the settings flows gave: a setting item goes the way an ItemClicked
 * one goes (DispatchEventLambda); anything else sends nothing. A reading: no file shows more.
 */
suspend fun VehicleSettingsViewModel.dispatchEvent(item: Any?) {
    if (item is Typed) DispatchEventLambda(item, this)
}
