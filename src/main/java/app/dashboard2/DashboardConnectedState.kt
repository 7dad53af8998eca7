package app.dashboard2

import app.dashboard.AssistLevel
import app.dashboard.BatteryLevel
import app.dashboard.Speed
import app.lock.LockButton

/**
 * UI state of the connected dashboard screen.
 */
data class DashboardConnectedState(
    val speed: Speed?,
    val batteryLevel: BatteryLevel?,
    val lockButtonState: LockButton?,
    val isLockLoading: Boolean,
    val lightsButtonState: LightsButtonState,
    val areLightsLoading: Boolean,
    val assistLevel: AssistLevel?,
    val properties: List<Any>,
    val isRecording: Boolean,
    val isCustomSettingVisible: Boolean,
    val isInitialized: Boolean,
)
