package triplist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.RemoteMediator
import androidx.paging.cachedIn
import androidx.paging.map
import app.core2.MultiAdapter
import app.location.Trip
import app.location.TripSummaryBuilder
import app.trip.cache.TripDao
import app.trip.cache.TripEntity
import app.trip.cache.getTripsPaged
import common.DependencyPair
import settings.TripFilter
import tripfilter.AllOption
import tripfilter.FilterOption
import tripfilter.MonthOption
import tripfilter.TripFilterUiState
import tripfilter.WeekOption
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The trip list's view model, as the view model graph (ComponentFactory) builds it: settingsRepository
 * pairs the trip DAO with the user's unit system. [trips] pages the stored trips, newest first, each read
 * as a Trip in the user's distance unit (TripSummaryBuilder); [remoteMediator] (TripsRemoteMediator) fetches
 * the trips from the backend into that table. [filterState] is the trip filter (TripFilterScreen's state):
 * a week or a month narrows [trips] to the trips that started since that long before today.
 */
class TripListViewModel(
    @JvmField val stateProvider: Any?,
    @JvmField val settingsRepository: Any?,
    @JvmField val settingsObserver: Any?,
    @JvmField val remoteMediator: Any?,
) : ViewModel() {

    private val filter = MutableStateFlow(TripFilterUiState(TripFilter.ALL))
    val filterState: StateFlow<TripFilterUiState> = filter

    /** The option tapped in the trip filter becomes the filter in force. */
    fun onFilterChanged(option: FilterOption) {
        val selected = when (option) {
            is WeekOption -> TripFilter.WEEK
            is MonthOption -> TripFilter.MONTH
            is AllOption -> TripFilter.ALL
        }
        filter.value = TripFilterUiState(selected)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    val trips: Flow<PagingData<Trip>> = run {
        val pair = settingsRepository as DependencyPair
        val tripsDao = (pair.first as TripDao).database.pairDao()
        // The user's distance unit, from the unit system the unit setting stores (MultiAdapter).
        val distanceUnit = (pair.second as MultiAdapter).observeUnitSystem().map { it.distance }.distinctUntilChanged()
        distanceUnit.combine(filter) { unit, state -> unit to state.selectedFilter }.flatMapLatest { (unit, selected) ->
            val builder = TripSummaryBuilder(unit)
            val since = sinceSeconds(selected)
            Pager(PagingConfig(PAGE_SIZE), null, remoteMediator as RemoteMediator<Int, Any>) { tripsDao.getTripsPaged(since) }.flow
                .map { page -> page.map { builder.build(it as TripEntity) } }
        }.cachedIn(viewModelScope)
    }

    /** The start (epoch seconds) of the period [selected] keeps: a week or a month before today's start; all trips for ALL. */
    private fun sinceSeconds(selected: TripFilter): Long {
        val today = LocalDate.now()
        val start = when (selected) {
            TripFilter.WEEK -> today.minusWeeks(1)
            TripFilter.MONTH -> today.minusMonths(1)
            TripFilter.ALL -> return Long.MIN_VALUE
        }
        return start.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
    }

    private companion object {
        /** Trips per page: a guess, no file gives it. */
        const val PAGE_SIZE = 20
    }
}
