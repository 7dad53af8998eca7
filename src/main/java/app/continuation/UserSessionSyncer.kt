/*
 * Returns the app to a blank session state by working through a fixed sequence of steps. First the
 * in-memory repositories go back to their initial values. Then each preference DataStore gets a
 * fixed edit action, and each Room DAO's database runs a fixed transaction. Every step is a
 * suspending call that finishes before the next one starts, so the whole sequence runs one step at
 * a time.
 */
package app.continuation

import app.core2.MultiAdapter
import config.NetworkConfig
import config.NetworkConfigEdit
import app.ui.ComposeScreensKt
import database.DaoTransaction
import kotlinx.coroutines.flow.update
import app.map.ClearSettingsAction
import app.map.MapStore
import notifications.NotificationDao
import pairing.OngoingPairingSerialRepository
import preferences.DisplayModeEdit
import app.settings.DisplayModeStore
import preferences.TabSelectionEdit
import app.settings.TabSelectionStore
import app.settings.WarmUpCoordinator
import app.settings.data.runSuspended
import app.subscription2.SavePopupTimestampAction
import app.subscription2.SubscriptionDao
import app.subscription2.SubscriptionFetcher
import app.trip.cache.TripAdapter
import app.trip.cache.TripDao
import trips.TripDaoTransaction
import users.UserDao
import users.VehicleDao
import users.VehicleDaoTransaction
import vehicles.LocationRepository

class UserSessionSyncer(
    val homeScreenPreferences: TabSelectionStore,
    val alwaysOnDisplayPreferences: DisplayModeStore,
    val userUnitsSystemPreferences: WarmUpCoordinator,
    val userDao: UserDao,
    val vehicleDao: VehicleDao,
    val notificationDao: NotificationDao,
    val tripStateStore: MultiAdapter,
    val userPreferences: NetworkConfig,
    val subscriptionDao: SubscriptionDao,
    val subscriptionPreferences: SubscriptionFetcher,
    val navigationSoundPreferences: MapStore,
    val pelroRenRepository: LocationRepository,
    val ongoingPairingSerialRepository: OngoingPairingSerialRepository,
    val unsavedTripRepository: TripAdapter
) {

    suspend fun syncAll() {
        // Put the in-memory repositories back to their initial state
        pelroRenRepository.state.update { pelroRenRepository.initialValue };
        // Each update ignores the current value and replaces the whole state with initialValue, so
        // the result is the same whatever the repository held before.
        ongoingPairingSerialRepository.state.update { ongoingPairingSerialRepository.initialValue };
        unsavedTripRepository.state.update { unsavedTripRepository.initialValue };

        val dataStore = alwaysOnDisplayPreferences.storage;
        // runSuspended applies the edit object to the store and suspends until it is done; the
        // arguments are passed as they stand.
        runSuspended(dataStore, DisplayModeEdit(2, null));

        val dataStore2 = homeScreenPreferences.storage;
        runSuspended(dataStore2, TabSelectionEdit(2, null));

        // The units-system coordinator is not edited; its warmUp call runs between the
        // display-mode and tab-selection edits and the database transactions.
        userUnitsSystemPreferences.warmUp();

        val roomDatabase = notificationDao.database;
        // executeSuspending runs the transaction object against the DAO's own Room database, so
        // each DAO below uses its own database handle.
        ComposeScreensKt.executeSuspending(roomDatabase, DaoTransaction(notificationDao, 4));

        // The adapter's dao is cast to TripDao, so any other DAO type here throws
        // ClassCastException and stops the remaining steps.
        val tripDao = tripStateStore.dao as TripDao;
        val roomDatabase2 = tripDao.database;
        ComposeScreensKt.executeSuspending(roomDatabase2, TripDaoTransaction(tripDao, 0));

        val dataStore4 = userPreferences.dataStore;
        runSuspended(dataStore4, NetworkConfigEdit(2, null));

        val dataStore5 = navigationSoundPreferences.store;
        runSuspended(dataStore5, ClearSettingsAction(2, null));

        val roomDatabase5 = userDao.database;
        ComposeScreensKt.executeSuspending(roomDatabase5, DaoTransaction(userDao, 6));

        val roomDatabase6 = vehicleDao.database;
        ComposeScreensKt.executeSuspending(roomDatabase6, VehicleDaoTransaction(vehicleDao, 0));

        val roomDatabase7 = subscriptionDao.database;
        ComposeScreensKt.executeSuspending(roomDatabase7, DaoTransaction(subscriptionDao, 5));

        val dataStore7 = subscriptionPreferences.store;
        // The subscription store's edit comes last, after every database transaction has
        // completed.
        runSuspended(dataStore7, SavePopupTimestampAction(null, null));
    }
}
