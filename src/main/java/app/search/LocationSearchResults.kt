/*
 * Draws a search field over a scrollable list of suggested destinations read from
 * RouteSearchAddressState, each shown as a clickable text row with dividers between rows. A click
 * runs an ItemClickAction built from the focus manager, the destination callback, the destination
 * and variant 1.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import app.consent.ui.UnitCallback
import app.routesearch.RouteSearchAddressState
import app.routesearch.ScreenCallbacks
import app.ui.components.Spacing
import material.LocalColorKey
import app.util2.current
import app.ui.screens.ItemClickAction
import com.valberex.core.map.data.SummaryLocationSearchResponseDto
import app.timestamp.ComposeHelpers

object LocationSearchResults {

    @Composable
    fun LocationSearchList(
        modifier: Modifier,
        locationSearchState: RouteSearchAddressState,
        onSearchAction: () -> Any?,
        onSearchTextChange: ScreenCallbacks,
        onDestinationSelected: ScreenCallbacks
    ) {
        Column(
            modifier = modifier.fillMaxWidth().padding(vertical = Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium)
        ) {
            // CompositionLocal values can only be read during composition, so the focus manager is
            // captured here for the row actions rather than inside a click lambda.
            val focusManager = LocalFocusManager.current
            ComposeHelpers.SearchField(
                locationSearchState.currentSearchText,
                onSearchTextChange,
                onSearchAction
            )
            val destinations: List<SummaryLocationSearchResponseDto.LocationSearchDataResponseDto> =
                locationSearchState.suggestedDestinations

            // rememberScrollState keeps the list's scroll position across recompositions.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
            ) {
                // On an empty list the body never runs, so last() is never called on it. Rows are
                // matched to the last one by equality, so a row equal to the final destination
                // also gets no divider.
                destinations.forEach { destination: SummaryLocationSearchResponseDto.LocationSearchDataResponseDto ->
                    SearchResultRow(destination.description, ItemClickAction(focusManager, onDestinationSelected, destination, 1))
                    // Dividers only go between rows
                    if (destination != destinations.last()) {
                        Divider(modifier = Modifier.padding(horizontal = Spacing.medium))
                    }
                }
            }
        }
    }

    @Composable
    fun SearchResultRow(description: String, onClick: ItemClickAction) {
        val palette = LocalColorKey.current
        // clickable is applied before padding, so the whole padded area, not just the text,
        // responds to taps.
        Text(
            text = description,
            color = palette.onSurface,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick.invoke()
                }
                .padding(Spacing.medium)
        )
    }
}
