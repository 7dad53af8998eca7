package app.di2

import androidx.lifecycle.SavedStateHandle
import app.continuation.NameValidator
import app.continuation.UserSessionSyncer
import app.dashboard.DashboardPropertySyncer
import app.di.StoreHolder
import app.flow3.StravaConnector
import app.location.LocationSource
import app.location.TripRecordingStarter
import app.location.UnsavedTripHolder
import app.location.UnsavedTripLoader
import app.map.route.ModuleStateFlowProvider
import app.map.route.NavRepositoryProvider
import app.network2.NetworkStatusProvider
import app.onboarding.result.RegisterUserUseCase
import app.pairing.CmController
import app.pairing.SerialValidator
import app.pairing.UserNameChecker
import app.pairing.UserNameUpdater
import app.pairing.VehicleLookupRepository
import app.repository.PairingRepository
import app.permissions.PermissionDependencies
import app.common.PermissionRepository
import app.pairstate.PairingStateUseCase
import app.subscription.NumericSettingUpdater
import app.subscription.PropertyObserverHolder
import app.subscription.SubscriptionRepository
import app.subscription2.SubscriptionDao
import app.ui.theme.InviteVehicleViewModel
import app.units.PropertyHolder
import app.userdata.UserDao
import app.userdata.VehicleDao
import app.api.VehicleApi
import app.validation.ActivateRecoverySubscriptionUseCase
import app.validation.GarvoTiaValidator
import app.vehicle.CmConnectionObserver
import app.vehicle.invite.GenerateQrCodeUseCase
import app.vehicle.invite.GetPelroRenUseCase
import app.vehicle.invite.InviteQrCodeUseCase
import app.vehicle.invite.InviteVehicleUserUseCase
import app.vehicle.invite.PelroRenSyncer
import app.vehicle.invite.RemoveVehicleUserUseCase
import app.vehicle.invite.UpdateVehicleUserUseCase
import common.DependencyLink
import connection.ConnectionTask
import dashboard.DashboardSource
import common.DependencyPair
import common.DependencyQuad
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.location.LocationRepository
import app.map.route.LocationStateMonitor
import app.tasks.CmSdkTaskHolder
import prefs.PreferenceStore
import firmwareupdate.ObserveFirmwareUpdateResultUseCase
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import app.ui.ComposeScreensKt
import slides.SlidesCacheDrainer
import slides.VehicleSlidesLoader
import slides2.SlidesRepository
import unnamed.CmSdkComponents
import wrappers.SingleDependency

