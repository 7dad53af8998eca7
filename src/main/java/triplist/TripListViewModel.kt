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
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The trip list's view model, as the view model graph (ComponentFactory) builds it: settingsRepository
 * pairs the trip DAO with the user's unit system. [trips] pages the stored trips, newest first, each read
 * as a Trip in the user's distance unit (TripSummaryBuilder); [remoteMediator] (TripsRemoteMediator) fetches
 * the trips from the backend into that table.
 */
class TripListViewModel(
    @JvmField val stateProvider: Any?,
    @JvmField val settingsRepository: Any?,
    @JvmField val settingsObserver: Any?,
    @JvmField val remoteMediator: Any?,
) : ViewModel() {

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    val trips: Flow<PagingData<Trip>> = run {
        val pair = settingsRepository as DependencyPair
        val tripsDao = (pair.first as TripDao).database.pairDao()
        // The user's distance unit, from the unit system the unit setting stores (MultiAdapter).
        val distanceUnit = (pair.second as MultiAdapter).observeUnitSystem().map { it.distance }.distinctUntilChanged()
        distanceUnit.flatMapLatest { unit ->
            val builder = TripSummaryBuilder(unit)
            Pager(PagingConfig(PAGE_SIZE), null, remoteMediator as RemoteMediator<Int, Any>) { tripsDao.getTripsPaged() }.flow
                .map { page -> page.map { builder.build(it as TripEntity) } }
        }.cachedIn(viewModelScope)
    }

    private companion object {
        /** Trips per page: a guess, no file gives it. */
        const val PAGE_SIZE = 20
    }
}
