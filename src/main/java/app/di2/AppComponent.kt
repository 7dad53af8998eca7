/*
 * Holds the app's object graph as Provider fields, most of them made during construction from this
 * component and a numeric id. For fields built on ServiceProvider nothing is created then: the
 * instance appears on the first get(), when ServiceProvider switches on its id and pulls its
 * inputs from other fields of this same component, so one call can resolve a whole chain.
 * DoubleCheck and SingleCheck wrappers keep the first instance for later calls, and the lower
 * fields give existing providers the extra names that injectors and services read. The companion
 * builds the objects that need a system service or several providers at once.
 */
package app.di2

import android.app.NotificationManager
import android.content.Context
import app.hilt.ActivityInjector
import app.hilt.FragmentInjector
import app.hilt.entry.ServiceInjector
import app.network.NetworkConfig
import app.map.route.NavigationContext
import navigationdata.MapboxNavigationRepository
import app.notification.AppNotifier
import app.registry.ObserverRegistry
import app.subscription2.SubscriptionDao
import app.userdata.UserDao
import app.userdata.VehicleDao
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import javax.inject.Provider
import workers.WorkerFactory

/**
 * module supplies the Application through module.app; every factory that needs it goes through
 * Preconditions.checkNotNullFromProvides, so a null app fails with NullPointerException at the
 * first get() that needs it, not while this constructor runs.
 */
