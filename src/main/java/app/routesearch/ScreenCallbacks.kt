package app.routesearch

import com.valberex.core.map.data.SummaryLocationSearchResponseDto

/**
 * The route search screen's one-argument callbacks: kind 0 sends the search text as
 * [SearchTextChanged], any other kind sends the chosen result as [DestinationSelected].
 */
class ScreenCallbacks(
    private val viewModel: RouteSearchViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> viewModel.onEvent(SearchTextChanged(arg as String))
            else -> viewModel.onEvent(
                DestinationSelected(arg as SummaryLocationSearchResponseDto.LocationSearchDataResponseDto),
            )
        }
    }
}
