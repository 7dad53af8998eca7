/*
 * Event carrying the Typed item the user clicked on the vehicle settings screen.
 */
package app.navigation.coroutines

import app.settings2.Typed

data class ItemClicked(
    val item: Typed
) : VehicleSettingsEvent
