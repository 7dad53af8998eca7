package app.flow

import app.model.Marker
import app.dashboard.DeviceInfo
import app.dashboard.Speed

/**
 * Changed only through copy, so the state flow sees a new, unequal value.
 */
data class MapMiniDashboardState(
    val speed: Speed?,
    val batteryLevel: DeviceInfo?,
    val isRecording: Boolean,
    val isUnlockBikeVisible: Boolean,
    val isInitialized: Boolean,
    val connectionState: Marker,
)
