// Stands in for the Mapbox SDK's bindgen RecordUtils (field text for its records' toString),
// which no registry serves.
package com.mapbox.bindgen

object RecordUtils {
    @JvmStatic fun fieldToString(value: Any?): String = value.toString()
    @JvmStatic fun fieldToString(value: Float): String = value.toString()
    @JvmStatic fun fieldToString(value: Double): String = value.toString()
    @JvmStatic fun fieldToString(value: Long): String = value.toString()
    @JvmStatic fun fieldToString(value: Int): String = value.toString()
    @JvmStatic fun fieldToString(value: Boolean): String = value.toString()
}
