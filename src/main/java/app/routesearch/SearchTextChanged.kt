/*
 * Event carrying the latest search text. Its toString reads DestinationSearchTextChanged in the
 * logs.
 */
package app.routesearch

data class SearchTextChanged(val searchText: String) : RouteSearchEvent() {
    override fun toString(): String = "DestinationSearchTextChanged(searchText=$searchText)"
}
