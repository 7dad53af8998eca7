// Stands in for androidx.room.InvalidationTracker under the invented name
// persistence.InvalidationTracker: Room's tracker of changed tables.
package persistence

typealias InvalidationTracker = androidx.room.InvalidationTracker
