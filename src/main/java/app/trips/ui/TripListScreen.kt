package app.trips.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.callbacks.DispatchingCallback
import app.layouts.RouteItem
import app.location.Trip
import app.trip.cache.UiHelpers
import app.trips.model.DayActivityGroup
import com.valberex.core.app.presentation.navigation.AppRoute
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import triplist.TripListViewModel

/**
 * The trip list (route Activity.List), put together from the list's pieces: the trip filter
 * (TripFilterScreen over the view model's filter state) above the trips of its view model grouped
 * into days (TripListContent kind 0); each day shows its date, then each of its trips as the trip
 * row (RouteItem, ComposableSlot kind 22), whose click (DispatchingCallback kind 21) opens the trip.
 */
@Composable
fun TripListScreen(navController: NavController) {
    val viewModel: TripListViewModel = hiltViewModel()
    val trips = viewModel.trips.collectAsLazyPagingItems()
    val filter = viewModel.filterState.collectAsState()
    val dayRow = remember(navController) { G0.e_2(DayRow(navController), true, DAY_ROW_KEY) }
    Column(Modifier.fillMaxSize()) {
        UiHelpers.TripFilterScreen(filter.value, { viewModel.onFilterChanged(it) }, PaddingValues(0.dp))
        LazyColumn(Modifier.fillMaxSize()) {
            TripListContent(trips, dayRow, 0).invoke(c0.h_2(this))
        }
    }
}

/** One day: its date, then its trips' rows; a row's click opens its trip. */
private class DayRow(private val navController: NavController) : (Any?, Composer, Int) -> Unit {
    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        val group = item as DayActivityGroup
        val onTripClick = { trip: Trip -> navController.navigate(AppRoute.Activity.Detail(trip.id, trip.eventId)) }
        androidx.compose.runtime.invokeComposable(composer) {
            Column(Modifier.fillMaxWidth()) {
                Text(
                    group.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
                group.trips.forEach { trip ->
                    RouteItem(trip as Trip, DispatchingCallback(21, onTripClick, trip), androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }
}

/** The day row lambda's group key: any fixed value serves. */
private const val DAY_ROW_KEY = 1893441021
