/*
 * Holds a LocationRepository given at construction and exposes it as a read-only property.
 */
package app.location

import app.position.LocationRepository

class LocationRepositoryHolder(locationRepository: LocationRepository) {
    val locationRepository: LocationRepository = locationRepository

}
