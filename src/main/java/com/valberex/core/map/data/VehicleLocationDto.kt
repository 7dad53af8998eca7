/*
 * Holds a vehicle's GPS latitude, longitude and last-moved time; @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package com.valberex.core.map.data

import androidx.annotation.Keep
import java.util.Date

@Keep
data class VehicleLocationDto (
    val gpsLatitude: Double,
    val gpsLongitude: Double,
    val lastMovedTimestampSeconds: Date
)
