/*
 * Holds one LocationPoint together with a trip id as an immutable value.
 */
package com.valberex.core.app.data.local

import app.location.LocationPoint

data class TempLocationPoint(
    val tripId: Long,
    val locationPoint: LocationPoint,
)
