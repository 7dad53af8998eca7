/*
 * Holds the connected dashboard screen's state as an immutable data class and lets Java callers
 * build a changed copy through one static method. The mask bits follow constructor order, from bit
 * 0 for speed up to bit 10 for isInitialized, and a clear bit takes the matching argument instead.
 */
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
) {
    companion object {
        /** copy in the form the Java collectors call it: a set bit of mask keeps that field. */
        @JvmStatic
        fun copy(s: DashboardConnectedState, speed: Speed?, batteryLevel: BatteryLevel?, lockButtonState: LockButton?, isLockLoading: Boolean, lightsButtonState: LightsButtonState?, areLightsLoading: Boolean, assistLevel: AssistLevel?, properties: List<Any>?, isRecording: Boolean, isCustomSettingVisible: Boolean, isInitialized: Boolean, mask: Int): DashboardConnectedState {
            // For example, mask 5 (binary 101) keeps speed and lockButtonState from s and takes
            // every other field from the arguments, while mask 0 takes all of them from the
            // arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // When bit 4 or bit 7 is clear, lightsButtonState or properties must be non-null,
            // since the !! throws NullPointerException otherwise.
            return DashboardConnectedState(
                if (keep(0)) s.speed else speed, if (keep(1)) s.batteryLevel else batteryLevel,
                if (keep(2)) s.lockButtonState else lockButtonState, if (keep(3)) s.isLockLoading else isLockLoading,
                if (keep(4)) s.lightsButtonState else lightsButtonState!!, if (keep(5)) s.areLightsLoading else areLightsLoading,
                if (keep(6)) s.assistLevel else assistLevel, if (keep(7)) s.properties else properties!!,
                if (keep(8)) s.isRecording else isRecording, if (keep(9)) s.isCustomSettingVisible else isCustomSettingVisible,
                if (keep(10)) s.isInitialized else isInitialized,
            )
        }
    }
}
