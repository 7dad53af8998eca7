// Stands in for a shrunk Mapbox common helper that finishes a record's toString text; no
// registry serves it under this name.
package com.mapbox.common

import com.mapbox.bindgen.RecordUtils

object f_2 {
    /** Appends the list's text and suffix, and returns the whole text. */
    @JvmStatic fun i(suffix: String, builder: StringBuilder, list: List<*>?): String =
        builder.append(RecordUtils.fieldToString(list)).append(suffix).toString()

    /** Appends the number's text and suffix, and returns the whole text. */
    @JvmStatic fun f(value: Double, suffix: String, builder: StringBuilder): String =
        builder.append(RecordUtils.fieldToString(value)).append(suffix).toString()
}
