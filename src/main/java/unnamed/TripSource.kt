/*
 * A read property: value holds registry ids then body; state gives its write registry.
 */
package unnamed

sealed interface TripSource {
    val state: FetchRoutesContinuation?

    val name: String?

    val value: List<*>
}