class AppComponent(
    @JvmField val module: AppContextHolder
) : ComponentBase, ActivityInjector, FragmentInjector, ServiceInjector {

    @JvmField
    val self: AppComponent = this

    @JvmField
    val cmSdkComponentsProvider: Provider<*> = com.mapbox.common.f_2.c(this, 3)

    @JvmField
    val warmUpCoordinatorProvider: Provider<*> = com.mapbox.common.f_2.c(this, 4)

    /**
     * SingleCheck keeps the first value and returns it afterwards but takes no lock, so two
     * threads racing on the first get() may each build an ObservePropertyUseCase; the DoubleCheck
     * fields below lock and build at most one.
     */
    @JvmField
    val observePropertyUseCaseProvider: Provider<*> = SingleCheck.provider(ServiceProvider<Any>(this, 2))

    /**
     * Id 1 reads the field above rather than building its own use case, so the holder shares
     * whatever instance that field caches.
     */
    @JvmField
    val propertyObserverHolderProvider: Provider<*> = SingleCheck.provider(ServiceProvider<Any>(this, 1))

    @JvmField
    val locationRepositoryProvider: Provider<*> = com.mapbox.common.f_2.c(this, 5)

    @JvmField
    val jsonProvider: Provider<*> = com.mapbox.common.f_2.c(this, 8)

    @JvmField
    val appDatabaseProvider: Provider<*> = com.mapbox.common.f_2.c(this, 7)

    @JvmField
    val tripDaoProvider: Provider<*> = com.mapbox.common.f_2.c(this, 6)

    @JvmField
    val tripLocationDaoProvider: Provider<*> = com.mapbox.common.f_2.c(this, 9)

    /**
     * ServiceProvider's constructor only stores the component and the id, so handing it this while
     * later fields are still unset creates nothing; id 0 is built on the first get().
     */
    @JvmField
    val moduleHolderProvider: Provider<*> = SingleCheck.provider(ServiceProvider<Any>(this, 0))

    /**
     * Exposes the id-0 provider under the injector's type; the generic cast is unchecked, so the
     * value is only tested where a caller uses it as a WorkerFactory.AssistedFactory.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewModelProvider: Provider<WorkerFactory.AssistedFactory>
        get() = moduleHolderProvider as Provider<WorkerFactory.AssistedFactory>

    @JvmField
    val dispatcherProvider: Provider<*> = com.mapbox.common.f_2.c(this, 10)

    @JvmField
    val vehicleDaoProvider: Provider<*> = com.mapbox.common.f_2.c(this, 11)

    @JvmField
    val subscriptionDaoProvider: Provider<*> = com.mapbox.common.f_2.c(this, 12)

    @JvmField
    val managerInstanceProvider: Provider<*> = com.mapbox.common.f_2.c(this, 13)

    @JvmField
    val storeHolderProvider: Provider<*> = com.mapbox.common.f_2.c(this, 14)

    @JvmField
    val locationCacheProvider: Provider<*> = com.mapbox.common.f_2.c(this, 15)

    @JvmField
    val locationStateMonitorProvider: Provider<*> = com.mapbox.common.f_2.c(this, 16)

    @JvmField
    val networkConfigProvider: Provider<*> = com.mapbox.common.f_2.c(this, 19)

    @JvmField
    val converterFactoryProvider: Provider<*> = com.mapbox.common.f_2.c(this, 22)

    @JvmField
    val sessionApiProvider: Provider<*> = com.mapbox.common.f_2.c(this, 21)

    @JvmField
    val pushTokenProviderProvider: Provider<*> = SingleCheck.provider(ServiceProvider<Any>(this, 23))

    @JvmField
    val tabSelectionStoreProvider: Provider<*> = com.mapbox.common.f_2.c(this, 25)

    @JvmField
    val displayModeStoreProvider: Provider<*> = com.mapbox.common.f_2.c(this, 26)

    @JvmField
    val userDaoProvider: Provider<*> = com.mapbox.common.f_2.c(this, 27)

    @JvmField
    val settingsDaoProvider: Provider<*> = com.mapbox.common.f_2.c(this, 28)

    @JvmField
    val subscriptionFetcherProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 29))

    @JvmField
    val mapStoreProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 30))

    @JvmField
    val trackingRepositoryProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 31))

    @JvmField
    val locationSourceProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 32))

    @JvmField
    val tripAdapterProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 33))

    /**
     * Id 24 pulls fourteen providers, among them ids 29 to 33 declared above, but only inside
     * get(); the relative order of ServiceProvider fields therefore does not matter, only that
     * each one it reads is set by the time get() first runs.
     */
    @JvmField
    val userSessionSyncerProvider: Provider<*> = SingleCheck.provider(ServiceProvider<Any>(this, 24))

    @JvmField
    val coroutineScopeProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 34))

    @JvmField
    val sessionRepositoryProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 20))

    /**
     * The client of id 18 needs the session repository (id 20), whose session API (id 21) builds a
     * client of its own, so resolving this field never asks for itself.
     */
    @JvmField
    val okHttpClientProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 18))

    @JvmField
    val vehicleApiProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 17))

    @JvmField
    val bluetoothStateMonitorProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 35))

    @JvmField
    val firmwareUpdateResultRepositoryProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 36))

    @JvmField
    val userApiProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 37))

    @JvmField
    val slidesProviderProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 38))

    @JvmField
    val preferencesStoreProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 39))

    @JvmField
    val navigationSoundDataSourceProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 40))

    @JvmField
    val locationResolverProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 41))

    /**
     * Read by id 42 when it builds the navigation context; that context field is
     * DoubleCheck-cached, so id 42 asks for it once per component.
     */
    @JvmField
    val navRepositoryHolderProvider: Provider<*> = SingleCheck.provider(ServiceProvider<Any>(this, 43))

    @JvmField
    val navigationContextProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 42))

    @JvmField
    val networkStatusProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 44))

    @JvmField
    val deviceSettingsDaoProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 45))

    @JvmField
    val pairDaoProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 46))

    @JvmField
    val notificationManagerHolderProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 47))

    @JvmField
    val connectivityManagerProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 48))

    @JvmField
    val mapDatabaseProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 49))

    @JvmField
    val appLifecycleProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 50))

    @JvmField
    val mapPreferencesProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 51))

    @JvmField
    val supportPreferencesProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 52))

    @JvmField
    val unitsPreferencesProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 53))

    @JvmField
    val userSettingsProvider: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 54))

    // The services' injection reads these three by name (BluetoothConnectionService,
    // LocationService, NetworkStatusService): the WorkManager (id 13), the permission re-read
    // ticks (id 56) and the network status they keep (id 55).
    @JvmField
    val localBroadcast: Provider<*> = managerInstanceProvider

    @JvmField
    val networkRepository: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 55))

    @JvmField
    val clock: Provider<*> = DoubleCheck.provider(ServiceProvider<Any>(this, 56))

    // The dashboard's device store is the dashboard property preferences' DataStore (StoreHolder's
    // store, id 14: DashboardPropertySyncer saves the module's properties there and disconnecting
    // the vehicle clears it); the property selection keeps its four field slots there.
    @JvmField
    val deviceStoreProvider: Provider<*> = Provider { (storeHolderProvider.get() as app.di.StoreHolder).store }

    // The trip sync service is the unsaved-trip service (id 33).
    @JvmField
    val tripSyncServiceProvider: Provider<*> = tripAdapterProvider

    // NavigationService's names for providers above: the navigation repository (id 49), the
    // navigation context (id 42) and the network config (id 19).
    @Suppress("UNCHECKED_CAST")
    val gpsConfig: Provider<MapboxNavigationRepository>
        get() = mapDatabaseProvider as Provider<MapboxNavigationRepository>

    @Suppress("UNCHECKED_CAST")
    val gpsService: Provider<NavigationContext>
        get() = navigationContextProvider as Provider<NavigationContext>

    @Suppress("UNCHECKED_CAST")
    val networkConfig: Provider<NetworkConfig>
        get() = networkConfigProvider as Provider<NetworkConfig>

    // ViewModelProviders' names for providers above: the hub its syncers wrap is the WorkManager
    // (id 13, as localBroadcast), the trip repository and trip store the trip details DAO (id 6),
    // the location tracker the tracking repository (id 31). Guesses: the user repository is the
    // session repository (id 20), the server settings the network config (id 19), the settings
    // store and the app settings the user settings store (id 54).
    @JvmField
    val broadcastHubProvider: Provider<*> = managerInstanceProvider

    /**
     * This and the alias fields near it copy another field's value while the constructor runs, so
     * each must stay below the field it copies; moved above it, it would capture null, since the
     * target is not yet set. Every alias returns the very same provider object as its target.
     */
    @JvmField
    val tripRepositoryProvider: Provider<*> = tripDaoProvider

    @JvmField
    val tripStoreProvider: Provider<*> = tripDaoProvider

    /**
     * Same DoubleCheck as UserSessionSyncer's pelroRenRepository argument, so both receive one
     * TrackingRepository.
     */
    @JvmField
    val locationTrackerProvider: Provider<*> = trackingRepositoryProvider

    /**
     * This is also the SessionRepository that the id-18 client's SessionInterceptor is given.
     */
    @JvmField
    val userRepositoryProvider: Provider<*> = sessionRepositoryProvider

    @JvmField
    val serverSettingsProvider: Provider<*> = networkConfigProvider

    @JvmField
    val settingsStoreProvider: Provider<*> = userSettingsProvider

    /**
     * Shares one DoubleCheck with settingsStoreProvider, so both names yield the same DataStore
     * value from id 54.
     */
    @JvmField
    val appSettingsProvider: Provider<*> = userSettingsProvider

    // Guesses: the display link is the Bluetooth state monitor (id 35), the cloud sync the trip
    // sync service (id 33).
    val displayConnection: Provider<*>
        get() = bluetoothStateMonitorProvider

    /**
     * The getter returns a field that already aliases tripAdapterProvider, so it yields the
     * TripAdapter that UserSessionSyncer gets as unsavedTripRepository.
     */
    val cloudSync: Provider<*>
        get() = tripSyncServiceProvider

    companion object {

        /**
         * Makes a new AppNotifier on each call; nothing here caches it.
         */
        @JvmStatic
        fun createAppNotifier(component: AppComponent): AppNotifier = AppNotifier(
            app = Preconditions.checkNotNullFromProvides(component.module.app)
        )

        /**
         * Called by id 47 when NotificationManagerHolder is built; that field is
         * DoubleCheck-cached, so this runs once per component through that path.
         */
        @JvmStatic
        fun createNotificationManager(component: AppComponent): NotificationManager {
            val system: Any? = Preconditions.checkNotNullFromProvides(component.module.app)
                .getSystemService(Context.NOTIFICATION_SERVICE)
            // getSystemService returns a nullable Any; if it returns null, this cast to the
            // non-null NotificationManager throws instead of passing null on.
            return system as NotificationManager
        }

        /**
         * Called while id 20 builds the SessionRepository; each call makes a new ObserverRegistry,
         * but its four inputs come from the component's providers, so it shares whatever instances
         * they hand out.
         */
        @JvmStatic
        fun createObserverRegistry(component: AppComponent): ObserverRegistry = ObserverRegistry(
            networkConfig = component.networkConfigProvider.get() as NetworkConfig,
            subscriptionDao = component.subscriptionDaoProvider.get() as SubscriptionDao,
            userDao = component.userDaoProvider.get() as UserDao,
            vehicleDao = component.vehicleDaoProvider.get() as VehicleDao
        )
    }

}
