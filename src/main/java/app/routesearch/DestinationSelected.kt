/*
 * Route search event that wraps the chosen location result and is sent to the view model as a
 * destination pick.
 */
package app.routesearch

import com.valberex.core.map.data.SummaryLocationSearchResponseDto

data class DestinationSelected(
    val destination: SummaryLocationSearchResponseDto.LocationSearchDataResponseDto,
) : RouteSearchEvent() {}
