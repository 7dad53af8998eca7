/*
 * Immutable main-screen state; a null startDestination keeps the banner content from rendering
 * anything.
 */
package app.main

import app.route.serialization.RouteEvent

data class MainState(
    val hasBluetoothPermissions: Boolean,
    val isBluetoothEnabled: Boolean,
    val startDestination: RouteEvent?,
    val isOffline: Boolean,
    val isMarketingConsentVisible: Boolean,
)
