/*
 * Builds the object for one numbered binding of a dependency graph. A ComponentFactory is created
 * with an AppComponent, a scope graph, an index and a group, and its get() builds or returns the
 * matching instance on each call. Group 0 chooses among six retained-graph bindings. Any other
 * group goes to create(), which treats the scope as a ViewModelGraph and picks a branch by index
 * in two blocks of one hundred. Branches take singletons from the AppComponent's providers,
 * helpers from ViewModelGraph, and other branches' products through graph.providerN fields whose
 * numbers line up with the branch indices here. The factory keeps no state between calls, so any
 * reuse of a built object must come from whatever calls it, and an unknown index ends in
 * AssertionError.
 */
package app.di2

import account.AccountCleaner
import app.flow3.ClearUserDataAction
import app.flow3.AlwaysOnDisplayPreferencesHolder
import app.flow3.UserUnitsSystemPreferencesHolder
import app.settings.DisplayModeStore
import account.PreferenceTask
import account.SettingsTask
import app.flow3.StravaConnector
import app.flow3.SupportReportBuilder
import account.SupportUtilities
import adapters.Adapter
import battery.BatteryViewModel
import binding.Binding
import checks.Checks
import checks.checkProvided
import common.DependencyJoin
import common.DependencyLink
import common.DependencyPair
import common.DependencySet
import common.DependencyTriple
import components.ScopedGraph
import app.vehicle.CmSdkHolder
import app.vehicle.CmConnectionObserver
import app.vehicle.VehiclePairingStore
import connection.ConnectionTask
import dashboard.DashboardLayout
import dashboard.DashboardPropertyObserver
import app.dashboard.DashboardPropertySyncer
import dashboard.DashboardRepository
import dashboard.DashboardSource
import dashboard.DashboardStore
import dashboard.VehicleSyncTask
import app.flow.MiniDashboardViewModel
import app.units2.UnitsViewModel
import app.myaccount.MyAccountViewModel
import app.signup.SignUpEmailViewModel
import fab.FloatingActionViewModel
import faq.FaqViewModel
import firmware.FirmwareApiRepository
import firmwareupdate.InstallFirmwareUpdateUseCase
import firmwareupdate.ObserveFirmwareUpdateResultUseCase
import firmwarehome.FirmwareHomeViewModel
import firmwareresult.FirmwareResultViewModel
import firmwareupdate.FirmwareUpdateViewModel
import flows.FlowSource
import app.events2.ForgotPasswordViewModel
import app.modules.ForgotPasswordPinViewModel
import auth.ConfigHolder
import wrap.ValueHolder
import home.HomeViewModel
import interaction.InteractionViewModel
import app.dorralio.DorraLioViewModel
import vehicle.user.VehicleUserDetailViewModel
import app.ui.theme.InviteVehicleViewModel
import language.LanguageViewModel
import lights.LightsViewModel
import app.links.LinksViewModel
import q6.LoginViewModel
import app.main.MainViewModel
import app.api.SessionApi
import app.tasks.SwitchTask
import app.ui7.SoundEnabledUseCase
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.context.ContextProvider
import maps.MapApiRepository
import app.map.route.NavRepositoryProvider
import navigationdata.MapboxNavigationRepository
import maps.MapRouteRepository
import app.map.route.LocationSearchService
import app.map.route.ModuleStateFlowProvider
import mapscreen.MapScreenViewModel
import app.settings.mode.ModeViewModel
import app.navigation2.NavigationViewModel
import android.net.ConnectivityManager
import app.network2.NetworkStatusProvider
import app.notification2.NotificationRepository
import notificationlist.NotificationViewModel
import notificationpaging.NotificationPagingViewModel
import vehicle.settings.slider.SettingsVehicleSliderViewModel
import observers.SettingsObserver
import onboarding.OnboardingViewModel
import transferownership.TransferOwnershipViewModel
import pair.code.PairWithCodeViewModel
import app.permissions.PermissionDependencies
import preferencedefaults.PreferenceDefaults
import preferences.PreferencesViewModel
import app.profile.name.EditNameViewModel
import app.units.PropertyHolder
import app.units.PropertyDependencies
import provision.InstanceProvider
import app.theft.report.RecoveryViewModel
import app.onboarding.result.RegisterUserUseCase
import registration.RegistrationViewModel
import app.ui.forgotpasswordreset.ForgotPasswordResetViewModel
import app.animation.Navigator
import app.map.route2.RouteSelectViewModel
import app.routesearch.RouteSearchViewModel
import app.continuation.UserSessionSyncer
import app.continuation.NameValidator
import app.subscription.NumericSettingUpdater
import settingshome.SettingsHomeViewModel
import shared.Triplet
import signin.SignInViewModel
import app.events.SignUpViewModel
import signup.password.SignUpPasswordViewModel
import slides2.SlidesRepository
import slides.SlidesCacheDrainer
import slides.SlidesProvider
import slides.VehicleSlidesLoader
import app.router.Router
import app.pairstate.PairingStateUseCase
import app.common.PermissionRepository
import app.pairing.CmController
import supportlinks.SupportLinksViewModel
import sync.SyncAction
import sync.SyncCoordinator
import tasks.TaskBundle
import terms.TermsViewModel
import theft.TheftReportRepository
import app.validation.GarvoTiaValidator
import garvotia.GarvoTiaViewModel
import theftresult.GarvoTiaResultViewModel
import theftuser.TheftUserViewModel
import app.transfer.TransferViewModel
import app.detail.DetailViewModel
import triplist.TripListViewModel
import app.trip.TripViewModel
import tripexport.TripExportViewModel
import tripstats.TripStatsViewModel
import tripstore.TripCache
import app.location.TripDetailsSync
import app.location.TripRecordingStarter
import app.location.TripShareRepository
import app.location.UserTripSync
import app.location.UnsavedTripHolder
import app.location.UnsavedTripLoader
import tripsync.TripSyncViewModel
import units.UnitsSettingsViewModel
import update.UpdateViewModel
import validation.AccountValidator
import validation.InputValidator
import vehiclepairing.ApiCall
import app.pairing.SerialValidator
import app.pairing.UserNameChecker
import app.pairing.UserNameUpdater
import app.pairing.VehicleLookupRepository
import vehicleproperty.VehiclePropertyViewModel
import app.navigation.coroutines.VehicleSettingsViewModel
import pair.ui.PairScanViewModel
import app.vehicle.invite.GetPelroRenUseCase
import app.vehicle.invite.InviteQrCodeUseCase
import app.vehicle.invite.InviteVehicleUserUseCase
import app.vehicle.invite.RemoveVehicleUserUseCase
import app.vehicle.invite.PelroRenSyncer
import app.pelroren.PelroRenViewModel
import wrappers.SingleDependency
import app.api.UserApi
import androidx.navigation.toRoute
import app.api.VehicleApi
import app.firmware.FirmwareUpdateResultRepository
import app.location.LocationSource
import app.session.BluetoothStateMonitor
import androidx.work.WorkManager
import app.vehicle.LightsController
import app.core2.WarmUpCoordinatorAdapter
import app.settings.WarmUpCoordinator
import app.continuation.MarketingConsentUpdater
import app.flow3.HomeScreenSettings
import app.settings.TabSelectionStore
import auth.AuthRepository
import app.location.LocationRepositoryHolder
import app.map.route.NavigationContext
import app.map.route.NavRepositoryHolder
import app.di.StoreHolder
import app.map.route.LocationStateMonitor
import app.slides.store.PreferencesStore
import app.user.UserSession
import app.validation.ActivateRecoverySubscriptionUseCase
import app.vehicle.invite.GenerateQrCodeUseCase
import app.location.LocationRepository
import app.network.NetworkStatus
import app.vehicle.invite.UpdateVehicleUserUseCase
import com.valberex.core.app.data.local.AppDatabase
import notifications.NotificationDao
import app.session.SessionRepository
import app.subscription2.SubscriptionDao
import app.tracking.TrackingRepository
import app.trip.cache.UnsavedTripRepository
import app.units.ObservePropertyUseCase
import app.userdata.UserDao
import app.userdata.VehicleDao
import unnamed.CmSdkComponents
import app.core2.MultiAdapter
import work.WorkScheduler

