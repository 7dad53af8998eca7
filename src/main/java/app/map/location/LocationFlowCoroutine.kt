/*
 * Exposes the Location flow returned by the service's fusedLocationClient call.
 */
package app.map.location

import android.location.Location
import com.valberex.core.map.presentation.LocationService
import kotlinx.coroutines.flow.Flow

internal fun LocationService.observeLocationFlow(): Flow<Location> = fusedLocationClient()
