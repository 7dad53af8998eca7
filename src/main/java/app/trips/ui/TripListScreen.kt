package app.trips.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.common.ClickableItem
import app.location.Trip
import app.trips.model.DayActivityGroup
import com.valberex.core.app.presentation.navigation.AppRoute
import triplist.TripListViewModel

/**
 * The trip list (route Activity.List), put together from the list's pieces: the trips of its view
 * model grouped into days (TripListContent kind 0), each day a clickable row (ClickableItem, the
 * day row of ComposableSlot kind 23); a click opens the day's first trip (a reading: no file shows
 * what a day's click opens).
 */
@Composable
fun TripListScreen(navController: NavController) {
    val viewModel: TripListViewModel = hiltViewModel()
    val trips = viewModel.trips.collectAsLazyPagingItems()
    val dayRow = remember(navController) { G0.e_2(DayRow(navController), true, DAY_ROW_KEY) }
    LazyColumn(Modifier.fillMaxSize()) {
        TripListContent(trips, dayRow, 0).invoke(c0.h_2(this))
    }
}

/** One day's row: the day as ClickableItem draws it; its click opens the day's first trip. */
private class DayRow(private val navController: NavController) : (Any?, Composer, Int) -> Unit {
    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        val onClick = { group: DayActivityGroup ->
            val trip = group.trips.first() as Trip
            navController.navigate(AppRoute.Activity.Detail(trip.id, trip.eventId))
        }
        ClickableItem(item as DayActivityGroup, onClick, composer, 0)
    }
}

/** The day row lambda's group key: any fixed value serves. */
private const val DAY_ROW_KEY = 1893441021
