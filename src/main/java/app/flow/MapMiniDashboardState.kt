/*
 * Holds the mini dashboard's display values as an immutable data class. A static copy lets callers
 * rebuild it with a bitmask that says which fields to keep.
 */
package app.flow

import app.model.Marker
import app.dashboard.DeviceInfo
import app.dashboard.Speed

data class MapMiniDashboardState(
    val speed: Speed?,
    val batteryLevel: DeviceInfo?,
    val isRecording: Boolean,
    val isUnlockBikeVisible: Boolean,
    val isInitialized: Boolean,
    val connectionState: Marker,
) {
    companion object {
        /** copy in the form the Java updaters call it: a set bit of mask keeps that field. */
        @JvmStatic
        fun copy(
            s: MapMiniDashboardState, speed: Speed?, batteryLevel: DeviceInfo?, isRecording: Boolean,
            isUnlockBikeVisible: Boolean, isInitialized: Boolean, connectionState: Marker?, mask: Int,
        ): MapMiniDashboardState {
            // Bit i stands for the i-th constructor field. For example, mask 33 (bits 0 and 5)
            // keeps speed and connectionState from s and takes the other four from the arguments.
            // With bit 5 clear, a null connectionState throws.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return MapMiniDashboardState(
                if (keep(0)) s.speed else speed, if (keep(1)) s.batteryLevel else batteryLevel,
                if (keep(2)) s.isRecording else isRecording, if (keep(3)) s.isUnlockBikeVisible else isUnlockBikeVisible,
                if (keep(4)) s.isInitialized else isInitialized, if (keep(5)) s.connectionState else connectionState!!,
            )
        }
    }
}
