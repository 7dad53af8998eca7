/*
 * Immutable screen state holding the current query text and the suggestions from the latest
 * successful search.
 */
package app.routesearch

import com.valberex.core.map.data.SummaryLocationSearchResponseDto

data class RouteSearchAddressState(
    val currentSearchText: String,
    val suggestedDestinations: List<SummaryLocationSearchResponseDto.LocationSearchDataResponseDto>,
) {}
