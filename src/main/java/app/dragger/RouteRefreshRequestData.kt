/*
 * Bundles a leg index, two geometry indexes, the second nullable, and extra properties.
 */
package app.dragger

data class RouteRefreshRequestData(
    val legIndex: Int,
    val routeGeometryIndex: Int,
    val legGeometryIndex: Int?,
    val experimentalProperties: HashMap<String, Any>
) {

}
