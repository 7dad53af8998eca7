/*
 * Builds each node of the app's dependency graph on demand. AppComponent holds instances of this
 * class, each with an id and usually wrapped in DoubleCheck or SingleCheck, and get() switches on
 * that id to construct one object. Inputs are read from the component's other fields, so a single
 * get() can resolve a chain: the vehicle API (id 17) needs the OkHttp client (id 18), which needs
 * the session repository (id 20), which needs the session API (id 21). The class holds only the
 * component and the id, so caching is up to the wrapper and a bare instance builds a new object on
 * every call.
 */
package app.di2

import android.net.ConnectivityManager
import androidx.room.Room
import app.api.SessionApi
import app.api.UserApi
import app.api.VehicleApi
import app.common.PermissionRepository
import app.consent.ui.NavigationLambda
import app.continuation.PushTokenProvider
import app.continuation.UserSessionSyncer
import app.core2.MultiAdapter
import app.core2.WarmUpCoordinatorAdapter
import app.coroutines.ApplicationScope
import app.dashboard.Dispatcher
import app.database.JsonMigration
import app.di.StoreHolder
import app.firmware.FirmwareUpdateResultRepository
import app.interceptors.AuthHeaderInterceptor
import auth.interceptor.SessionInterceptor
import app.location.LocationCache
import app.location.LocationRepository
import app.location.LocationResolver
import app.location.LocationSource
import app.map.MapStore
import app.map.NavigationSoundDataSource
import app.map.route.LocationStateMonitor
import app.map.route.NavRepositoryHolder
import app.map.route.NavigationContext
import app.model.DefaultFilter
import app.network.NetworkConfig
import app.network.NetworkStatus
import app.notification.NotificationManagerHolder
import notifications.NotificationDao
import app.prefs.UserPreferencesHolder
import app.sdk.SdkSetup
import app.session.BluetoothStateMonitor
import app.session.SessionRepository
import app.settings.DisplayModeStore
import app.settings.TabSelectionStore
import app.settings.WarmUpCoordinator
import app.slides.store.PreferencesStore
import app.subscription2.SubscriptionDao
import app.subscription2.SubscriptionFetcher
import app.tracking.TrackingRepository
import app.trip.cache.TripAdapter
import app.trip.cache.TripDao
import app.units.ObservePropertyUseCase
import app.units.PropertyObserverHolder
import app.userdata.UserDao
import app.userdata.VehicleDao
import com.valberex.core.app.data.local.AppDatabase
import com.valberex.core.app.data.local.LegacyDataMigration5To6
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.internal.Preconditions
import javax.inject.Provider
import navigationdata.MapboxNavigationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import slides.SlidesProvider
import app.ui10.q_2
import unnamed.CmSdkComponents
import unnamed.VersionMigration
import java.util.concurrent.TimeUnit

