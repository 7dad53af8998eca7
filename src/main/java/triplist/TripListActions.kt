package triplist

/** What the trip list screen shows and does: its trips' titles and a trip picked by its index. */
interface TripListActions {
    val trips: List<String>

    fun onTripClick(index: Int)
}