class ComponentFactory(
    @JvmField val component: AppComponent,
    @JvmField val scope: ScopedGraph,
    @JvmField val index: Int,
    @JvmField val group: Int
) : InstanceProvider {

    // Group 0 builds the bindings of the retained graph; every other group builds view model graph bindings.
    override fun get(): Any = when (group) {
        // Only group 0 is matched explicitly, so groups 1, 7 or -3 all fall to the else branch and
        // reach create(), which then requires the scope to be a ViewModelGraph. Within group 0
        // only indices 0 to 5 are built, and index 6 throws AssertionError(6).
        0 -> when (index) {
            // VehiclePairingStore takes the vehicle DAO and the location source. Both provider
            // results are cast, so a provider that returns another type fails here with
            // ClassCastException before the store exists.
            0 -> VehiclePairingStore(component.vehicleDaoProvider.get() as VehicleDao, component.locationSourceProvider.get() as LocationSource)
            1 -> CmSdkHolder(component.cmSdkComponentsProvider.get() as CmSdkComponents)
            // PropertyDependencies pairs the property use case with the same CmSdkComponents
            // provider that index 1 reads. Whether both receive one shared object depends on that
            // provider.
            2 -> PropertyDependencies(component.observePropertyUseCaseProvider.get() as ObservePropertyUseCase, component.cmSdkComponentsProvider.get() as CmSdkComponents)
            3 -> NetworkStatusProvider(component.connectivityManagerProvider.get() as ConnectivityManager)
            // Branch 44 of the view model group builds the same type from the same provider, so
            // the two graphs hold separate MapApiRepository objects unless their callers share
            // one.
            4 -> MapApiRepository(component.cmSdkComponentsProvider.get())
            5 -> {
                val apiService = component.cmSdkComponentsProvider.get()
                // The SDK components come from this factory's component, while the sync
                // coordinator's API and DAOs come from the RetainedGraph's appComponent, and
                // nothing here makes these the same AppComponent. The cast fails with
                // ClassCastException if a group-0 factory holds a ViewModelGraph, but only for
                // this index.
                val singleton = (scope as RetainedGraph).appComponent
                // SyncCoordinator receives the vehicle DAO twice: wrapped in SingleDependency as
                // its second argument and bare as its last one, so argument order matters when
                // editing.
                CmConnectionObserver(apiService as CmSdkComponents,
                    SyncCoordinator(singleton.vehicleApiProvider.get(),
                        SingleDependency(singleton.vehicleDaoProvider.get()),
                        singleton.userDaoProvider.get(), singleton.vehicleDaoProvider.get()))
            }
            else -> throw AssertionError(index)
        }
        else -> create()
    }

    /**
     * Resolves every binding outside group 0. The local index shadows the field. The scope is cast
     * to ViewModelGraph before the index is examined, so a wrong scope type fails with
     * ClassCastException even for an index that would otherwise throw AssertionError.
     */
    private fun create(): Any {
        val index = this.index
        val graph = scope as ViewModelGraph
        // Integer division splits indices into blocks of 100. Index 42 gives 0 and lands in the
        // first block, 113 gives 1 and lands in the second, and 250 gives 2 and throws
        // AssertionError(250). Kotlin truncates toward zero, so -5 gives 0 and is rejected by the
        // inner when, while -150 gives -1 and is rejected here.
        return when (index / 100) {
            0 -> when (index) {
                0 -> InteractionViewModel()
                1 -> {
                    // The twelve HomeViewModel arguments are gathered in constructor order.
                    // DashboardRepository, TripRecordingStarter, DashboardLayout and
                    // PropertyHolder arrive through graph providers 2, 5, 6 and 7, which match
                    // branches 2, 5, 6 and 7. The rest are built on each call by ViewModelGraph
                    // statics or graph factory methods.
                    val dashboardDependency = ViewModelGraph.createDashboardDependency(graph)
                    // createDependencyLink is called here and again inside the Triplet below. The
                    // code keeps the two results apart rather than passing one link to both
                    // places.
                    val dependencyLink = graph.createDependencyLink()
                    // The dispatcher comes from this factory's own component, while the SDK
                    // components used for ApiCall come from graph.component, and the two
                    // references are not tied together here.
                    val dispatcher = component.dispatcherProvider.get()
                    val dependencyQuad = ViewModelGraph.createDependencyQuad(graph)
                    // ApiCall is built from the SDK components and the constant 2, and branches 9
                    // and 10 build it the same way.
                    val apiCall = ApiCall(graph.component.cmSdkComponentsProvider.get(), 2)
                    val dashboardSource = ViewModelGraph.createDashboardSource(graph)
                    val connectionTask = ViewModelGraph.createConnectionTask(graph)
                    val singleDependency = graph.createSingleDependency()
                    val dashboardUnits = ViewModelGraph.createDashboardUnits(graph)
                    val dashboardRepository = ViewModelGraph.provider2Of(graph).get()
                    // HomeViewModel reaches the trip recording starter through the static
                    // ViewModelGraph accessor, while DashboardMapViewModel uses
                    // graph.provider5.
                    val tripRecordingStarter = ViewModelGraph.provider5Of(graph).get()
                    val dashboardLayout = graph.provider6.get()
                    val propertyHolder = graph.provider7.get()
                    // The Triplet holds layout, property holder and a new dependency link in that
                    // order. Branch 42 builds the same Triplet shape for MiniDashboardViewModel.
                    val triplet = Triplet(dashboardLayout, propertyHolder, graph.createDependencyLink())
                    HomeViewModel(dashboardDependency, dependencyLink, dispatcher, dependencyQuad, apiCall,
                        dashboardSource, connectionTask, singleDependency, dashboardUnits, dashboardRepository,
                        tripRecordingStarter, triplet)
                }
                2 -> {
                    // DashboardRepository is assembled from two AppComponent singletons, a new
                    // dashboard clock, branch 3's DashboardPropertyObserver through provider3, and
                    // a new WarmUpCoordinatorAdapter around the warm-up coordinator.
                    val propertyStore = component.observePropertyUseCaseProvider.get()
                    val deviceStore = component.deviceStoreProvider.get()
                    val dashboardClock = ViewModelGraph.createDashboardClock(graph)
                    val propertyObserver = graph.provider3.get()
                    DashboardRepository(propertyStore, deviceStore, dashboardClock, propertyObserver,
                        WarmUpCoordinatorAdapter(graph.component.warmUpCoordinatorProvider.get() as WarmUpCoordinator))
                }
                3 -> {
                    // The three syncers are fetched in primary, secondary, tertiary order and
                    // passed to DashboardPropertyObserver in that order, so reordering these
                    // arguments changes which source fills which role.
                    val primarySource = ViewModelGraph.primaryDashboardSyncer(graph)
                    val secondarySource = ViewModelGraph.secondaryDashboardSyncer(graph)
                    val statusSource = ViewModelGraph.tertiaryDashboardSyncer(graph)
                    val tripDao = graph.component.tripDaoProvider.get()
                    // TaskBundle pairs the trip DAO from graph.component with a new single
                    // dependency from the graph.
                    val taskBundle = TaskBundle(tripDao, graph.createSingleDependency())
                    // provider4 ties this observer to branch 4's DashboardStore. With provider3
                    // used by branch 2, this gives the chain DashboardRepository,
                    // DashboardPropertyObserver, DashboardStore.
                    val dashboardStore = graph.provider4.get()
                    DashboardPropertyObserver(primarySource, secondarySource, statusSource, taskBundle, dashboardStore)
                }
                // DashboardStore takes no arguments and ends that chain.
                4 -> DashboardStore()
                5 -> {
                    // The work manager and the lifecycle object are cast to WorkManager and
                    // PermissionRepository. Either cast throws ClassCastException if its provider
                    // returns another type.
                    val workManager = component.managerInstanceProvider.get() as WorkManager
                    val appLifecycle = component.appLifecycleProvider.get() as PermissionRepository
                    // module.app is read from this factory's component, not from graph.component
                    // as branches 18, 20 and 34 do.
                    val application = component.module.app
                    // The application goes through Checks.checkProvided before any constructor
                    // receives it. The other bindings that read module.app do the same,
                    // so keep the check ahead of each use.
                    Checks.checkProvided(application)
                    TripRecordingStarter(workManager, appLifecycle, application)
                }
                // Each call makes a new WarmUpCoordinatorAdapter around whatever
                // warmUpCoordinatorProvider returns. Many branches below repeat this wrapping
                // instead of sharing one adapter.
                6 -> DashboardLayout(WarmUpCoordinatorAdapter(graph.component.warmUpCoordinatorProvider.get() as WarmUpCoordinator), graph.createDependencyTriple())
                7 -> PropertyHolder(component.observePropertyUseCaseProvider.get() as ObservePropertyUseCase, WarmUpCoordinatorAdapter(graph.component.warmUpCoordinatorProvider.get() as WarmUpCoordinator))
                8 -> {
                    val vehicleDependency = SingleDependency(graph.component.vehicleDaoProvider.get())
                    // DependencySet here takes the constant 16, the vehicle DAO in a
                    // SingleDependency, a new state provider and false. This four-argument form
                    // differs from the two-argument call in branch 59.
                    val dependencySet = DependencySet(16, vehicleDependency, graph.createStateProvider(), false)
                    val singleDependency = graph.createSingleDependency()
                    val singleton = graph.component
                    // This VehicleSyncTask ends with 0, while branch 106 builds two that end with
                    // 2 and 1. In the shown calls only that last argument separates them.
                    val vehicleSync = VehicleSyncTask(singleton.vehicleApiProvider.get(),
                        singleton.userDaoProvider.get(), singleton.vehicleDaoProvider.get(), 0)
                    // The name is fully qualified because this file builds several
                    // DashboardViewModel classes: app.dashboard4 here, app.dashboard3 in branch 11
                    // and app.dashboard2 in branch 113.
                    app.dashboard4.DashboardViewModel(dependencySet, singleDependency, vehicleSync)
                }
                9 -> {
                    // LightsViewModel here and UpdateViewModel in branch 10 take the same three
                    // kinds of argument, each built anew per call: a dependency quad, an ApiCall
                    // with constant 2 and a single dependency.
                    val dependencyQuad = ViewModelGraph.createDependencyQuad(graph)
                    val apiCall = ApiCall(graph.component.cmSdkComponentsProvider.get(), 2)
                    LightsViewModel(dependencyQuad, apiCall, graph.createSingleDependency())
                }
                10 -> {
                    val dependencyQuad = ViewModelGraph.createDependencyQuad(graph)
                    val apiCall = ApiCall(graph.component.cmSdkComponentsProvider.get(), 2)
                    UpdateViewModel(dependencyQuad, apiCall, graph.createSingleDependency())
                }
                11 -> {
                    // The local named apiCall holds a CmController. The device store provider is
                    // read twice, once for Binding and once for SingleDependency, and the graph's
                    // SavedStateHandle goes in last.
                    val apiCall = CmController(graph.component.cmSdkComponentsProvider.get() as CmSdkComponents)
                    val singleton = graph.component
                    val binding = Binding(singleton.deviceStoreProvider.get())
                    val singleDependency = SingleDependency(singleton.deviceStoreProvider.get())
                    app.dashboard3.DashboardViewModel(apiCall, binding, singleDependency, graph.savedStateHandle)
                }
                12 -> {
                    // BatteryViewModel gets the property syncer and the connection observer from
                    // providers 13 and 14, which match branches 13 and 14. The lookup adapter and
                    // the adapter are built new by the graph.
                    val dependencyQuad = ViewModelGraph.createDependencyQuad(graph)
                    val bluetoothState = component.bluetoothStateMonitorProvider.get() as BluetoothStateMonitor
                    val binding = Binding(graph.component.observePropertyUseCaseProvider.get())
                    val lookupAdapter = graph.createLookupAdapter()
                    val adapter = graph.createAdapter()
                    val propertySyncer = graph.provider13.get()
                    val connectionRepository = graph.provider14.get()
                    BatteryViewModel(dependencyQuad, bluetoothState, binding, lookupAdapter, adapter, propertySyncer,
                        connectionRepository)
                }
                // DashboardPropertySyncer takes the StoreHolder and a new CmController, both
                // resolved from this factory's component.
                13 -> DashboardPropertySyncer(component.storeHolderProvider.get() as StoreHolder,
                    CmController(component.cmSdkComponentsProvider.get() as CmSdkComponents))
                14 -> {
                    // The SDK components come from this.component and the API and DAOs from
                    // graph.component. The vehicle DAO provider is read twice, once for the
                    // SingleDependency wrapper and once for SyncCoordinator's last argument.
                    // Branches 12, 41 and 42 read this observer through provider14.
                    val apiService = component.cmSdkComponentsProvider.get()
                    val singleton = graph.component
                    val vehicleApi = singleton.vehicleApiProvider.get()
                    val vehicleDependency = SingleDependency(graph.component.vehicleDaoProvider.get())
                    val userDao = singleton.userDaoProvider.get()
                    val vehicleDao = singleton.vehicleDaoProvider.get()
                    // This builds the same CmConnectionObserver shape as retained-graph index 5,
                    // but from the view model graph. A change to one wiring is not picked up by
                    // the other.
                    CmConnectionObserver(apiService as CmSdkComponents, SyncCoordinator(vehicleApi, vehicleDependency, userDao, vehicleDao))
                }
                15 -> {
                    // EditNameViewModel takes the validator and the name updater from providers 16
                    // and 17, which line up with the next two branches, plus a new UserSession
                    // over the user DAO.
                    val sessionState = graph.provider16.get() as NameValidator
                    val userNameUpdater = graph.provider17.get() as UserNameUpdater
                    EditNameViewModel(sessionState, userNameUpdater, UserSession(graph.component.userDaoProvider.get() as UserDao))
                }
                // No constructor call: the branch yields NameValidator as referenced, and branches
                // 15, 52 and 83 read it through provider16.
                16 -> NameValidator
                // UserNameUpdater needs the vehicle API and the user DAO. Branch 52 also reads it
                // through provider17.
                17 -> UserNameUpdater(component.vehicleApiProvider.get() as VehicleApi, component.userDaoProvider.get() as UserDao)
                18 -> {
                    // firmware.update.FirmwareUpdateViewModel is a different class from the
                    // FirmwareUpdateViewModel of branch 20 and the one of branch 114. Its
                    // ContextHelper gets the application and the constant 1, after the same
                    // checkProvided step.
                    val firmwareApiRepository = graph.provider19.get() as FirmwareApiRepository
                    val application = graph.component.module.app
                    Checks.checkProvided(application)
                    firmware.update.FirmwareUpdateViewModel(firmwareApiRepository, ContextHelper(application, 1))
                }
                19 -> FirmwareApiRepository(component.cmSdkComponentsProvider.get() as CmSdkComponents)
                20 -> {
                    val application = graph.component.module.app
                    Checks.checkProvided(application)
                    // The local named contextHelper holds an InstallFirmwareUpdateUseCase built
                    // directly from the application.
                    val contextHelper = InstallFirmwareUpdateUseCase(application)
                    val resultStore = graph.provider21.get() as ObserveFirmwareUpdateResultUseCase
                    FirmwareUpdateViewModel(contextHelper, resultStore, graph.savedStateHandle)
                }
                // FirmwareUpdateViewModel and FirmwareResultViewModel both obtain this store
                // through graph.provider21, so any sharing between them
                // depends on that provider.
                21 -> ObserveFirmwareUpdateResultUseCase(component.firmwareUpdateResultRepositoryProvider.get() as FirmwareUpdateResultRepository)
                22 -> {
                    // The result store is passed without a cast here, unlike branch 20. SyncAction
                    // wraps the SDK components from graph.component.
                    val resultStore = graph.provider21.get()
                    FirmwareResultViewModel(resultStore, SyncAction(graph.component.cmSdkComponentsProvider.get()))
                }
                23 -> FirmwareHomeViewModel()
                // Branches 24 to 26 each build a new user-API wrapper on every call (ConfigHolder,
                // AccountValidator, Navigator) and pass the graph's SavedStateHandle last.
                // Branches 24 and 26 also take a new InputValidator.
                24 -> ForgotPasswordViewModel(InputValidator(), ConfigHolder(graph.component.userApiProvider.get() as UserApi),
                    graph.savedStateHandle)
                25 -> ForgotPasswordPinViewModel(AccountValidator(graph.component.userApiProvider.get() as UserApi),
                    graph.savedStateHandle)
                26 -> ForgotPasswordResetViewModel(InputValidator(), Navigator(graph.component.userApiProvider.get() as UserApi),
                    graph.savedStateHandle)
                // DorraLioViewModel gets branch 28's SlidesCacheDrainer through provider28, cast
                // at the call.
                27 -> DorraLioViewModel(graph.provider28.get() as SlidesCacheDrainer, graph.savedStateHandle)
                // SlidesCacheDrainer combines the slides provider with the preferences store.
                // Branch 38 reads the same preferences store provider.
                28 -> SlidesCacheDrainer(component.slidesProviderProvider.get() as SlidesProvider,
                    component.preferencesStoreProvider.get() as PreferencesStore)
                // InviteVehicleViewModel, InviteQrCodeUseCase from branch 30 and
                // GenerateQrCodeUseCase from branch 31 form a provider chain three levels deep.
                29 -> InviteVehicleViewModel(graph.provider30.get() as InviteQrCodeUseCase)
                30 -> {
                    val userDao = component.userDaoProvider.get() as UserDao
                    val vehicleDao = component.vehicleDaoProvider.get() as VehicleDao
                    val vehicleApi = component.vehicleApiProvider.get() as VehicleApi
                    // The QR generator is fetched uncast and cast only where InviteQrCodeUseCase
                    // receives it.
                    val inviteCodeStore = graph.provider31.get()
                    InviteQrCodeUseCase(userDao, vehicleDao, vehicleApi, inviteCodeStore as GenerateQrCodeUseCase)
                }
                31 -> GenerateQrCodeUseCase()
                32 -> {
                    val singleton = graph.component
                    // The local named vehicleApi holds the SessionApi, which goes with the
                    // createObserverRegistry result into a SwitchTask. The two InputValidator
                    // arguments are separate objects, so their positions in LoginViewModel decide
                    // which parameter each fills.
                    val vehicleApi = singleton.sessionApiProvider.get() as SessionApi
                    // The login use case: the session API and the session store from the static
                    // AppComponent helper.
                    val syncCoordinator = AppComponent.createObserverRegistry(singleton)
                    val dependencyLink = SwitchTask(vehicleApi, syncCoordinator)
                    val settingsTask = HomeScreenSettings(graph.component.tabSelectionStoreProvider.get() as TabSelectionStore)
                    LoginViewModel(dependencyLink, settingsTask, InputValidator(), InputValidator(),
                        graph.savedStateHandle)
                }
                33 -> {
                    val singleton = graph.component
                    // SignInViewModel follows the login shape but pairs the uncast vehicle API,
                    // not the session API, with the createObserverRegistry result, inside a
                    // DependencyJoin.
                    val vehicleApi = singleton.vehicleApiProvider.get()
                    val syncCoordinator = AppComponent.createObserverRegistry(singleton)
                    val dependencyJoin = DependencyJoin(vehicleApi, syncCoordinator)
                    SignInViewModel(dependencyJoin, HomeScreenSettings(graph.component.tabSelectionStoreProvider.get() as TabSelectionStore))
                }
                34 -> {
                    val singleton = graph.component
                    val application = singleton.module.app
                    Checks.checkProvided(application)
                    // MainViewModel needs eleven collaborators. The application and a notification
                    // manager from the AppComponent static helper form the ContextProvider.
                    // PreferenceTask gets the display mode store and the constant 0, and
                    // DependencyTriple adds a single dependency and a FlowSource over the map
                    // database, with constant 9 and false.
                    val notificationManager = AppComponent.createNotificationManager(singleton)
                    val notificationBundle = ContextProvider(application, notificationManager)
                    val sessionAdapter = ViewModelGraph.createSessionAdapter(graph)
                    val dependencyPair = ViewModelGraph.createDependencyPair(graph)
                    val preferenceTask = PreferenceTask(singleton.displayModeStoreProvider.get(), 0)
                    val singleDependency = graph.createSingleDependency()
                    val flowSource = FlowSource(singleton.mapDatabaseProvider.get())
                    val dependencyTriple = DependencyTriple(preferenceTask, singleDependency, flowSource, 9, false)
                    val settingsTask = HomeScreenSettings(graph.component.tabSelectionStoreProvider.get() as TabSelectionStore)
                    val apiCall = CmController(singleton.cmSdkComponentsProvider.get() as CmSdkComponents)
                    // Providers 35 to 38 supply the NetworkStatusProvider,
                    // MarketingConsentUpdater, PermissionDependencies and SlidesRepository built
                    // by branches 35 to 38. Only 35, 37 and 38 are cast, the last one at the
                    // constructor call.
                    val networkStatus = graph.provider35.get() as NetworkStatusProvider
                    val userSessionSyncer = graph.provider36.get()
                    val sessionRepository = component.sessionRepositoryProvider.get() as SessionRepository
                    val permissionChecker = graph.provider37.get() as PermissionDependencies
                    val startupCoordinator = graph.provider38.get()
                    MainViewModel(notificationBundle, sessionAdapter, dependencyPair, settingsTask, dependencyTriple,
                        apiCall, networkStatus, userSessionSyncer, sessionRepository, permissionChecker,
                        startupCoordinator as SlidesRepository)
                }
                // This is the same construction as group-0 index 3. Branches 34, 46, 77, 104, 105
                // and 109 read it through provider35.
                35 -> NetworkStatusProvider(component.connectivityManagerProvider.get() as ConnectivityManager)
                // Branch 34 reaches this updater through provider36, while branch 48 builds its
                // own directly instead of using the provider.
                36 -> MarketingConsentUpdater(component.vehicleApiProvider.get() as VehicleApi, component.userDaoProvider.get() as UserDao)
                37 -> {
                    val application = component.module.app
                    Checks.checkProvided(application)
                    // PermissionDependencies takes the checked application and the lifecycle
                    // object cast to PermissionRepository.
                    PermissionDependencies(application, component.appLifecycleProvider.get() as PermissionRepository)
                }
                38 -> {
                    val singleton = graph.component
                    // The session store, built from the network config and the DAOs.
                    val syncCoordinator = AppComponent.createObserverRegistry(singleton)
                    // SlidesRepository mixes this.component (preferences store, trip DAO) with
                    // graph.component (SDK components) and ends with a new graph adapter. Its
                    // slides loader comes from branch 39 through provider39.
                    val slidesCache = component.preferencesStoreProvider.get() as PreferencesStore
                    val sessionAdapter = ViewModelGraph.createSessionAdapter(graph)
                    val tripDao = component.tripDaoProvider.get() as trips.TripDetailsDao
                    val apiCall = CmController(graph.component.cmSdkComponentsProvider.get() as CmSdkComponents)
                    val slidesSyncer = graph.provider39.get() as VehicleSlidesLoader
                    SlidesRepository(syncCoordinator, slidesCache, sessionAdapter, tripDao, apiCall, slidesSyncer,
                        graph.createAdapter())
                }
                39 -> VehicleSlidesLoader(component.userApiProvider.get() as UserApi,
                    component.slidesProviderProvider.get() as SlidesProvider)
                // MapScreenViewModel's only input is the ModuleStateFlowProvider from provider41,
                // passed uncast.
                40 -> MapScreenViewModel(graph.provider41.get())
                41 -> {
                    // ModuleStateFlowProvider is built from a new adapter, a new state provider
                    // and branch 14's CmConnectionObserver through provider14.
                    val adapter = graph.createAdapter()
                    val stateProvider = graph.createStateProvider()
                    // The map screen, map and route search view models all reach ModuleStateFlowProvider
                    // through graph.provider41. Whether they share one session is decided
                    // by that provider, since this class builds a new one on every call.
                    ModuleStateFlowProvider(adapter, stateProvider, graph.provider14.get())
                }
                42 -> {
                    // Provider reads mirror branch 1: layout, property holder, trip recording
                    // starter and connection observer come through providers 6, 7, 5 and 14. The
                    // one SingleDependency built here goes to both HeldSelectionFlows and
                    // HeldSessionFlows, so those wrappers share it, while the two dependency links
                    // stay separate.
                    val dashboardLayout = graph.provider6.get()
                    val propertyHolder = graph.provider7.get()
                    val triplet = Triplet(dashboardLayout, propertyHolder, graph.createDependencyLink())
                    val dependencyLink = graph.createDependencyLink()
                    val singleDependency = graph.createSingleDependency()
                    val tripRecordingStarter = graph.provider5.get() as TripRecordingStarter
                    val dependencyQuad = ViewModelGraph.createDependencyQuad(graph)
                    val connectionRepository = graph.provider14.get() as CmConnectionObserver
                    MiniDashboardViewModel(app.flow.HeldSelectionFlows(triplet, singleDependency), app.flow.HeldSelectionActions(dependencyLink),
                        app.flow.HeldSessionFlows(singleDependency), tripRecordingStarter,
                        app.flow.HeldInrideRideObserver(dependencyQuad), connectionRepository)
                }
                43 -> {
                    // NavigationViewModel takes seven arguments. They are the navigation context,
                    // a FlowSource over map preferences, a SwitchTask joining the map database
                    // with branch 44's MapApiRepository, a sound use case over the same map
                    // preferences, branch 45's NavRepositoryProvider, a location holder and the
                    // nav repository holder. The map preferences provider is read twice and cast
                    // to DataStore<Preferences> only for the sound use case.
                    val mapDataSource = component.navigationContextProvider.get() as NavigationContext
                    val flowSource = FlowSource(graph.component.mapPreferencesProvider.get())
                    val singleton = graph.component
                    val mapDatabase = singleton.mapDatabaseProvider.get()
                    val mapApiRepository = graph.provider44.get()
                    val dependencyLink = SwitchTask(mapDatabase as MapboxNavigationRepository, mapApiRepository as navigation.SetDisplayNavigationCommandUseCase)
                    val preferencesAdapter = SoundEnabledUseCase(singleton.mapPreferencesProvider.get() as DataStore<Preferences>)
                    val mapCacheRepository = graph.provider45.get() as NavRepositoryProvider
                    val sourceAdapter = LocationRepositoryHolder(singleton.locationRepositoryProvider.get() as LocationRepository)
                    val mapSettings = component.navRepositoryHolderProvider.get() as NavRepositoryHolder
                    NavigationViewModel(mapDataSource, flowSource, dependencyLink, preferencesAdapter,
                        mapCacheRepository, sourceAdapter, mapSettings)
                }
                44 -> MapApiRepository(component.cmSdkComponentsProvider.get())
                // NavRepositoryProvider wraps the map database, and branch 43 reads it through
                // provider45.
                45 -> NavRepositoryProvider(component.mapDatabaseProvider.get() as MapboxNavigationRepository)
                46 -> {
                    // This is app.map.location.MapViewModel, while branch 47 builds
                    // app.vehiclemap.MapViewModel. Both cast the provider41 result to
                    // ModuleStateFlowProvider. This one also takes the location state monitor, the
                    // network status and a FlowSource over the map database.
                    val mapStateStore = component.locationStateMonitorProvider.get() as LocationStateMonitor
                    val lookupAdapter = graph.createLookupAdapter()
                    val networkStatus = graph.provider35.get() as NetworkStatusProvider
                    val flowSource = FlowSource(graph.component.mapDatabaseProvider.get())
                    val mapSession = graph.provider41.get() as ModuleStateFlowProvider
                    app.map.location.MapViewModel(mapStateStore, lookupAdapter, networkStatus, flowSource, mapSession)
                }
                47 -> app.vehiclemap.MapViewModel(graph.provider41.get() as ModuleStateFlowProvider, graph.createDependencyTriple())
                48 -> {
                    // MyAccountViewModel's collaborators are built here in constructor order. They
                    // are ClearUserDataAction over the vehicle API and the session syncer, an
                    // account sync triplet, a directly built MarketingConsentUpdater,
                    // UserTripSync, AccountCleaner, branch 49's connector, and two
                    // HeldBranchSource wrappers, one over the session adapter and one over a
                    // vehicle-DAO navigator.
                    val singleton = graph.component
                    val vehicleApi = singleton.vehicleApiProvider.get() as VehicleApi
                    val sessionStore = singleton.userSessionSyncerProvider.get() as UserSessionSyncer
                    val accountSyncer = ClearUserDataAction(vehicleApi, sessionStore)
                    val triplet = ViewModelGraph.accountSync(graph)
                    val userSessionSyncer = MarketingConsentUpdater(vehicleApi, singleton.userDaoProvider.get() as UserDao)
                    val userDao = singleton.userDaoProvider.get() as UserDao
                    val userApi = singleton.userApiProvider.get() as UserApi
                    val tripSync = UserTripSync(userDao, userApi)
                    // the user DAO is resolved here, but the cleaner is built without it
                    singleton.userDaoProvider.get()
                    val accountCleaner = AccountCleaner()
                    val stravaConnector = graph.provider49.get() as StravaConnector
                    val sessionAdapter = ViewModelGraph.createSessionAdapter(graph)
                    val adapter = app.transfer.Navigator(graph.component.vehicleDaoProvider.get() as VehicleDao)
                    MyAccountViewModel(accountSyncer, triplet, userSessionSyncer, tripSync, accountCleaner,
                        stravaConnector, app.source.HeldBranchSource(sessionAdapter), app.source.HeldBranchSource(adapter))
                }
                // The connector takes the user API and the user DAO, and only branch 48 reads it
                // through provider49.
                49 -> StravaConnector(component.userApiProvider.get() as UserApi, component.userDaoProvider.get() as UserDao)
                50 -> {
                    // NotificationViewModel wraps the settings DAO in SingleDependency and passes
                    // a Triplet of user API, user DAO and settings DAO, so the settings DAO
                    // provider is read twice.
                    val notificationDependency = SingleDependency(graph.component.settingsDaoProvider.get())
                    val singleton = graph.component
                    val triplet = Triplet(singleton.userApiProvider.get(), singleton.userDaoProvider.get(),
                        singleton.settingsDaoProvider.get())
                    NotificationViewModel(notificationDependency, triplet)
                }
                51 -> {
                    val singleton = graph.component
                    // The local named transactionRunner holds the networkStatusProvider result,
                    // cast to NetworkStatus. The settings DAO provider is read twice: the uncast
                    // result goes into DependencyLink with the repository, and the cast one goes
                    // into NotificationRepository.
                    val notificationDao = singleton.settingsDaoProvider.get()
                    val database = singleton.appDatabaseProvider.get()
                    val userApi = singleton.userApiProvider.get()
                    val userDao = singleton.userDaoProvider.get()
                    val transactionRunner = singleton.networkStatusProvider.get()
                    val repository = NotificationRepository(database as AppDatabase, userApi as UserApi, userDao as UserDao,
                        transactionRunner as NetworkStatus, singleton.settingsDaoProvider.get() as NotificationDao)
                    NotificationPagingViewModel(DependencyLink(notificationDao, repository))
                }
                52 -> {
                    // app.pair.PairViewModel gets a new vehicle lookup and the products of
                    // branches 53, 17 and 16 through their providers, uncast.
                    val vehicleLookup = ViewModelGraph.createVehicleLookup(graph)
                    val vehicleLookupRepository = graph.provider53.get()
                    val userNameUpdater = graph.provider17.get()
                    val sessionState = graph.provider16.get()
                    app.pair.PairViewModel(vehicleLookup, vehicleLookupRepository, userNameUpdater, sessionState,
                        graph.savedStateHandle)
                }
                53 -> {
                    // The local named authStore holds the location source, and the user, vehicle
                    // and subscription DAOs are all cast. Branches 52, 56 and 58 reach this
                    // repository through provider53.
                    val vehicleApi = component.vehicleApiProvider.get() as VehicleApi
                    val authStore = component.locationSourceProvider.get() as LocationSource
                    val userDao = component.userDaoProvider.get() as UserDao
                    val vehicleDao = component.vehicleDaoProvider.get() as VehicleDao
                    val userCache = component.subscriptionDaoProvider.get() as SubscriptionDao
                    VehicleLookupRepository(vehicleApi, authStore, userDao, vehicleDao, userCache)
                }
                54 -> {
                    // PairScanViewModel gets a CmController, a vehicle lookup, a Router over the
                    // vehicle API, the Bluetooth monitor, a PairingStateUseCase over the lifecycle
                    // object, branch 55's UserNameChecker and the SavedStateHandle, in that order.
                    val apiCall = CmController(graph.component.cmSdkComponentsProvider.get() as CmSdkComponents)
                    val vehicleLookup = ViewModelGraph.createVehicleLookup(graph)
                    val sourceAdapter = Router(graph.component.vehicleApiProvider.get() as VehicleApi)
                    val bluetoothState = component.bluetoothStateMonitorProvider.get() as BluetoothStateMonitor
                    val lookupAdapter = PairingStateUseCase(component.appLifecycleProvider.get() as PermissionRepository)
                    val userNameChecker = graph.provider55.get() as UserNameChecker
                    PairScanViewModel(apiCall, vehicleLookup, sourceAdapter, bluetoothState, lookupAdapter,
                        userNameChecker, graph.savedStateHandle)
                }
                // UserNameChecker is read by branches 54, 56 and 58 through provider55.
                55 -> UserNameChecker(component.userDaoProvider.get() as UserDao)
                56 -> {
                    // PairWithCodeViewModel takes the repository first and the serial validator
                    // second. Branch 58 passes the serial validator first and the repository
                    // second, so each pairing view model's parameter order has to be checked on
                    // its own.
                    val vehicleLookupRepository = graph.provider53.get() as VehicleLookupRepository
                    val serialValidator = graph.provider57.get() as SerialValidator
                    val userNameChecker = graph.provider55.get() as UserNameChecker
                    PairWithCodeViewModel(vehicleLookupRepository, serialValidator, userNameChecker,
                        graph.savedStateHandle)
                }
                // SerialValidator wraps the vehicle API, and branches 56 and 58 use it through
                // provider57.
                57 -> SerialValidator(component.vehicleApiProvider.get() as VehicleApi)
                58 -> {
                    val serialValidator = graph.provider57.get() as SerialValidator
                    val vehicleLookupRepository = graph.provider53.get() as VehicleLookupRepository
                    val lookupAdapter = graph.createLookupAdapter()
                    val userNameChecker = graph.provider55.get() as UserNameChecker
                    app.pair2.PairViewModel(serialValidator, vehicleLookupRepository, lookupAdapter, userNameChecker,
                        graph.savedStateHandle)
                }
                59 -> {
                    val singleton = graph.component
                    // Here DependencySet gets two arguments, the user API and the network config,
                    // unlike the four-argument call in branch 8.
                    OnboardingViewModel(DependencySet(singleton.userApiProvider.get(),
                        singleton.networkConfigProvider.get()))
                }
                60 -> {
                    val singleton = graph.component
                    RouteSearchViewModel(LocationSearchService(singleton.locationRepositoryProvider.get() as LocationRepository,
                        singleton.userApiProvider.get() as UserApi))
                }
                61 -> {
                    // The map database provider is read twice, once for the Adapter inside
                    // HeldRouteRepository and once for MapRouteRepository. The outer
                    // DependencyTriple nests a second DependencyTriple from the graph as its third
                    // element.
                    val mapAdapter = Adapter(graph.component.mapDatabaseProvider.get())
                    val singleton = graph.component
                    val userApi = singleton.userApiProvider.get()
                    val mapDatabase = singleton.mapDatabaseProvider.get()
                    // The route repository wraps the graph's value holder in an app.tasks
                    // ValueHolder, as the trip sync view model does; the unsaved trip loader and the
                    // trip detail collaborators wrap it in a MultiAdapter.
                    val routeRepository = MapRouteRepository(mapDatabase, ValueHolder(WarmUpCoordinatorAdapter(graph.component.warmUpCoordinatorProvider.get() as WarmUpCoordinator)))
                    val dependencyTriple = DependencyTriple(userApi, routeRepository, graph.createDependencyTriple())
                    val sourceAdapter = LocationRepositoryHolder(singleton.locationRepositoryProvider.get() as LocationRepository)
                    RouteSelectViewModel(routing.HeldRouteRepository(mapAdapter), dependencyTriple, sourceAdapter, graph.savedStateHandle)
                }
                62 -> LinksViewModel()
                63 -> {
                    val modeTask = AlwaysOnDisplayPreferencesHolder(graph.component.displayModeStoreProvider.get() as DisplayModeStore)
                    val currentModeTask = AlwaysOnDisplayPreferencesHolder(graph.component.displayModeStoreProvider.get() as DisplayModeStore)
                    // Both holders read the same mode preferences. Their position is the only thing
                    // that tells ModeViewModel which is which, so swapping them swaps their roles.
                    ModeViewModel(modeTask, currentModeTask)
                }
                // The support preferences provider is wrapped in SingleDependency here. Branch 65
                // wraps the same provider in a ValueHolder instead.
                64 -> LanguageViewModel(SingleDependency(graph.component.supportPreferencesProvider.get()),
                    graph.savedStateHandle)
                65 -> {
                    val singleton = graph.component
                    // The FAQ refresh's API, user DAO and FAQ DAO (AppDatabase.deviceSettingsDao(), provider 45).
                    val triplet = Triplet(singleton.userApiProvider.get(), singleton.userDaoProvider.get(),
                        singleton.deviceSettingsDaoProvider.get())
                    FaqViewModel(triplet, ValueHolder(graph.component.supportPreferencesProvider.get()))
                }
                66 -> SupportLinksViewModel()
                67 -> {
                    // SettingsTask gets the units preferences and the constant 1, and the same
                    // provider is read again for the ValueHolder.
                    val unitsTask = SettingsTask(graph.component.unitsPreferencesProvider.get(), 1)
                    UnitsSettingsViewModel(unitsTask, ValueHolder(graph.component.unitsPreferencesProvider.get()))
                }
                68 -> {
                    // Both read and write the home screen in the tab selection store (provider 25).
                    val binding = Binding(graph.component.tabSelectionStoreProvider.get())
                    SettingsHomeViewModel(binding, SingleDependency(graph.component.tabSelectionStoreProvider.get()))
                }
                69 -> {
                    // The first argument is a WarmUpCoordinatorAdapter, and the other two are
                    // UserUnitsSystemPreferencesHolder instances over the coordinator itself, so
                    // the coordinator provider is read three times.
                    val valueHolder = WarmUpCoordinatorAdapter(graph.component.warmUpCoordinatorProvider.get() as WarmUpCoordinator)
                    val singleton = graph.component
                    val displayTask = UserUnitsSystemPreferencesHolder(singleton.warmUpCoordinatorProvider.get() as WarmUpCoordinator)
                    val otherDisplayTask = UserUnitsSystemPreferencesHolder(singleton.warmUpCoordinatorProvider.get() as WarmUpCoordinator)
                    // This follows the ModeViewModel pattern. The two holders share one
                    // preferences source, so their position decides their role.
                    UnitsViewModel(valueHolder, displayTask, otherDisplayTask)
                }
                70 -> {
                    // VehiclePropertyViewModel takes branch 71's PropertyObserverFacade and branch
                    // 72's SubscriptionActivator uncast. Branch 73 follows the same pairing with
                    // branches 74 and 75 but casts both.
                    val propertyRepository = graph.provider71.get()
                    val propertyUpdater = graph.provider72.get()
                    VehiclePropertyViewModel(propertyRepository, propertyUpdater, graph.savedStateHandle)
                }
                71 -> app.subscription.PropertyObserverFacade(component.observePropertyUseCaseProvider.get() as ObservePropertyUseCase)
                72 -> app.subscription.SubscriptionActivator(component.cmSdkComponentsProvider.get() as CmSdkComponents)
                73 -> {
                    val numericPropertyRepository = graph.provider74.get() as app.subscription.PropertyObserverHolder
                    val numericSettingUpdater = graph.provider75.get() as NumericSettingUpdater
                    SettingsVehicleSliderViewModel(numericPropertyRepository, numericSettingUpdater, graph.savedStateHandle)
                }
                74 -> app.subscription.PropertyObserverHolder(component.observePropertyUseCaseProvider.get() as ObservePropertyUseCase)
                75 -> NumericSettingUpdater(component.cmSdkComponentsProvider.get() as CmSdkComponents)
                76 -> {
                    // VehicleSettingsViewModel combines a new UserSession, the
                    // ViewModelGraph.userSessionSyncer result, the property use case and branch
                    // 98's GetPelroRenUseCase through provider98.
                    val userSession = UserSession(graph.component.userDaoProvider.get() as UserDao)
                    val settingsRepository = ViewModelGraph.userSessionSyncer(graph)
                    val observeProperty = graph.component.observePropertyUseCaseProvider.get() as ObservePropertyUseCase
                    VehicleSettingsViewModel(userSession, settingsRepository, observeProperty, graph.provider98.get() as GetPelroRenUseCase)
                }
                77 -> {
                    // The SDK components provider is read three times: for LightsController,
                    // uncast inside DependencyPair with the property use case, and cast for
                    // SupportReportBuilder. The report builder also takes the user and vehicle
                    // DAOs and the application after checkProvided.
                    val connectionTask = LightsController(graph.component.cmSdkComponentsProvider.get() as CmSdkComponents)
                    val stateProvider = graph.createStateProvider()
                    val singleton = graph.component
                    val userDao = singleton.userDaoProvider.get() as UserDao
                    val vehicleDao = singleton.vehicleDaoProvider.get() as VehicleDao
                    val propertyStore = singleton.observePropertyUseCaseProvider.get()
                    val apiService = singleton.cmSdkComponentsProvider.get()
                    val dependencyPair = DependencyPair(propertyStore, apiService)
                    val reportApiService = singleton.cmSdkComponentsProvider.get() as CmSdkComponents
                    val application = singleton.module.app
                    Checks.checkProvided(application)
                    val reportBuilder = SupportReportBuilder(userDao, vehicleDao, dependencyPair, reportApiService,
                        application)
                    // SupportUtilities comes from branch 78 through provider78, and
                    // NetworkStatusProvider comes from branch 35.
                    val supportUtilities = graph.provider78.get() as SupportUtilities
                    val networkStatus = graph.provider35.get() as NetworkStatusProvider
                    app.navigation.routes.SettingsViewModel(connectionTask, settings.StoreSettingsRepository(stateProvider), reportBuilder, supportUtilities, networkStatus)
                }
                // The menu's items come from the subscription status (EventMapper branch 2), not the
                // user-settings holder createStateProvider gives the other view models.
                78 -> SupportUtilities(app.navigation.routes.SupportItemsRepository(graph.component.subscriptionDaoProvider.get() as SubscriptionDao))
                79 -> RegistrationViewModel()
                // Here AccountValidator takes an InputValidator as a second argument, while branch
                // 25 builds it from the user API alone.
                80 -> SignUpEmailViewModel(AccountValidator(graph.component.userApiProvider.get() as UserApi, InputValidator()))
                81 -> {
                    // app.profile.SignUpViewModel uses branch 82's RegisterUserUseCase. Branch
                    // 83's SignUpViewModel, imported from app.events, is a different class.
                    val registerUserUseCase = graph.provider82.get() as RegisterUserUseCase
                    val settingsTask = HomeScreenSettings(graph.component.tabSelectionStoreProvider.get() as TabSelectionStore)
                    app.profile.SignUpViewModel(registerUserUseCase, settingsTask, graph.savedStateHandle)
                }
                82 -> {
                    // RegisterUserUseCase gets the vehicle API, the session repository and the
                    // location source (the local is named authStore), all from this.component.
                    val vehicleApi = component.vehicleApiProvider.get() as VehicleApi
                    val sessionRepository = component.sessionRepositoryProvider.get() as SessionRepository
                    val authStore = component.locationSourceProvider.get() as LocationSource
                    RegisterUserUseCase(vehicleApi, sessionRepository, authStore)
                }
                83 -> SignUpViewModel(graph.provider16.get() as NameValidator, graph.savedStateHandle)
                // AuthRepository is built directly with no arguments instead of through a
                // provider.
                84 -> SignUpPasswordViewModel(AuthRepository())
                85 -> TermsViewModel()
                86 -> {
                    // The remote mediator takes the database, user API, user DAO, paging
                    // preferences built from the NetworkStatus dataStore property, and the pair
                    // DAO cast to TripDaoHolderAlt.
                    val stateProvider = graph.createStateProvider()
                    val settingsRepository = ViewModelGraph.createTripSettingsRepository(graph)
                    val settingsObserver = SettingsObserver(graph.component.userSettingsProvider.get())
                    val singleton = graph.component
                    val database = singleton.appDatabaseProvider.get()
                    val userApi = singleton.userApiProvider.get()
                    val userDao = singleton.userDaoProvider.get()
                    val pagingPreferences = app.paging.PagingPreferences((singleton.networkStatusProvider.get() as NetworkStatus).dataStore)
                    val remoteMediator = app.location.TripsRemoteMediator(database as AppDatabase, userApi as UserApi, userDao as UserDao,
                        pagingPreferences, singleton.pairDaoProvider.get() as app.trip.cache.TripDaoHolderAlt)
                    TripListViewModel(stateProvider, settingsRepository, settingsObserver, remoteMediator)
                }
                87 -> FloatingActionViewModel()
                88 -> {
                    // Branches 88 and 89 build their view models the same way, from a new state
                    // provider and a new trip settings repository.
                    val stateProvider = graph.createStateProvider()
                    TripStatsViewModel(stateProvider, ViewModelGraph.createTripSettingsRepository(graph))
                }
                89 -> {
                    val stateProvider = graph.createStateProvider()
                    TripExportViewModel(stateProvider, ViewModelGraph.createTripSettingsRepository(graph))
                }
                // TheftUserViewModel here and GarvoTiaViewModel in branch 92 both take branch 91's
                // TheftReportRepository through provider91, but only 92 casts it.
                90 -> TheftUserViewModel(graph.provider91.get(), graph.savedStateHandle)
                91 -> TheftReportRepository(component.vehicleApiProvider.get(), component.userDaoProvider.get(),
                    component.vehicleDaoProvider.get())
                92 -> {
                    GarvoTiaViewModel(graph.provider91.get() as TheftReportRepository, graph.provider93.get() as GarvoTiaValidator)
                }
                // GarvoTiaValidator is referenced without a constructor call, like NameValidator
                // in branch 16. Branches 92 and 96 read it through provider93.
                93 -> GarvoTiaValidator
                94 -> GarvoTiaResultViewModel(graph.createStateProvider())
                95 -> {
                    // RecoveryViewModel takes branch 96's use case, which in turn needs
                    // GarvoTiaValidator from provider93, so three branches are involved in
                    // building it.
                    val recoveryRepository = graph.provider96.get()
                    RecoveryViewModel(recoveryRepository as ActivateRecoverySubscriptionUseCase,
                        app.transfer.Navigator(graph.component.vehicleDaoProvider.get() as VehicleDao))
                }
                96 -> {
                    val vehicleApi = component.vehicleApiProvider.get()
                    val userDao = component.userDaoProvider.get()
                    val vehicleDao = component.vehicleDaoProvider.get()
                    val userCache = component.subscriptionDaoProvider.get()
                    val garvoTiaValidator = graph.provider93.get()
                    ActivateRecoverySubscriptionUseCase(vehicleApi as VehicleApi, userDao as UserDao, vehicleDao as VehicleDao,
                        userCache as SubscriptionDao, garvoTiaValidator as GarvoTiaValidator)
                }
                97 -> {
                    // TransferOwnershipViewModel takes branch 111's updater and branch 98's getter
                    // from providers, and builds the session syncer, navigator and account sync on
                    // each call. Branch 100 builds the same last three for TransferViewModel.
                    val updateVehicleUserUseCase = graph.provider111.get() as UpdateVehicleUserUseCase
                    val getPelroRenUseCase = graph.provider98.get() as GetPelroRenUseCase
                    val settingsRepository = ViewModelGraph.userSessionSyncer(graph)
                    val adapter = app.transfer.Navigator(graph.component.vehicleDaoProvider.get() as VehicleDao)
                    val triplet = ViewModelGraph.accountSync(graph)
                    TransferOwnershipViewModel(updateVehicleUserUseCase, getPelroRenUseCase, settingsRepository, adapter,
                        triplet, graph.savedStateHandle)
                }
                // GetPelroRenUseCase is read by branches 76, 97 and 109.
                98 -> GetPelroRenUseCase(component.vehicleApiProvider.get() as VehicleApi, component.userDaoProvider.get() as UserDao,
                    component.vehicleDaoProvider.get() as VehicleDao, component.trackingRepositoryProvider.get() as TrackingRepository)
                99 -> {
                    val vehicleApi = component.vehicleApiProvider.get() as VehicleApi
                    val userDao = component.userDaoProvider.get() as UserDao
                    val vehicleDao = component.vehicleDaoProvider.get() as VehicleDao
                    val pelroRenApi = component.trackingRepositoryProvider.get() as TrackingRepository
                    // PelroRenSyncer takes the same four inputs as GetPelroRenUseCase, and branch
                    // 109 reads it through provider99.
                    PelroRenSyncer(vehicleApi, userDao, vehicleDao, pelroRenApi)
                }
                else -> throw AssertionError(index)
            }
            // Indices 100 to 199 land here, but only 100 to 114, 131, 132, 143 and 150 to 153 have
            // branches, so 120 or 199 throw AssertionError. Branch order inside this when has no
            // effect, because each label is a distinct constant.
            1 -> when (index) {
                100 -> {
                    val settingsRepository = ViewModelGraph.userSessionSyncer(graph)
                    val triplet = ViewModelGraph.accountSync(graph)
                    val adapter = app.transfer.Navigator(graph.component.vehicleDaoProvider.get() as VehicleDao)
                    TransferViewModel(settingsRepository, triplet, adapter, graph.savedStateHandle)
                }
                101 -> {
                    val singleton = graph.component
                    val tripDao = singleton.tripDaoProvider.get()
                    val tripService = singleton.tripAdapterProvider.get()
                    val locationSource = singleton.managerInstanceProvider.get()
                    // The first holder is an app.collections.TaggedHolder of three, and the second
                    // is an app.tasks.TaggedHolder of four. The managerInstanceProvider result is
                    // cast to WorkScheduler here but to WorkManager in branch 5.
                    val triplet = app.collections.TaggedHolder(tripDao as trips.TripDetailsDao,
                        tripService as trips.UnsavedTripRepository, locationSource as WorkScheduler)
                    val dependencyPair = ViewModelGraph.createDependencyPair(graph)
                    // A second set of trip DAO, service and location source is fetched for the
                    // quad rather than reusing the first holder's locals. The quad also adds the trip
                    // point DAO.
                    val questTripDao = singleton.tripDaoProvider.get()
                    val tripPointDao = singleton.tripLocationDaoProvider.get()
                    val questTripService = singleton.tripAdapterProvider.get()
                    val questLocationSource = singleton.managerInstanceProvider.get()
                    val dependencyQuad = app.tasks.TaggedHolder(questTripDao as trips.TripDetailsDao,
                        tripPointDao as trips.LocationPointDao, questTripService as trips.UnsavedTripRepository,
                        questLocationSource as WorkScheduler)
                    // Providers 102 and 103 supply the UnsavedTripHolder and UnsavedTripLoader
                    // built by the next two branches, cast where TripViewModel receives them.
                    val unsavedTripHolder = graph.provider102.get()
                    val unsavedTripLoader = graph.provider103.get()
                    TripViewModel(triplet, dependencyPair, dependencyQuad, unsavedTripHolder as UnsavedTripHolder,
                        unsavedTripLoader as UnsavedTripLoader)
                }
                102 -> UnsavedTripHolder(component.tripAdapterProvider.get() as UnsavedTripRepository)
                103 -> {
                    val tripService = component.tripAdapterProvider.get()
                    val tripDao = component.tripDaoProvider.get()
                    // The loader receives the trip adapter, the trip DAO, a MultiAdapter around a
                    // new WarmUpCoordinatorAdapter, and the location point DAO, in an order that
                    // differs from the fetch order here.
                    val valueHolder = MultiAdapter(WarmUpCoordinatorAdapter(graph.component.warmUpCoordinatorProvider.get() as WarmUpCoordinator))
                    val tripPointDao = component.tripLocationDaoProvider.get()
                    UnsavedTripLoader(tripService as UnsavedTripRepository, tripDao as trips.TripDetailsDao, valueHolder,
                        tripPointDao as trips.LocationPointDao)
                }
                104 -> {
                    val singleton = graph.component
                    val userDao = singleton.userDaoProvider.get() as UserDao
                    val userApi = singleton.userApiProvider.get() as UserApi
                    val tripSync = UserTripSync(userDao, userApi)
                    // Each of the three collaborators gets its own user DAO and user API fetch.
                    // The share and details ones each wrap their own unit-system adapter.
                    val shareUserDao = singleton.userDaoProvider.get() as UserDao
                    val shareUserApi = singleton.userApiProvider.get() as UserApi
                    val shareRepository = TripShareRepository(shareUserDao, shareUserApi,
                        MultiAdapter(WarmUpCoordinatorAdapter(graph.component.warmUpCoordinatorProvider.get() as WarmUpCoordinator)))
                    val detailsUserDao = singleton.userDaoProvider.get() as UserDao
                    val detailsUserApi = singleton.userApiProvider.get() as UserApi
                    val detailsSync = TripDetailsSync(detailsUserDao, detailsUserApi,
                        MultiAdapter(WarmUpCoordinatorAdapter(graph.component.warmUpCoordinatorProvider.get() as WarmUpCoordinator)))
                    val networkStatus = graph.provider35.get() as NetworkStatusProvider
                    DetailViewModel(tripSync, shareRepository, detailsSync, networkStatus, graph.savedStateHandle)
                }
                105 -> {
                    // The trip sync service provider is read twice: one result goes straight into
                    // the Triplet and the other into TripCache. The local named transactionRunner
                    // holds the networkStatusProvider result, passed to TripCache uncast.
                    val networkStatus = graph.provider35.get() as NetworkStatusProvider
                    val singleton = graph.component
                    val tripSyncService = singleton.tripSyncServiceProvider.get()
                    val database = singleton.appDatabaseProvider.get()
                    val userApi = singleton.userApiProvider.get()
                    val userDao = singleton.userDaoProvider.get()
                    val transactionRunner = singleton.networkStatusProvider.get()
                    val tripCache = TripCache(database, userApi, userDao, transactionRunner,
                        singleton.tripSyncServiceProvider.get())
                    val valueHolder = ValueHolder(WarmUpCoordinatorAdapter(graph.component.warmUpCoordinatorProvider.get() as WarmUpCoordinator))
                    TripSyncViewModel(networkStatus, Triplet(tripSyncService, tripCache, valueHolder))
                }
                106 -> {
                    // HomeViewModel's first source is the paired vehicle read from the vehicle table.
                    val adapter = sources.SettingsSource(graph.component.vehicleDaoProvider.get() as VehicleDao)
                    val singleton = graph.component
                    val propertyStore = singleton.observePropertyUseCaseProvider.get()
                    val apiService = singleton.cmSdkComponentsProvider.get()
                    val dependencyPair = DependencyPair(propertyStore, apiService)
                    val vehicleSync = VehicleSyncTask(singleton.vehicleApiProvider.get(),
                        singleton.userDaoProvider.get(), singleton.vehicleDaoProvider.get(), 2)
                    val otherVehicleSync = VehicleSyncTask(singleton.vehicleApiProvider.get(),
                        singleton.userDaoProvider.get(), singleton.vehicleDaoProvider.get(), 1)
                    app.home.HomeViewModel(adapter, dependencyPair, vehicleSync, otherVehicleSync)
                }
                // VehicleUserDetailViewModel uses branch 108's InviteVehicleUserUseCase.
                107 -> VehicleUserDetailViewModel(graph.provider108.get() as InviteVehicleUserUseCase, graph.savedStateHandle)
                108 -> InviteVehicleUserUseCase(component.trackingRepositoryProvider.get() as TrackingRepository)
                109 -> {
                    // The fetch order is syncer, getter, remover, updater, but PelroRenViewModel
                    // receives network status, getter, updater, remover, syncer. The casts at the
                    // call tie each value to its parameter type.
                    val networkStatus = graph.provider35.get() as NetworkStatusProvider
                    val pelroRenSyncer = graph.provider99.get()
                    val getPelroRenUseCase = graph.provider98.get()
                    val removeVehicleUserUseCase = graph.provider110.get()
                    val roleUpdater = graph.provider111.get()
                    PelroRenViewModel(networkStatus, getPelroRenUseCase as GetPelroRenUseCase, roleUpdater as UpdateVehicleUserUseCase,
                        removeVehicleUserUseCase as RemoveVehicleUserUseCase, pelroRenSyncer as PelroRenSyncer)
                }
                // The remove and update use cases both wrap the tracking repository. Branches 97
                // and 109 read the update one through provider111.
                110 -> RemoveVehicleUserUseCase(component.trackingRepositoryProvider.get() as TrackingRepository)
                111 -> UpdateVehicleUserUseCase(component.trackingRepositoryProvider.get() as TrackingRepository)
                112 -> {
                    // the user preferences are resolved here, but the defaults are built without them
                    graph.component.networkConfigProvider.get()
                    PreferencesViewModel(PreferenceDefaults())
                }
                113 -> {
                    val singleton = graph.component
                    // The speed form (TaggedHolder tag 25): the vehicle's own speed while it is
                    // connected, the phone's location speed otherwise, both in the user's unit.
                    val speedForm = ViewModelGraph.createSpeedForm(graph)
                    // The battery status form (SwitchTask kind 7) over the property use case and the
                    // user's unit system.
                    val batteryStatus = SwitchTask(singleton.observePropertyUseCaseProvider.get() as ObservePropertyUseCase,
                        settings.UnitSystemSettingsRepository(WarmUpCoordinatorAdapter(singleton.warmUpCoordinatorProvider.get() as WarmUpCoordinator)))
                    // speeds and batteryLevels receive the flows observed from the speed form and
                    // the battery status, while assistLevels, customSettings and lightsStates are
                    // called with no arguments.
                    val sources = app.dashboard2.DashboardSources(singleton.cmSdkComponentsProvider.get() as CmSdkComponents)
                    // createSingleDependency is called twice, each time followed by
                    // createWorkInfoFlow. One flow feeds properties and the other is a separate
                    // constructor argument. The unsaved-trip flow's cast to
                    // Flow<TripDetailsEntity?> is unchecked, because generics are erased, so a
                    // wrong element type would only show when values are collected.
                    app.dashboard2.DashboardViewModel(
                        sources.speeds(speedForm.observeSpeedState()),
                        sources.batteryLevels(batteryStatus.observeBatteryStatus()),
                        sources.assistLevels(),
                        sources.customSettings(),
                        // The slots' names are kept in the dashboard property preferences (StoreHolder, as
                        // DashboardPropertySyncer and the property picker hold them); the trip metrics read
                        // the unsaved trip (TripDao) and the recording flag.
                        sources.properties((singleton.storeHolderProvider.get() as StoreHolder).store,
                            WarmUpCoordinatorAdapter(singleton.warmUpCoordinatorProvider.get() as WarmUpCoordinator).userUnitFlow(),
                            (singleton.tripDaoProvider.get() as app.trip.cache.TripDao).observeUnsavedTrip()
                                as kotlinx.coroutines.flow.Flow<app.trip.cache.TripDetailsEntity?>,
                            graph.createSingleDependency().createWorkInfoFlow()),
                        graph.createSingleDependency().createWorkInfoFlow(),
                        sources.lightsStates(),
                        app.vehicle.LightsController(singleton.cmSdkComponentsProvider.get() as CmSdkComponents),
                        CmController(singleton.cmSdkComponentsProvider.get() as CmSdkComponents),
                    )
                }
                // The firmware update success screen's view model: it takes nothing.
                114 -> app.presentation.screens.FirmwareUpdateViewModel()
                // The sign-up birth-date step's view model: it takes nothing (the route goes to its navigation).
                143 -> app.route.handlers.SignUpViewModel()
                // The referral key's view model: its holder's fetch redeems the typed key (redeemReferralKey).
                150 -> app.consent.ui.ConsentViewModel(app.tasks.ValueHolder(0,
                    app.consent.ui.redeemReferralKey(graph.component.userApiProvider.get() as UserApi), null, false))
                // The activate-later screen's view model: the subscription sync (SubscriptionRepository, as
                // the settings view models get it), the popup timestamp's store (provider 29) and the stored subscription.
                151 -> velvoria.VelvoRiaLaterViewModel(
                    velvoria.SubscriptionSyncFetcher(ViewModelGraph.userSessionSyncer(graph)),
                    velvoria.SavePopupTimestampUseCase(graph.component.subscriptionFetcherProvider.get() as app.subscription2.SubscriptionFetcher),
                    velvoria.SubscriptionStore(graph.component.subscriptionDaoProvider.get() as SubscriptionDao),
                )
                // The paywall's view model: a status source of its own (nothing stores a status yet) and
                // the subscription repository it syncs (as slot 76 builds it).
                152 -> app.consent.viewmodel.PrivacyViewModel(
                    app.state.StateSource(app.navigation.routes.SupportItemsRepository(graph.component.subscriptionDaoProvider.get() as SubscriptionDao).observeStatus()),
                    ViewModelGraph.userSessionSyncer(graph))
                // The pre-applied subscription's view model: the stored package and the subscription sync
                // (slot 151's fetcher).
                153 -> app.ride.state.ValidationViewModel(
                    app.ride.state.StoredPackageRepository(graph.component.subscriptionDaoProvider.get() as SubscriptionDao),
                    velvoria.SubscriptionSyncFetcher(ViewModelGraph.userSessionSyncer(graph)),
                )
                132 -> {
                    // Slot 50's sources for the notification detail: the cached row (the notification
                    // DAO) and its fetch (TaggedHolder tag 26); the id from the route.
                    val singleton = graph.component
                    // The settings DAO provider's result is cast to NotificationDao. That one
                    // object goes into both NotificationCache and the TaggedHolder for
                    // NotificationDetailRepository.
                    val notificationDao = singleton.settingsDaoProvider.get() as NotificationDao
                    // The id comes first from the typed route through toRoute. If that is null,
                    // the deep-link Intent stored under NavController.KEY_DEEP_LINK_INTENT is read
                    // and its messageDetailId extra is parsed. An extra of "42" yields 42, while
                    // "abc", or a missing intent or extra, yields null, so the view model can
                    // receive a null id.
                    app.notification3.NotificationViewModel(
                        // Without one in the route, the id a push's deep link intent carries, as the route's content reads it.
                        graph.savedStateHandle.toRoute<com.valberex.core.app.presentation.navigation.AppRoute.Settings.Notification.Detail>().id
                            ?: graph.savedStateHandle.get<android.content.Intent>(androidx.navigation.NavController.KEY_DEEP_LINK_INTENT)
                                ?.getStringExtra("messageDetailId")?.toLongOrNull(),
                        app.notification3.NotificationCache(notificationDao),
                        app.notification3.NotificationDetailRepository(app.collections.TaggedHolder(
                            singleton.userApiProvider.get() as UserApi, singleton.userDaoProvider.get() as UserDao, notificationDao)),
                    )
                }
                // The FAQ cache's DAO is AppDatabase.deviceSettingsDao() (provider 45).
                131 -> faq.FaqDetailViewModel(repository.FaqRepository(graph.component.deviceSettingsDaoProvider.get() as faq.FaqDao),
                    graph.savedStateHandle)
                else -> throw AssertionError(index)
            }
            else -> throw AssertionError(index)
        }
    }
}