/**
 * The view-model graph (Hilt's ViewModelC): one per view model, holding the SavedStateHandle of
 * that view model and the scoped bindings ComponentFactory builds (group 1). Each providerN is
 * ComponentFactory kind N, kept once per graph by SingleCheck; unscoped kinds are built by
 * ComponentFactory directly. The create* helpers build the graph's unscoped collaborators. Its
 * view-model map is ViewModelProviders' (the first commit's view-model component, not in the build):
 * the n-th view-model key of the activity component (KnownClassRegistry) to the n-th switching
 * provider's kind.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelGraph(
    @JvmField val component: AppComponent,
    @JvmField val savedStateHandle: SavedStateHandle,
) : hf.a_2, ef.d_2 {

    private fun <T> scoped(kind: Int): Provider<T> =
        com.mapbox.common.f_2.d(component, this, kind) as Provider<T>

    @JvmField val provider2: Provider<Any> = scoped(2)
    @JvmField val provider3: Provider<Any> = scoped(3)
    @JvmField val provider4: Provider<Any> = scoped(4)
    @JvmField val provider5: Provider<TripRecordingStarter> = scoped(5)
    @JvmField val provider6: Provider<Any> = scoped(6)
    @JvmField val provider7: Provider<PropertyHolder> = scoped(7)
    @JvmField val provider13: Provider<DashboardPropertySyncer> = scoped(13)
    @JvmField val provider14: Provider<CmConnectionObserver> = scoped(14)
    @JvmField val provider16: Provider<NameValidator> = scoped(16)
    @JvmField val provider17: Provider<UserNameUpdater> = scoped(17)
    @JvmField val provider19: Provider<Any> = scoped(19)
    @JvmField val provider21: Provider<ObserveFirmwareUpdateResultUseCase> = scoped(21)
    @JvmField val provider28: Provider<SlidesCacheDrainer> = scoped(28)
    @JvmField val provider30: Provider<InviteQrCodeUseCase> = scoped(30)
    @JvmField val provider31: Provider<GenerateQrCodeUseCase> = scoped(31)
    @JvmField val provider35: Provider<NetworkStatusProvider> = scoped(35)
    @JvmField val provider36: Provider<app.continuation.MarketingConsentUpdater> = scoped(36)
    @JvmField val provider37: Provider<PermissionDependencies> = scoped(37)
    @JvmField val provider38: Provider<SlidesRepository> = scoped(38)
    @JvmField val provider39: Provider<VehicleSlidesLoader> = scoped(39)
    @JvmField val provider41: Provider<ModuleStateFlowProvider> = scoped(41)
    @JvmField val provider44: Provider<Any> = scoped(44)
    @JvmField val provider45: Provider<NavRepositoryProvider> = scoped(45)
    @JvmField val provider49: Provider<StravaConnector> = scoped(49)
    @JvmField val provider53: Provider<VehicleLookupRepository> = scoped(53)
    @JvmField val provider55: Provider<UserNameChecker> = scoped(55)
    @JvmField val provider57: Provider<SerialValidator> = scoped(57)
    @JvmField val provider71: Provider<Any> = scoped(71)
    @JvmField val provider72: Provider<Any> = scoped(72)
    @JvmField val provider74: Provider<PropertyObserverHolder> = scoped(74)
    @JvmField val provider75: Provider<NumericSettingUpdater> = scoped(75)
    @JvmField val provider78: Provider<Any> = scoped(78)
    @JvmField val provider82: Provider<RegisterUserUseCase> = scoped(82)
    @JvmField val provider91: Provider<Any> = scoped(91)
    @JvmField val provider93: Provider<GarvoTiaValidator> = scoped(93)
    @JvmField val provider96: Provider<ActivateRecoverySubscriptionUseCase> = scoped(96)
    @JvmField val provider98: Provider<GetPelroRenUseCase> = scoped(98)
    @JvmField val provider99: Provider<PelroRenSyncer> = scoped(99)
    @JvmField val provider102: Provider<UnsavedTripHolder> = scoped(102)
    @JvmField val provider103: Provider<UnsavedTripLoader> = scoped(103)
    @JvmField val provider108: Provider<InviteVehicleUserUseCase> = scoped(108)
    @JvmField val provider110: Provider<RemoveVehicleUserUseCase> = scoped(110)
    @JvmField val provider111: Provider<UpdateVehicleUserUseCase> = scoped(111)

    /** The property store and the vehicle SDK it is synced through. */
    fun createDependencyLink(): DependencyLink =
        DependencyLink(component.observePropertyUseCaseProvider.get(), component.cmSdkComponentsProvider.get())

    /**
     * The work manager as one unit: the trip-recording flag's source (MultiTypeHolder.createWorkInfoFlow,
     * which DashboardViewModel collects); ComponentFactory kind 8 wraps the vehicle DAO apart.
     */
    fun createSingleDependency(): SingleDependency = SingleDependency(component.managerInstanceProvider.get())

    /** The user's settings, as the list, stats and settings screens read them. */
    fun createStateProvider(): SingleDependency = SingleDependency(component.userSettingsProvider.get())

    /** The permission state use case of the map, battery and pairing screens. */
    fun createLookupAdapter(): PairingStateUseCase =
        PairingStateUseCase(component.appLifecycleProvider.get() as PermissionRepository)

    /** The vehicle SDK's controller. */
    fun createAdapter(): CmController = CmController(component.cmSdkComponentsProvider.get() as CmSdkComponents)

    /**
     * The device location form of the vehicle SDK's task holder: the location repository, the
     * location-enabled state and the location preference. Which preference file keeps the
     * location preference is not shown by the code: the map preferences, a guess.
     */
    @Suppress("UNCHECKED_CAST")
    fun createDependencyTriple(): CmSdkTaskHolder = CmSdkTaskHolder(
        component.locationRepositoryProvider.get() as LocationRepository,
        component.locationStateMonitorProvider.get() as LocationStateMonitor,
        PreferenceStore(component.mapPreferencesProvider.get() as DataStore<Preferences>),
    )

    /** The view models Hilt's factory builds, by key, each a new one from ComponentFactory on every get(). */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
        // 70 matches the entries below, as in KnownClassRegistry's key list; keep the two in step.
        ComposeScreensKt.checkNonNegative(70, "expectedSize")
        val builder = I0.z_2(70)
        builder.r("j8.i", ComponentFactory(component, this, 0, 1))
        builder.r("f5.E", ComponentFactory(component, this, 1, 1))
        builder.r("i5.l", ComponentFactory(component, this, 8, 1))
        builder.r("k5.m", ComponentFactory(component, this, 9, 1))
        builder.r("o5.k", ComponentFactory(component, this, 10, 1))
        builder.r("g5.j", ComponentFactory(component, this, 11, 1))
        builder.r("e5.h", ComponentFactory(component, this, 12, 1))
        builder.r("q7.g", ComponentFactory(component, this, 15, 1))
        builder.r("v5.h", ComponentFactory(component, this, 18, 1))
        builder.r("x5.l", ComponentFactory(component, this, 20, 1))
        builder.r("z5.k", ComponentFactory(component, this, 22, 1))
        builder.r("B5.h", ComponentFactory(component, this, 23, 1))
        builder.r("s6.h", ComponentFactory(component, this, 24, 1))
        builder.r("u6.g", ComponentFactory(component, this, 25, 1))
        builder.r("w6.k", ComponentFactory(component, this, 26, 1))
        builder.r("F5.i", ComponentFactory(component, this, 27, 1))
        builder.r("k8.p", ComponentFactory(component, this, 29, 1))
        builder.r("q6.m", ComponentFactory(component, this, 32, 1))
        builder.r("y6.l", ComponentFactory(component, this, 33, 1))
        builder.r("R4.t", ComponentFactory(component, this, 34, 1))
        builder.r("Q5.i", ComponentFactory(component, this, 40, 1))
        builder.r("X5.o", ComponentFactory(component, this, 42, 1))
        builder.r("Z5.p", ComponentFactory(component, this, 43, 1))
        builder.r("K5.o", ComponentFactory(component, this, 46, 1))
        builder.r("U5.r", ComponentFactory(component, this, 47, 1))
        builder.r("o7.E", ComponentFactory(component, this, 48, 1))
        builder.r("e6.i", ComponentFactory(component, this, 50, 1))
        builder.r("f6.h", ComponentFactory(component, this, 51, 1))
        builder.r("V6.m", ComponentFactory(component, this, 52, 1))
        builder.r("a7.t", ComponentFactory(component, this, 54, 1))
        builder.r("T6.r", ComponentFactory(component, this, 56, 1))
        builder.r("Y6.s", ComponentFactory(component, this, 58, 1))
        builder.r("A6.o", ComponentFactory(component, this, 59, 1))
        builder.r("M5.p", ComponentFactory(component, this, 60, 1))
        builder.r("O5.t", ComponentFactory(component, this, 61, 1))
        builder.r("g7.k", ComponentFactory(component, this, 62, 1))
        builder.r("h7.h", ComponentFactory(component, this, 63, 1))
        builder.r("j7.e", ComponentFactory(component, this, 64, 1))
        builder.r("i7.i", ComponentFactory(component, this, 65, 1))
        builder.r("l7.g", ComponentFactory(component, this, 66, 1))
        builder.r("m7.l", ComponentFactory(component, this, 67, 1))
        builder.r("n7.h", ComponentFactory(component, this, 68, 1))
        builder.r("s7.m", ComponentFactory(component, this, 69, 1))
        builder.r("m8.p", ComponentFactory(component, this, 70, 1))
        builder.r("o8.l", ComponentFactory(component, this, 73, 1))
        builder.r("q8.B", ComponentFactory(component, this, 76, 1))
        builder.r("f7.V", ComponentFactory(component, this, 77, 1))
        builder.r("D6.o", ComponentFactory(component, this, 79, 1))
        builder.r("F6.o", ComponentFactory(component, this, 80, 1))
        builder.r("H6.p", ComponentFactory(component, this, 81, 1))
        builder.r("L6.g", ComponentFactory(component, this, 83, 1))
        builder.r("M6.l", ComponentFactory(component, this, 84, 1))
        builder.r("O6.m", ComponentFactory(component, this, 85, 1))
        builder.r("x7.q", ComponentFactory(component, this, 86, 1))
        builder.r("z7.j", ComponentFactory(component, this, 87, 1))
        builder.r("A7.u", ComponentFactory(component, this, 88, 1))
        builder.r("C7.r", ComponentFactory(component, this, 89, 1))
        builder.r("K7.p", ComponentFactory(component, this, 90, 1))
        builder.r("M7.o", ComponentFactory(component, this, 92, 1))
        builder.r("O7.r", ComponentFactory(component, this, 94, 1))
        builder.r("Q7.n", ComponentFactory(component, this, 95, 1))
        builder.r("U7.u", ComponentFactory(component, this, 97, 1))
        builder.r("S7.t", ComponentFactory(component, this, 100, 1))
        builder.r("Y7.j", ComponentFactory(component, this, 101, 1))
        builder.r("Z7.t", ComponentFactory(component, this, 104, 1))
        builder.r("b8.q", ComponentFactory(component, this, 105, 1))
        builder.r("s8.C", ComponentFactory(component, this, 106, 1))
        builder.r("w8.o", ComponentFactory(component, this, 107, 1))
        builder.r("u8.C", ComponentFactory(component, this, 109, 1))
        builder.r("Q6.p", ComponentFactory(component, this, 112, 1))
        return if_.d_2(builder.f() as Map<String, Provider<ViewModel>>)
    }

    /** No view model here is built with assisted injection. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()


    companion object {
        @JvmStatic
        fun createDashboardDependency(graph: ViewModelGraph): SingleDependency =
            SingleDependency(graph.component.deviceStoreProvider.get())

        @JvmStatic
        fun createDependencyQuad(graph: ViewModelGraph): DependencyQuad = DependencyQuad(
            graph.component.observePropertyUseCaseProvider.get(),
            graph.component.cmSdkComponentsProvider.get(),
            graph.component.vehicleDaoProvider.get(),
            graph.component.deviceStoreProvider.get(),
        )

        @JvmStatic
        fun createDashboardSource(graph: ViewModelGraph): DashboardSource = DashboardSource(
            graph.component.observePropertyUseCaseProvider.get(),
            graph.component.deviceStoreProvider.get(),
        )

        @JvmStatic
        fun createConnectionTask(graph: ViewModelGraph): ConnectionTask =
            ConnectionTask(CmController(graph.component.cmSdkComponentsProvider.get() as CmSdkComponents))

        @JvmStatic
        fun createDashboardUnits(graph: ViewModelGraph): SingleDependency =
            SingleDependency(graph.component.warmUpCoordinatorProvider.get())

        @JvmStatic
        fun createDashboardClock(graph: ViewModelGraph): SingleDependency =
            SingleDependency(graph.component.observePropertyUseCaseProvider.get())

        @JvmStatic
        fun provider2Of(graph: ViewModelGraph): Provider<Any> = graph.provider2

        @JvmStatic
        fun provider5Of(graph: ViewModelGraph): Provider<TripRecordingStarter> = graph.provider5

        /** The three dashboard syncers are alike; each call builds its own CmController. */
        @JvmStatic
        fun primaryDashboardSyncer(graph: ViewModelGraph): DashboardPropertySyncer = DashboardPropertySyncer(
            graph.component.storeHolderProvider.get() as StoreHolder,
            CmController(graph.component.cmSdkComponentsProvider.get() as CmSdkComponents),
        )

        @JvmStatic
        fun secondaryDashboardSyncer(graph: ViewModelGraph): DashboardPropertySyncer = primaryDashboardSyncer(graph)

        @JvmStatic
        fun tertiaryDashboardSyncer(graph: ViewModelGraph): DashboardPropertySyncer = primaryDashboardSyncer(graph)

        @JvmStatic
        fun createSessionAdapter(graph: ViewModelGraph): DependencyPair = DependencyPair(
            graph.component.userDaoProvider.get(),
            graph.component.sessionRepositoryProvider.get(),
        )

        @JvmStatic
        fun createDependencyPair(graph: ViewModelGraph): DependencyPair = DependencyPair(
            graph.component.tripDaoProvider.get(),
            graph.component.userApiProvider.get(),
        )

        @JvmStatic
        fun createTripSettingsRepository(graph: ViewModelGraph): DependencyPair = DependencyPair(
            graph.component.tripDaoProvider.get(),
            graph.component.userSettingsProvider.get(),
        )

        @JvmStatic
        fun createVehicleLookup(graph: ViewModelGraph): PairingRepository = PairingRepository(
            graph.component.vehicleApiProvider.get() as VehicleApi,
            graph.component.locationSourceProvider.get() as LocationSource,
            graph.component.userDaoProvider.get() as UserDao,
            graph.component.vehicleDaoProvider.get() as VehicleDao,
            graph.component.subscriptionDaoProvider.get() as SubscriptionDao,
        )

        /** Argument order: api, user dao, vehicle dao, subscription dao. */
        @JvmStatic
        fun userSessionSyncer(graph: ViewModelGraph): SubscriptionRepository = SubscriptionRepository(
            graph.component.vehicleApiProvider.get() as VehicleApi,
            graph.component.userDaoProvider.get() as UserDao,
            graph.component.vehicleDaoProvider.get() as VehicleDao,
            graph.component.subscriptionDaoProvider.get() as SubscriptionDao,
        )

        @JvmStatic
        fun accountSync(graph: ViewModelGraph): app.collections.TaggedHolder = app.collections.TaggedHolder(
            vehicleService = graph.component.vehicleApiProvider.get() as VehicleApi,
            userDao = graph.component.userDaoProvider.get() as UserDao,
            clearUserDataUseCase = graph.component.userSessionSyncerProvider.get() as UserSessionSyncer,
        )
    }
}
