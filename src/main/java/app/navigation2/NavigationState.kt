package app.navigation2

import app.model.LatLng
import com.mapbox.common.location.Location

/**
 * The navigation screen's state. The dialog shows from the start until it is dismissed (a guess:
 * nothing else opens it); sound is on until the setting says otherwise, as the setting's default.
 */
data class NavigationState(
    val action: NavigationMode = NavigationMode.Following,
    val isDialogVisible: Boolean = true,
    val isSoundEnabled: Boolean = true,
    val isRouteLoaded: Boolean = false,
    val location: Location? = null,
    val currentLocationLatLng: LatLng? = null,
)
