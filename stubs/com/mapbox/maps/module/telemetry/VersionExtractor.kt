// Stands in for the Mapbox telemetry module's version extractor (no registry serves Mapbox): reads
// the user agent's version from the context the component container supplies.
package com.mapbox.maps.module.telemetry

import android.content.Context

fun interface VersionExtractor {
    fun extract(context: Context): String
}
