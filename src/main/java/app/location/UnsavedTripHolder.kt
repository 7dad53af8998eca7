/*
 * Holds an UnsavedTripRepository given at construction as a read-only property.
 */
package app.location

import app.trip.cache.UnsavedTripRepository

class UnsavedTripHolder(unsavedTripRepository: UnsavedTripRepository) {

    val unsavedTripRepository: UnsavedTripRepository = unsavedTripRepository

}