/** Creates the dependency selected by [id]. */
class ServiceProvider<T>(
    val component: AppComponent,
    val id: Int
) : Provider<T> {

    /**
     * Each branch casts to T unchecked, because T is erased, so a mismatch shows only where the
     * caller uses the result; an id outside 0 to 56 throws AssertionError carrying that id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        // ModuleHolder receives this unwrapped ServiceProvider, rather than the component or the
        // SingleCheck wrapper around it.
        0 -> ModuleHolder(this) as T
        1 -> (component.observePropertyUseCaseProvider.get() as ObservePropertyUseCase).let { PropertyObserverHolder(it) } as T
        2 -> ObservePropertyUseCase(component.cmSdkComponentsProvider.get() as CmSdkComponents, component.warmUpCoordinatorProvider.get() as WarmUpCoordinator) as T
        // The app is null-checked first, then SdkSetup.prepare() runs before CmSdkComponents is
        // constructed, on every pass through this branch.
        3 -> {
            val app = Preconditions.checkNotNullFromProvides(component.module.app)
            SdkSetup.prepare()
            CmSdkComponents(app) as T
        }
        4 -> WarmUpCoordinator(Preconditions.checkNotNullFromProvides(component.module.app)) as T
        5 -> LocationRepository(null) as T
        // checkNotNullFromProvides throws NullPointerException if the Room-generated DAO getter
        // returns null; ids 9, 11, 12, 27, 28, 45 and 46 follow the same pattern, each on the
        // database from the id-7 field.
        6 -> Preconditions.checkNotNullFromProvides((component.appDatabaseProvider.get() as AppDatabase).run { tripDetailsDao() }) as T
        7 -> {
            val app = Preconditions.checkNotNullFromProvides(component.module.app)
            val json = component.jsonProvider.get() as Json
            // Room.databaseBuilder only configures; Room opens the file on first access and then
            // runs the matching migrations when the stored schema version differs from
            // AppDatabase's. The file name identifies the data, so changing it starts from an
            // empty database. Two migrations get the id-8 Json, the same one the converter of id
            // 22 uses.
            Room.databaseBuilder(app, AppDatabase::class.java, "trip_database")
                .addMigrations(LegacyDataMigration5To6(app, json), VersionMigration(8, 9, 12), JsonMigration(json, 2))
                .build() as T
        }
        // Json applies the NavigationLambda to a fresh JsonBuilder once, here; the cast only gives
        // it the receiver-function type that parameter requires.
        8 -> Json(builderAction = NavigationLambda(6) as JsonBuilder.() -> Unit) as T
        9 -> Preconditions.checkNotNullFromProvides((component.appDatabaseProvider.get() as AppDatabase).run { tripLocationDao() }) as T
        10 -> Dispatcher(component.cmSdkComponentsProvider.get() as CmSdkComponents) as T
        11 -> Preconditions.checkNotNullFromProvides((component.appDatabaseProvider.get() as AppDatabase).run { vehicleDao() }) as T
        12 -> Preconditions.checkNotNullFromProvides((component.appDatabaseProvider.get() as AppDatabase).run { subscriptionDao() }) as T
        13 -> q_2.a(Preconditions.checkNotNullFromProvides(component.module.app)) as T
        14 -> StoreHolder(context = Preconditions.checkNotNullFromProvides(component.module.app)) as T
        15 -> LocationCache() as T
        16 -> LocationStateMonitor(
            app = Preconditions.checkNotNullFromProvides(component.module.app)
        ) as T
        // Reuses the id-18 client, so vehicle calls pass through the auth and session
        // interceptors; base URL and converter match UserApi (id 37).
        17 -> Retrofit.Builder()
            .client(component.okHttpClientProvider.get() as OkHttpClient)
            .addConverterFactory(component.converterFactoryProvider.get() as Converter.Factory)
            .baseUrl(app.network.AppNetworkConfig.userApi)
            .build().create(VehicleApi::class.java) as T
        18 -> {
            val authHeaderInterceptor = AuthHeaderInterceptor(UserPreferencesHolder(component.networkConfigProvider.get() as NetworkConfig))
            // SessionRepository serves as the token refresher, so building this client resolves id
            // 20 first; id 20 builds on id 21, whose client lacks SessionInterceptor and never
            // asks for this one.
            val sessionInterceptor = SessionInterceptor(
                refreshAccessTokenUseCase = component.sessionRepositoryProvider.get() as SessionRepository,
                userPreferences = component.networkConfigProvider.get() as NetworkConfig
            )
            // OkHttp runs application interceptors in the order added: the auth header is added
            // before SessionInterceptor sees the request, and the logger, added last, records the
            // request as both left it. Connect and read each time out after 60 seconds.
            OkHttpClient.Builder()
                .addInterceptor(authHeaderInterceptor)
                .addInterceptor(sessionInterceptor)
                .addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .build() as T
        }
        19 -> NetworkConfig(app = Preconditions.checkNotNullFromProvides(component.module.app)) as T
        // Each build creates a fresh UserPreferencesHolder and ObserverRegistry, while the other
        // four arguments come from component fields; id 20 is DoubleCheck-cached, so this runs
        // once per component.
        20 -> SessionRepository(
            component.sessionApiProvider.get() as SessionApi,
            component.pushTokenProviderProvider.get() as PushTokenProvider,
            component.userSessionSyncerProvider.get() as UserSessionSyncer,
            AppComponent.createObserverRegistry(component),
            UserPreferencesHolder(component.networkConfigProvider.get() as NetworkConfig),
            ApplicationScope(component.coroutineScopeProvider.get() as CoroutineScope)
        ) as T
        21 -> {
            val converterFactory = component.converterFactoryProvider.get() as Converter.Factory
            val authHeaderInterceptor = AuthHeaderInterceptor(UserPreferencesHolder(component.networkConfigProvider.get() as NetworkConfig))
            // This client has the auth header and logger but no SessionInterceptor, which is what
            // lets id 20 depend on it without looping back to id 18.
            val client = OkHttpClient.Builder()
                .addInterceptor(authHeaderInterceptor)
                .addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .build()
            // Same base URL and converter factory as ids 17 and 37, but a separate client built
            // fresh on each pass through this branch.
            Retrofit.Builder()
                .addConverterFactory(converterFactory)
                .client(client)
                .baseUrl(app.network.AppNetworkConfig.userApi)
                .build().create(SessionApi::class.java) as T
        }
        // The media type is the Content-Type of the request bodies this factory encodes; responses
        // are decoded with the same id-8 Json.
        22 -> (component.jsonProvider.get() as Json).asConverterFactory("application/json; charset=UTF8".toMediaType()) as T
        23 -> PushTokenProvider(
            userPreferences = component.networkConfigProvider.get() as NetworkConfig
        ) as T
        // tripStateStore is a new MultiAdapter around the trip DAO, made here rather than taken
        // from a field, so each build of the syncer gets its own adapter; the other thirteen
        // arguments come from component fields.
        24 -> UserSessionSyncer(
            homeScreenPreferences = component.tabSelectionStoreProvider.get() as TabSelectionStore,
            alwaysOnDisplayPreferences = component.displayModeStoreProvider.get() as DisplayModeStore,
            userUnitsSystemPreferences = component.warmUpCoordinatorProvider.get() as WarmUpCoordinator,
            userDao = component.userDaoProvider.get() as UserDao,
            vehicleDao = component.vehicleDaoProvider.get() as VehicleDao,
            notificationDao = component.settingsDaoProvider.get() as NotificationDao,
            tripStateStore = MultiAdapter(target = component.tripDaoProvider.get() as TripDao),
            userPreferences = component.networkConfigProvider.get() as NetworkConfig,
            subscriptionDao = component.subscriptionDaoProvider.get() as SubscriptionDao,
            subscriptionPreferences = component.subscriptionFetcherProvider.get() as SubscriptionFetcher,
            navigationSoundPreferences = component.mapStoreProvider.get() as MapStore,
            pelroRenRepository = component.trackingRepositoryProvider.get() as TrackingRepository,
            ongoingPairingSerialRepository = component.locationSourceProvider.get() as LocationSource,
            unsavedTripRepository = component.tripAdapterProvider.get() as TripAdapter
        ) as T
        25 -> TabSelectionStore(context = Preconditions.checkNotNullFromProvides(component.module.app)) as T
        26 -> DisplayModeStore(context = Preconditions.checkNotNullFromProvides(component.module.app)) as T
        27 -> Preconditions.checkNotNullFromProvides((component.appDatabaseProvider.get() as AppDatabase).run { userDao() }) as T
        28 -> Preconditions.checkNotNullFromProvides((component.appDatabaseProvider.get() as AppDatabase).run { settingsDao() }) as T
        29 -> SubscriptionFetcher(context = Preconditions.checkNotNullFromProvides(component.module.app)) as T
        30 -> MapStore(context = Preconditions.checkNotNullFromProvides(component.module.app)) as T
        31 -> TrackingRepository() as T
        32 -> LocationSource() as T
        33 -> TripAdapter(null) as T
        // A plain Job, not a SupervisorJob: a child coroutine that fails cancels this scope and
        // every other child launched in it.
        34 -> CoroutineScope(Job()) as T
        35 -> BluetoothStateMonitor(
            context = Preconditions.checkNotNullFromProvides(component.module.app)
        ) as T
        36 -> FirmwareUpdateResultRepository() as T
        37 -> Retrofit.Builder()
            .client(component.okHttpClientProvider.get() as OkHttpClient)
            .addConverterFactory(component.converterFactoryProvider.get() as Converter.Factory)
            .baseUrl(app.network.AppNetworkConfig.userApi)
            .build().create(UserApi::class.java) as T
        38 -> SlidesProvider() as T
        39 -> PreferencesStore(
            context = Preconditions.checkNotNullFromProvides(component.module.app)
        ) as T
        40 -> NavigationSoundDataSource(null) as T
        41 -> LocationResolver(DefaultFilter) as T
        // Reads the SingleCheck holder of id 43, and wraps the warm-up coordinator in a new
        // WarmUpCoordinatorAdapter on each build.
        42 -> NavigationContext(
            component.navRepositoryHolderProvider.get() as NavRepositoryHolder,
            WarmUpCoordinatorAdapter(component.warmUpCoordinatorProvider.get() as WarmUpCoordinator),
            Preconditions.checkNotNullFromProvides(component.module.app)
        ) as T
        // Takes the sound source from the id-40 DoubleCheck field, so the holder and any other
        // reader of that field share one NavigationSoundDataSource.
        43 -> NavRepositoryHolder(
            soundSource = component.navigationSoundDataSourceProvider.get() as NavigationSoundDataSource
        ) as T
        44 -> NetworkStatus(app = Preconditions.checkNotNullFromProvides(component.module.app)) as T
        45 -> Preconditions.checkNotNullFromProvides((component.appDatabaseProvider.get() as AppDatabase).run { deviceSettingsDao() }) as T
        46 -> Preconditions.checkNotNullFromProvides((component.appDatabaseProvider.get() as AppDatabase).run { pairDao() }) as T
        // The NotificationManager comes from the companion's createNotificationManager, which
        // throws if the system returns none.
        47 -> NotificationManagerHolder(
            AppComponent.createNotificationManager(component = component)
        ) as T
        // getSystemService(Class) may return null; the cast to the non-null ConnectivityManager
        // throws in that case rather than handing null to callers.
        48 -> Preconditions.checkNotNullFromProvides(component.module.app)
            .getSystemService(ConnectivityManager::class.java) as ConnectivityManager as T
        49 -> MapboxNavigationRepository() as T
        50 -> PermissionRepository() as T
        // Ids 51 to 54 read DataStore properties off the Application; their DoubleCheck fields
        // keep the first value read.
        51 -> Preconditions.checkNotNullFromProvides(component.module.app).mapPreferencesDataStore as T
        52 -> Preconditions.checkNotNullFromProvides(component.module.app).supportPreferencesDataStore as T
        53 -> Preconditions.checkNotNullFromProvides(component.module.app).unitsPreferencesDataStore as T
        54 -> Preconditions.checkNotNullFromProvides(component.module.app).userSettingsDataStore as T
        55 -> data.NetworkRepository() as T
        56 -> data.Clock(Preconditions.checkNotNullFromProvides(component.module.app)) as T
        else -> throw AssertionError(id)
    }

}
