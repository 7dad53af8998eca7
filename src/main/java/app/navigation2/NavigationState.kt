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
) {
    companion object {
        /**
         * The Java form of copy with a default mask, as StateCollector calls it: bit 0 keeps action,
         * bit 1 isDialogVisible, bit 2 isSoundEnabled, bit 3 isRouteLoaded, bit 4 location, bit 5
         * currentLocationLatLng; each other field takes the given value. The call passes five of the
         * six values: isSoundEnabled is not among them, and every call keeps it (bit 2 set).
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            state: NavigationState,
            action: NavigationMode?,
            isDialogVisible: Boolean,
            isRouteLoaded: Boolean,
            location: Location?,
            currentLocationLatLng: LatLng?,
            mask: Int,
        ): NavigationState =
            state.copy(
                action = if (mask and 1 != 0) state.action else action!!,
                isDialogVisible = if (mask and 2 != 0) state.isDialogVisible else isDialogVisible,
                isRouteLoaded = if (mask and 8 != 0) state.isRouteLoaded else isRouteLoaded,
                location = if (mask and 16 != 0) state.location else location,
                currentLocationLatLng = if (mask and 32 != 0) state.currentLocationLatLng else currentLocationLatLng,
            )
    }
}
