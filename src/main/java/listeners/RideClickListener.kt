package listeners

/** Told when a ride row is tapped. */
fun interface RideClickListener {
    fun onClick()
}
