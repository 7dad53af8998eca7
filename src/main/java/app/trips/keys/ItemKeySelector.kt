package app.trips.keys

import app.location.Trip

/**
 * The key of a row of the paged trip list (TripListContent, kind 28): the trip's id, so a row keeps
 * its state while pages load around it.
 */
class ItemKeySelector(private val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = (item as Trip).id
}
