// Stands in for the Mapbox SDK's common Location (one location fix), which no registry serves.
package com.mapbox.common.location

import com.mapbox.bindgen.Value

data class Location(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
    val monotonicTimestamp: Long?,
    val altitude: Double?,
    val horizontalAccuracy: Double?,
    val verticalAccuracy: Double?,
    val speed: Double?,
    val speedAccuracy: Double?,
    val bearing: Double?,
    val bearingAccuracy: Double?,
    val source: String?,
    val extra: Value?,
) {
    class Builder {
        private var latitude = 0.0
        private var longitude = 0.0
        private var timestamp = 0L
        private var monotonicTimestamp: Long? = null
        private var altitude: Double? = null
        private var horizontalAccuracy: Double? = null
        private var verticalAccuracy: Double? = null
        private var speed: Double? = null
        private var speedAccuracy: Double? = null
        private var bearing: Double? = null
        private var bearingAccuracy: Double? = null
        private var source: String? = null
        private var extra: Value? = null

        fun latitude(value: Double) = apply { latitude = value }
        fun longitude(value: Double) = apply { longitude = value }
        fun timestamp(value: Long) = apply { timestamp = value }
        fun monotonicTimestamp(value: Long?) = apply { monotonicTimestamp = value }
        fun altitude(value: Double?) = apply { altitude = value }
        fun horizontalAccuracy(value: Double?) = apply { horizontalAccuracy = value }
        fun verticalAccuracy(value: Double?) = apply { verticalAccuracy = value }
        fun speed(value: Double?) = apply { speed = value }
        fun speedAccuracy(value: Double?) = apply { speedAccuracy = value }
        fun bearing(value: Double?) = apply { bearing = value }
        fun bearingAccuracy(value: Double?) = apply { bearingAccuracy = value }
        fun source(value: String?) = apply { source = value }
        fun extra(value: Value?) = apply { extra = value }

        fun build() = Location(
            latitude, longitude, timestamp, monotonicTimestamp, altitude, horizontalAccuracy, verticalAccuracy,
            speed, speedAccuracy, bearing, bearingAccuracy, source, extra,
        )
    }
}
