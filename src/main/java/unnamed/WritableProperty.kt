/*
 * Pairs a property identifier with its write info and value list.
 */
package unnamed

data class WritableProperty(
    val identifier: String,
    val writeInfo: FetchRoutesContinuation,
    val value: List<Any?>
)
