/*
 * Supplies what Hilt needs to create view models. An AppComponent is held, a fixed set of
 * providers is built at construction, and a map from string keys to the providers that create view
 * models is exposed. Each provider field receives the component, this object and a numeric id, so
 * provider code can call back into the instance methods and companion factories here. Those
 * factories read objects from the component's providers, cast most of them to concrete types, and
 * assemble a new wrapper, repository or use case on every call. Nothing is cached beyond the
 * provider fields, which are vals and never reassigned.
 */
package app.di2

import account.AccountSync
import app.api.UserApi
import app.api.VehicleApi
import app.dashboard.DashboardPropertySyncer
import app.di.StoreHolder
import app.pairing.CmController
import app.dashboard.DashboardViewState
import app.dashboard.LayoutNodeSnapshot
import tripdb.TripDetailsRepository
import app.units.ObservePropertyUseCase
import androidx.lifecycle.V_2
import broadcast.BroadcastHub
import cache.SubscriptionCache
import app.location.LocationRepository
import app.pairing.OngoingPairingSerialRepository
import app.repository.PairingRepository
import data.TripRepository
import data.UserRepository
import app.userdata.UserDao
import app.userdata.VehicleDao
import ef.d_2
import hf.a_2
import holder.DaoRef
import if_.e_2
import if_.f_2
import location.LocationTracker
import app.slides.store.PreferencesStore as PreferenceStore
import preferences.SettingsStore
import prefs.SettingsReader
import reader.PreferenceReader
import sdk.SdkCommand
import session.SessionManager
import settings.AppSettings
import settings.ServerSettings
import app.collections.TaggedHolder
import app.continuation.UserSessionSyncer
import app.subscription.SubscriptionRepository
import app.subscription2.SubscriptionDao
import tripdb.TripStore
import trips.SdkTripSource
import unnamed.CmSdkComponents
import usecase.AccountUseCase
import usecase.LocationUseCase
import usecase.PropertyStateUseCase
import usecase.VehiclePropertyUseCase
import wrap.ValueHolder
import app.continuation.NameValidator
import app.flow3.StravaConnector
import app.location.LocationSource
import app.location.TripRecordingStarter
import app.location.UnsavedTripHolder
import app.location.UnsavedTripLoader
import app.map.route.ModuleStateFlowProvider
import app.map.route.NavRepositoryProvider
import app.network2.NetworkStatusProvider
import app.onboarding.result.RegisterUserUseCase
import app.pairing.SerialValidator
import app.pairing.UserNameChecker
import app.pairing.UserNameUpdater
import app.pairing.VehicleLookupRepository
import app.permissions.PermissionDependencies
import app.common.PermissionRepository
import app.pairstate.PairingStateUseCase
import app.subscription.NumericSettingUpdater
import app.subscription.PropertyObserverHolder
import app.ui.theme.InviteVehicleViewModel
import app.units.PropertyHolder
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
import app.map.route.LocationStateMonitor
import app.tasks.CmSdkTaskHolder
import firmwareupdate.ObserveFirmwareUpdateResultUseCase
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import app.ui.ComposeScreensKt
import slides.SlidesCacheDrainer
import slides.VehicleSlidesLoader
import slides2.SlidesRepository
import wrappers.SingleDependency

/**
 * Implements d_2 and a_2. Of the three constructor arguments, only component and savedStateHandle
 * are kept; retainedComponent is accepted and dropped. Every factory below reaches its
 * dependencies through component, so an instance built over another component wires view models to
 * that component's objects.
 */
class ViewModelProviders(
    @JvmField val component: AppComponent,
    @Suppress("UNUSED_PARAMETER") retainedComponent: RetainedComponent,
    @JvmField val savedStateHandle: V_2,
) : d_2, a_2 {
    // Each provider is named after the id its SwitchingProvider dispatches on
    @JvmField val switchingProvider0: SwitchingProvider = SwitchingProvider(component, this, 0, 1)
    /**
     * Fields take three forms: a bare SwitchingProvider, a SwitchingProvider wrapped by if_.f_2.a,
     * or com.mapbox.common.f_2.d called with the component, this object and an id. In each form
     * the id equals the number in the field name, and getHiltViewModelMap refers to fields by
     * name, so keep name and id together when adding or moving one.
     */
    @JvmField val provider4: e_2<Any> = com.mapbox.common.f_2.d(component, this, 4)
    @JvmField val provider3: e_2<Any> = com.mapbox.common.f_2.d(component, this, 3)
    @JvmField val provider2: e_2<Any> = com.mapbox.common.f_2.d(component, this, 2)
    /**
     * The typed provider5 is also handed out by provider5Of, so code holding only this object
     * reaches it without naming the field.
     */
    @JvmField val provider5: e_2<TripRecordingStarter> = com.mapbox.common.f_2.d(component, this, 5)
    @JvmField val provider6: e_2<Any> = com.mapbox.common.f_2.d(component, this, 6)
    @JvmField val provider7: e_2<PropertyHolder> = com.mapbox.common.f_2.d(component, this, 7)
    @JvmField val switchingProvider1: SwitchingProvider = SwitchingProvider(component, this, 1, 1)
    @JvmField val switchingProvider8: SwitchingProvider = SwitchingProvider(component, this, 8, 1)
    @JvmField val switchingProvider9: SwitchingProvider = SwitchingProvider(component, this, 9, 1)
    @JvmField val switchingProvider10: SwitchingProvider = SwitchingProvider(component, this, 10, 1)
    @JvmField val switchingProvider11: SwitchingProvider = SwitchingProvider(component, this, 11, 1)
    @JvmField val provider13: e_2<DashboardPropertySyncer> = com.mapbox.common.f_2.d(component, this, 13)
    @JvmField val provider14: e_2<CmConnectionObserver> = com.mapbox.common.f_2.d(component, this, 14)
    @JvmField val switchingProvider12: SwitchingProvider = SwitchingProvider(component, this, 12, 1)
    @JvmField val provider16: e_2<NameValidator> = com.mapbox.common.f_2.d(component, this, 16)
    @JvmField val provider17: e_2<UserNameUpdater> = com.mapbox.common.f_2.d(component, this, 17)
    @JvmField val switchingProvider15: SwitchingProvider = SwitchingProvider(component, this, 15, 1)
    @JvmField val provider19: e_2<Any> = com.mapbox.common.f_2.d(component, this, 19)
    @JvmField val switchingProvider18: SwitchingProvider = SwitchingProvider(component, this, 18, 1)
    @JvmField val provider21: e_2<ObserveFirmwareUpdateResultUseCase> = com.mapbox.common.f_2.d(component, this, 21)
    @JvmField val switchingProvider20: SwitchingProvider = SwitchingProvider(component, this, 20, 1)
    @JvmField val switchingProvider22: SwitchingProvider = SwitchingProvider(component, this, 22, 1)
    @JvmField val switchingProvider23: SwitchingProvider = SwitchingProvider(component, this, 23, 1)
    @JvmField val switchingProvider24: SwitchingProvider = SwitchingProvider(component, this, 24, 1)
    @JvmField val switchingProvider25: SwitchingProvider = SwitchingProvider(component, this, 25, 1)
    @JvmField val switchingProvider26: SwitchingProvider = SwitchingProvider(component, this, 26, 1)
    /**
     * Kotlin runs these initializers top to bottom, so provider28 already exists when
     * switchingProvider27 is created on the next line. The same holds for 31 and 30 before 29, 39
     * and 38 before 34, and the other helpers declared just above a lower-numbered switching
     * provider. Keep that order when moving fields.
     */
    @JvmField val provider28: e_2<SlidesCacheDrainer> = f_2.a(SwitchingProvider(component, this, 28, 1))
    @JvmField val switchingProvider27: SwitchingProvider = SwitchingProvider(component, this, 27, 1)
    @JvmField val provider31: e_2<GenerateQrCodeUseCase> = f_2.a(SwitchingProvider(component, this, 31, 1))
    @JvmField val provider30: e_2<InviteQrCodeUseCase> = f_2.a(SwitchingProvider(component, this, 30, 1))
    @JvmField val switchingProvider29: SwitchingProvider = SwitchingProvider(component, this, 29, 1)
    @JvmField val switchingProvider32: SwitchingProvider = SwitchingProvider(component, this, 32, 1)
    @JvmField val switchingProvider33: SwitchingProvider = SwitchingProvider(component, this, 33, 1)
    @JvmField val provider35: e_2<NetworkStatusProvider> = f_2.a(SwitchingProvider(component, this, 35, 1))
    /**
     * Written with its full package name, as this type is not among the imports.
     */
    @JvmField val provider36: e_2<app.continuation.MarketingConsentUpdater> = f_2.a(SwitchingProvider(component, this, 36, 1))
    @JvmField val provider37: e_2<PermissionDependencies> = f_2.a(SwitchingProvider(component, this, 37, 1))
    @JvmField val provider39: e_2<VehicleSlidesLoader> = f_2.a(SwitchingProvider(component, this, 39, 1))
    @JvmField val provider38: e_2<SlidesRepository> = f_2.a(SwitchingProvider(component, this, 38, 1))
    @JvmField val switchingProvider34: SwitchingProvider = SwitchingProvider(component, this, 34, 1)
    @JvmField val provider41: e_2<ModuleStateFlowProvider> = f_2.a(SwitchingProvider(component, this, 41, 1))
    @JvmField val switchingProvider40: SwitchingProvider = SwitchingProvider(component, this, 40, 1)
    @JvmField val switchingProvider42: SwitchingProvider = SwitchingProvider(component, this, 42, 1)
    @JvmField val provider44: e_2<Any> = f_2.a(SwitchingProvider(component, this, 44, 1))
    @JvmField val provider45: e_2<NavRepositoryProvider> = f_2.a(SwitchingProvider(component, this, 45, 1))
    @JvmField val switchingProvider43: SwitchingProvider = SwitchingProvider(component, this, 43, 1)
    @JvmField val switchingProvider46: SwitchingProvider = SwitchingProvider(component, this, 46, 1)
    @JvmField val switchingProvider47: SwitchingProvider = SwitchingProvider(component, this, 47, 1)
    @JvmField val provider49: e_2<StravaConnector> = f_2.a(SwitchingProvider(component, this, 49, 1))
    @JvmField val switchingProvider48: SwitchingProvider = SwitchingProvider(component, this, 48, 1)
    @JvmField val switchingProvider50: SwitchingProvider = SwitchingProvider(component, this, 50, 1)
    @JvmField val switchingProvider51: SwitchingProvider = SwitchingProvider(component, this, 51, 1)
    @JvmField val provider53: e_2<VehicleLookupRepository> = com.mapbox.common.f_2.d(component, this, 53)
    @JvmField val switchingProvider52: SwitchingProvider = SwitchingProvider(component, this, 52, 1)
    @JvmField val provider55: e_2<UserNameChecker> = com.mapbox.common.f_2.d(component, this, 55)
    @JvmField val switchingProvider54: SwitchingProvider = SwitchingProvider(component, this, 54, 1)
    @JvmField val provider57: e_2<SerialValidator> = com.mapbox.common.f_2.d(component, this, 57)
    @JvmField val switchingProvider56: SwitchingProvider = SwitchingProvider(component, this, 56, 1)
    @JvmField val switchingProvider58: SwitchingProvider = SwitchingProvider(component, this, 58, 1)
    @JvmField val switchingProvider59: SwitchingProvider = SwitchingProvider(component, this, 59, 1)
    @JvmField val switchingProvider60: SwitchingProvider = SwitchingProvider(component, this, 60, 1)
    @JvmField val switchingProvider61: SwitchingProvider = SwitchingProvider(component, this, 61, 1)
    @JvmField val switchingProvider62: SwitchingProvider = SwitchingProvider(component, this, 62, 1)
    @JvmField val switchingProvider63: SwitchingProvider = SwitchingProvider(component, this, 63, 1)
    @JvmField val switchingProvider64: SwitchingProvider = SwitchingProvider(component, this, 64, 1)
    @JvmField val switchingProvider65: SwitchingProvider = SwitchingProvider(component, this, 65, 1)
    @JvmField val switchingProvider66: SwitchingProvider = SwitchingProvider(component, this, 66, 1)
    @JvmField val switchingProvider67: SwitchingProvider = SwitchingProvider(component, this, 67, 1)
    @JvmField val switchingProvider68: SwitchingProvider = SwitchingProvider(component, this, 68, 1)
    @JvmField val switchingProvider69: SwitchingProvider = SwitchingProvider(component, this, 69, 1)
    @JvmField val provider71: e_2<Any> = com.mapbox.common.f_2.d(component, this, 71)
    @JvmField val provider72: e_2<Any> = com.mapbox.common.f_2.d(component, this, 72)
    @JvmField val switchingProvider70: SwitchingProvider = SwitchingProvider(component, this, 70, 1)
    @JvmField val provider74: e_2<PropertyObserverHolder> = com.mapbox.common.f_2.d(component, this, 74)
    @JvmField val provider75: e_2<NumericSettingUpdater> = com.mapbox.common.f_2.d(component, this, 75)
    @JvmField val switchingProvider73: SwitchingProvider = SwitchingProvider(component, this, 73, 1)
    @JvmField val switchingProvider76: SwitchingProvider = SwitchingProvider(component, this, 76, 1)
    @JvmField val provider78: e_2<Any> = f_2.a(SwitchingProvider(component, this, 78, 1))
    @JvmField val switchingProvider77: SwitchingProvider = SwitchingProvider(component, this, 77, 1)
    @JvmField val switchingProvider79: SwitchingProvider = SwitchingProvider(component, this, 79, 1)
    @JvmField val switchingProvider80: SwitchingProvider = SwitchingProvider(component, this, 80, 1)
    @JvmField val provider82: e_2<RegisterUserUseCase> = f_2.a(SwitchingProvider(component, this, 82, 1))
    @JvmField val switchingProvider81: SwitchingProvider = SwitchingProvider(component, this, 81, 1)
    @JvmField val switchingProvider83: SwitchingProvider = SwitchingProvider(component, this, 83, 1)
    @JvmField val switchingProvider84: SwitchingProvider = SwitchingProvider(component, this, 84, 1)
    @JvmField val switchingProvider85: SwitchingProvider = SwitchingProvider(component, this, 85, 1)
    @JvmField val switchingProvider86: SwitchingProvider = SwitchingProvider(component, this, 86, 1)
    @JvmField val switchingProvider87: SwitchingProvider = SwitchingProvider(component, this, 87, 1)
    @JvmField val switchingProvider88: SwitchingProvider = SwitchingProvider(component, this, 88, 1)
    @JvmField val switchingProvider89: SwitchingProvider = SwitchingProvider(component, this, 89, 1)
    @JvmField val provider91: e_2<Any> = f_2.a(SwitchingProvider(component, this, 91, 1))
    @JvmField val switchingProvider90: SwitchingProvider = SwitchingProvider(component, this, 90, 1)
    @JvmField val provider93: e_2<GarvoTiaValidator> = f_2.a(SwitchingProvider(component, this, 93, 1))
    @JvmField val switchingProvider92: SwitchingProvider = SwitchingProvider(component, this, 92, 1)
    @JvmField val switchingProvider94: SwitchingProvider = SwitchingProvider(component, this, 94, 1)
    @JvmField val provider96: e_2<ActivateRecoverySubscriptionUseCase> = f_2.a(SwitchingProvider(component, this, 96, 1))
    @JvmField val switchingProvider95: SwitchingProvider = SwitchingProvider(component, this, 95, 1)
    @JvmField val provider98: e_2<GetPelroRenUseCase> = f_2.a(SwitchingProvider(component, this, 98, 1))
    @JvmField val provider99: e_2<PelroRenSyncer> = f_2.a(SwitchingProvider(component, this, 99, 1))
    @JvmField val switchingProvider97: SwitchingProvider = SwitchingProvider(component, this, 97, 1)
    @JvmField val switchingProvider100: SwitchingProvider = SwitchingProvider(component, this, 100, 1)
    @JvmField val provider102: e_2<UnsavedTripHolder> = com.mapbox.common.f_2.d(component, this, 102)
    @JvmField val provider103: e_2<UnsavedTripLoader> = com.mapbox.common.f_2.d(component, this, 103)
    @JvmField val switchingProvider101: SwitchingProvider = SwitchingProvider(component, this, 101, 1)
    @JvmField val switchingProvider104: SwitchingProvider = SwitchingProvider(component, this, 104, 1)
    @JvmField val switchingProvider105: SwitchingProvider = SwitchingProvider(component, this, 105, 1)
    @JvmField val switchingProvider106: SwitchingProvider = SwitchingProvider(component, this, 106, 1)
    @JvmField val provider108: e_2<InviteVehicleUserUseCase> = com.mapbox.common.f_2.d(component, this, 108)
    @JvmField val switchingProvider107: SwitchingProvider = SwitchingProvider(component, this, 107, 1)
    @JvmField val provider110: e_2<RemoveVehicleUserUseCase> = com.mapbox.common.f_2.d(component, this, 110)
    @JvmField val provider111: e_2<UpdateVehicleUserUseCase> = com.mapbox.common.f_2.d(component, this, 111)
    @JvmField val switchingProvider109: SwitchingProvider = SwitchingProvider(component, this, 109, 1)
    @JvmField val switchingProvider112: SwitchingProvider = SwitchingProvider(component, this, 112, 1)
    @JvmField val switchingProvider113: SwitchingProvider = SwitchingProvider(component, this, 113, 1)
    @JvmField val switchingProvider114: SwitchingProvider = SwitchingProvider(component, this, 114, 1)
    /**
     * The ids jump from 114 to 131, 132, 143 and 150 to 153. Together with 113 and 114, these are
     * the switching providers registered under class-name keys in getHiltViewModelMap.
     */
    @JvmField val switchingProvider131: SwitchingProvider = SwitchingProvider(component, this, 131, 1)
    @JvmField val switchingProvider132: SwitchingProvider = SwitchingProvider(component, this, 132, 1)
    @JvmField val switchingProvider143: SwitchingProvider = SwitchingProvider(component, this, 143, 1)
    @JvmField val switchingProvider150: SwitchingProvider = SwitchingProvider(component, this, 150, 1)
    @JvmField val switchingProvider151: SwitchingProvider = SwitchingProvider(component, this, 151, 1)
    @JvmField val switchingProvider152: SwitchingProvider = SwitchingProvider(component, this, 152, 1)
    @JvmField val switchingProvider153: SwitchingProvider = SwitchingProvider(component, this, 153, 1)

    /**
     * Built fresh on every call. The ObservePropertyUseCase comes from the component, and the
     * SettingsReader comes from settingsReader(), which wraps a newly fetched SettingsStore.
     */
    fun propertyStateUseCase(): PropertyStateUseCase {
        return PropertyStateUseCase(component.observePropertyUseCaseProvider.get() as ObservePropertyUseCase, settingsReader())
    }

    /**
     * Assembles the use case from the location repository, the tracker and a DaoRef made by
     * tripRepositoryRef(). The casts throw ClassCastException here if a provider returns a
     * different type.
     */
    fun locationUseCase(): LocationUseCase {
        // The local val shadows the field so the lookups below read one reference.
        val component = this.component
        return LocationUseCase(
            component.locationRepositoryProvider.get() as LocationRepository,
            component.locationTrackerProvider.get() as LocationTracker,
            tripRepositoryRef(),
        )
    }

    /**
     * Returns a ValueHolder around the BroadcastHub. propertyHolder returns the same ValueHolder
     * class over an ObservePropertyUseCase, so callers can tell the two apart only by which
     * factory they called.
     */
    fun broadcastHolder(): ValueHolder {
        return ValueHolder(component.broadcastHubProvider.get() as BroadcastHub)
    }

    /**
     * Creates an empty DaoRef and then sets its dao, whereas tripRepositoryRef passes its value to
     * the constructor; both return a DaoRef holding one object. userDaoRef in the companion uses
     * this same two-step form for the user DAO.
     */
    fun vehicleDaoRef(): DaoRef {
        val vehicleDao = component.vehicleDaoProvider.get() as VehicleDao
        val ref = DaoRef()
        ref.dao = vehicleDao
        return ref
    }

    /**
     * Gives LocationUseCase its trip source. Each call makes a new DaoRef, so two LocationUseCase
     * instances never share the wrapper even when the TripRepository inside it is the same object.
     */
    fun tripRepositoryRef(): DaoRef {
        return DaoRef(component.tripRepositoryProvider.get() as TripRepository)
    }

    /**
     * Wraps the SubscriptionDao in a new SubscriptionCache per call. vehiclePropertyUseCase gets
     * its cache this way, so each of those use cases receives its own cache instance.
     */
    fun subscriptionCache(): SubscriptionCache {
        return SubscriptionCache(component.subscriptionDaoProvider.get() as SubscriptionDao)
    }

    /**
     * Returns a new SettingsReader per call over the component's SettingsStore;
     * propertyStateUseCase is its caller here.
     */
    fun settingsReader(): SettingsReader {
        return SettingsReader(component.settingsStoreProvider.get() as SettingsStore)
    }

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
     * location-enabled state and whether the location permission is granted.
     */
    @Suppress("UNCHECKED_CAST")
    fun createDependencyTriple(): CmSdkTaskHolder = CmSdkTaskHolder(
        component.locationRepositoryProvider.get() as LocationRepository,
        component.locationStateMonitorProvider.get() as LocationStateMonitor,
        PairingStateUseCase(component.appLifecycleProvider.get() as PermissionRepository),
    )

    /**
     * The view models Hilt's factory builds, by key (KnownClassRegistry's order), each a new one from
     * its switching provider on every get().
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
        // 78 matches the entries below, as in KnownClassRegistry's key list; keep the two in step.
        ComposeScreensKt.checkNonNegative(78, "expectedSize")
        // I0.z_2 receives the same 78 that checkNonNegative just validated. Each r call below adds
        // one key and provider, and f() finishes the collection.
        val builder = I0.z_2(78)
        // Keys are strings, not Class objects, and each maps to one switching provider field
        // declared above. Helper providers such as provider4 or provider28 never appear in the
        // map; they are reached only through their fields or through provider2Of and provider5Of.
        builder.r("j8.i", switchingProvider0)
        builder.r("f5.E", switchingProvider1)
        builder.r("i5.l", switchingProvider8)
        builder.r("k5.m", switchingProvider9)
        builder.r("o5.k", switchingProvider10)
        builder.r("g5.j", switchingProvider11)
        builder.r("e5.h", switchingProvider12)
        builder.r("q7.g", switchingProvider15)
        builder.r("v5.h", switchingProvider18)
        builder.r("x5.l", switchingProvider20)
        builder.r("z5.k", switchingProvider22)
        builder.r("B5.h", switchingProvider23)
        builder.r("s6.h", switchingProvider24)
        builder.r("u6.g", switchingProvider25)
        builder.r("w6.k", switchingProvider26)
        builder.r("F5.i", switchingProvider27)
        builder.r("k8.p", switchingProvider29)
        builder.r("q6.m", switchingProvider32)
        builder.r("y6.l", switchingProvider33)
        builder.r("R4.t", switchingProvider34)
        builder.r("Q5.i", switchingProvider40)
        builder.r("X5.o", switchingProvider42)
        builder.r("Z5.p", switchingProvider43)
        builder.r("K5.o", switchingProvider46)
        builder.r("U5.r", switchingProvider47)
        builder.r("o7.E", switchingProvider48)
        builder.r("e6.i", switchingProvider50)
        builder.r("f6.h", switchingProvider51)
        builder.r("V6.m", switchingProvider52)
        builder.r("a7.t", switchingProvider54)
        builder.r("T6.r", switchingProvider56)
        builder.r("Y6.s", switchingProvider58)
        builder.r("A6.o", switchingProvider59)
        builder.r("M5.p", switchingProvider60)
        builder.r("O5.t", switchingProvider61)
        builder.r("g7.k", switchingProvider62)
        builder.r("h7.h", switchingProvider63)
        builder.r("j7.e", switchingProvider64)
        builder.r("i7.i", switchingProvider65)
        builder.r("l7.g", switchingProvider66)
        builder.r("m7.l", switchingProvider67)
        builder.r("n7.h", switchingProvider68)
        builder.r("s7.m", switchingProvider69)
        builder.r("m8.p", switchingProvider70)
        builder.r("o8.l", switchingProvider73)
        builder.r("q8.B", switchingProvider76)
        builder.r("f7.V", switchingProvider77)
        builder.r("D6.o", switchingProvider79)
        builder.r("F6.o", switchingProvider80)
        builder.r("H6.p", switchingProvider81)
        builder.r("L6.g", switchingProvider83)
        builder.r("M6.l", switchingProvider84)
        builder.r("O6.m", switchingProvider85)
        builder.r("x7.q", switchingProvider86)
        builder.r("z7.j", switchingProvider87)
        builder.r("A7.u", switchingProvider88)
        builder.r("C7.r", switchingProvider89)
        builder.r("K7.p", switchingProvider90)
        builder.r("M7.o", switchingProvider92)
        builder.r("O7.r", switchingProvider94)
        builder.r("Q7.n", switchingProvider95)
        builder.r("U7.u", switchingProvider97)
        builder.r("S7.t", switchingProvider100)
        builder.r("Y7.j", switchingProvider101)
        builder.r("Z7.t", switchingProvider104)
        builder.r("b8.q", switchingProvider105)
        builder.r("s8.C", switchingProvider106)
        builder.r("w8.o", switchingProvider107)
        builder.r("u8.C", switchingProvider109)
        builder.r("Q6.p", switchingProvider112)
        // Keyed by class name: no file gives these view models' shrunk names.
        builder.r("app.dashboard2.DashboardViewModel", switchingProvider113)
        // These keys are plain string literals, so renaming one of these view model classes needs
        // its string here changed as well.
        builder.r("app.presentation.screens.FirmwareUpdateViewModel", switchingProvider114)
        builder.r("faq.FaqDetailViewModel", switchingProvider131)
        builder.r("app.notification3.NotificationViewModel", switchingProvider132)
        builder.r("app.route.handlers.SignUpViewModel", switchingProvider143)
        builder.r("app.consent.ui.ConsentViewModel", switchingProvider150)
        builder.r("velvoria.VelvoRiaLaterViewModel", switchingProvider151)
        builder.r("app.consent.viewmodel.PrivacyViewModel", switchingProvider152)
        builder.r("app.ride.state.ValidationViewModel", switchingProvider153)
        // The cast to Map<String, Provider<ViewModel>> is unchecked because generics are erased,
        // so a wrong value type would surface only when a caller reads an entry. The map is then
        // passed through if_.d_2 before being returned.
        return if_.d_2(builder.f() as Map<String, Provider<ViewModel>>)
    }

    /** No view model here is built with assisted injection. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    companion object {
        // Builds a PairingRepository from the vehicle API, the three DAOs and the value of
        // locationSourceProvider, cast to OngoingPairingSerialRepository. If that provider returns
        // any other type, the cast throws here rather than inside the repository.
        @JvmStatic
        fun createVehicleLookup(viewModels: ViewModelProviders): PairingRepository {
            val component = viewModels.component
            return PairingRepository(
                component.vehicleApiProvider.get() as VehicleApi,
                component.locationSourceProvider.get() as OngoingPairingSerialRepository,
                component.userDaoProvider.get() as UserDao,
                component.vehicleDaoProvider.get() as VehicleDao,
                component.subscriptionDaoProvider.get() as SubscriptionDao,
            )
        }

        // Returns the existing field rather than building anything, so every call on one
        // ViewModelProviders yields the same provider object.
        @JvmStatic
        fun provider2Of(viewModels: ViewModelProviders): e_2<Any> {
            return viewModels.provider2
        }

        // Like provider2Of, this hands out the instance-held provider5 unchanged.
        @JvmStatic
        fun provider5Of(viewModels: ViewModelProviders): e_2<TripRecordingStarter> {
            return viewModels.provider5
        }

        // Every dependency is fetched from its provider at call time, and each call returns a new
        // SubscriptionRepository. daoUserSessionSyncer returns the same type from the same four
        // inputs.
        @JvmStatic
        fun userSessionSyncer(viewModels: ViewModelProviders): SubscriptionRepository {
            val component = viewModels.component
            // Argument order here is api, user dao, vehicle dao, subscription dao.
            // daoUserSessionSyncer passes the same four types in a different order.
            return SubscriptionRepository(
                component.vehicleApiProvider.get() as VehicleApi,
                component.userDaoProvider.get() as UserDao,
                component.vehicleDaoProvider.get() as VehicleDao,
                component.subscriptionDaoProvider.get() as SubscriptionDao,
            )
        }

        // Returns a TaggedHolder of the vehicle API, the user DAO and the UserSessionSyncer.
        // createSpeedForm returns the same class with different contents and an explicit tag, so
        // the type alone does not say which one a caller holds.
        @JvmStatic
        fun accountSync(viewModels: ViewModelProviders): TaggedHolder {
            val component = viewModels.component
            return TaggedHolder(
                component.vehicleApiProvider.get() as VehicleApi,
                component.userDaoProvider.get() as UserDao,
                component.userSessionSyncerProvider.get() as UserSessionSyncer,
            )
        }

        // Wraps the preferences store, imported under the alias PreferenceStore, with the constant
        // 0 as the second argument on every call.
        @JvmStatic
        fun preferenceReader(viewModels: ViewModelProviders): PreferenceReader {
            return PreferenceReader(viewModels.component.preferencesStoreProvider.get() as PreferenceStore, 0)
        }

        // Same ValueHolder class as broadcastHolder, but it holds the ObservePropertyUseCase.
        @JvmStatic
        fun propertyHolder(viewModels: ViewModelProviders): ValueHolder {
            return ValueHolder(viewModels.component.observePropertyUseCaseProvider.get() as ObservePropertyUseCase)
        }

        /**
         * The three dashboard syncers are identical. Every call builds a fresh CmController, so
         * two syncers never share one.
         */
        @JvmStatic
        fun primaryDashboardSyncer(viewModels: ViewModelProviders): DashboardPropertySyncer {
            // Both arguments are fetched per call: the StoreHolder from its provider, and a
            // CmController built over the current CmSdkComponents.
            return DashboardPropertySyncer(
                viewModels.component.storeHolderProvider.get() as StoreHolder,
                CmController(viewModels.component.cmSdkComponentsProvider.get() as CmSdkComponents),
            )
        }

        // Fetching the use case first means any failure in building or casting it surfaces here,
        // before a LayoutNodeSnapshot is returned, even though the snapshot never receives the
        // value.
        @JvmStatic
        fun layoutNodeSnapshot(viewModels: ViewModelProviders): LayoutNodeSnapshot {
            // The use case is still resolved although the snapshot takes no arguments
            viewModels.component.observePropertyUseCaseProvider.get() as ObservePropertyUseCase
            return LayoutNodeSnapshot()
        }

        // Passes the use case and the constant 0 to DashboardViewState, producing a new state
        // object per call.
        @JvmStatic
        fun dashboardViewState(viewModels: ViewModelProviders): DashboardViewState {
            return DashboardViewState(viewModels.component.observePropertyUseCaseProvider.get() as ObservePropertyUseCase, 0)
        }

        // vehicleDaoProvider.get() is called twice, once for the ValueHolder and once as the last
        // argument; whether both get one DAO instance depends on that provider's scope. The cache
        // comes from the instance method subscriptionCache(), reached through the passed object.
        @JvmStatic
        fun vehiclePropertyUseCase(viewModels: ViewModelProviders): VehiclePropertyUseCase {
            val component = viewModels.component
            return VehiclePropertyUseCase(
                component.observePropertyUseCaseProvider.get() as ObservePropertyUseCase,
                ValueHolder(viewModels.component.vehicleDaoProvider.get() as VehicleDao),
                viewModels.subscriptionCache(),
                component.vehicleDaoProvider.get() as VehicleDao,
            )
        }

        @JvmStatic
        fun secondaryDashboardSyncer(viewModels: ViewModelProviders): DashboardPropertySyncer {
            return DashboardPropertySyncer(
                viewModels.component.storeHolderProvider.get() as StoreHolder,
                CmController(viewModels.component.cmSdkComponentsProvider.get() as CmSdkComponents),
            )
        }

        @JvmStatic
        fun tertiaryDashboardSyncer(viewModels: ViewModelProviders): DashboardPropertySyncer {
            return DashboardPropertySyncer(
                viewModels.component.storeHolderProvider.get() as StoreHolder,
                CmController(viewModels.component.cmSdkComponentsProvider.get() as CmSdkComponents),
            )
        }

        // This is the user-DAO counterpart of vehicleDaoRef. An empty DaoRef is created and its
        // dao set before return, so callers only ever see it filled.
        @JvmStatic
        fun userDaoRef(viewModels: ViewModelProviders): DaoRef {
            val userDao = viewModels.component.userDaoProvider.get() as UserDao
            val ref = DaoRef()
            ref.dao = userDao
            return ref
        }

        // All five lookups and casts run before SessionManager is constructed, so a failing
        // provider or cast ends the call before any manager exists.
        @JvmStatic
        fun sessionManager(viewModels: ViewModelProviders): SessionManager {
            val component = viewModels.component
            val userDao = component.userDaoProvider.get() as UserDao
            val vehicleDao = component.vehicleDaoProvider.get() as VehicleDao
            val userApi = component.userApiProvider.get() as UserApi
            val subscriptionDao = component.subscriptionDaoProvider.get() as SubscriptionDao
            val userRepository = component.userRepositoryProvider.get() as UserRepository
            // Argument order is api, subscription dao, user dao, vehicle dao, repository. This differs
            // from the lookup order above.
            return SessionManager(userApi, subscriptionDao, userDao, vehicleDao, userRepository)
        }

        // Pairs the trip store with a new SdkTripSource over the vehicle SDK components, passing
        // the constant 1 as SdkTripSource's second argument.
        @JvmStatic
        fun tripDetailsRepository(viewModels: ViewModelProviders): TripDetailsRepository {
            return TripDetailsRepository(
                viewModels.component.tripStoreProvider.get() as TripStore,
                SdkTripSource(viewModels.component.cmSdkComponentsProvider.get() as CmSdkComponents, 1),
            )
        }

        // Returns a new SdkCommand per call over the SDK components, with the same constant 1 that
        // tripDetailsRepository gives SdkTripSource.
        @JvmStatic
        fun sdkCommand(viewModels: ViewModelProviders): SdkCommand {
            return SdkCommand(viewModels.component.cmSdkComponentsProvider.get() as CmSdkComponents, 1)
        }

        // Returns the same type as userSessionSyncer from the same providers, so choose between
        // the two by name, since their results cannot be told apart by type.
        @JvmStatic
        fun daoUserSessionSyncer(viewModels: ViewModelProviders): SubscriptionRepository {
            val component = viewModels.component
            // Same parameter types as userSessionSyncer but in another order (dao, dao, api, dao
            // instead of api, dao, dao, dao), which selects a different constructor. Reordering
            // these arguments to match the other factory changes which constructor runs.
            return SubscriptionRepository(
                component.userDaoProvider.get() as UserDao,
                component.vehicleDaoProvider.get() as VehicleDao,
                component.vehicleApiProvider.get() as VehicleApi,
                component.subscriptionDaoProvider.get() as SubscriptionDao,
            )
        }

        // The inner AccountSync is built inline on each call and then wrapped with AppSettings, so
        // no AccountSync is reused across calls.
        @JvmStatic
        fun accountUseCase(viewModels: ViewModelProviders): AccountUseCase {
            val component = viewModels.component
            // This AccountSync is built from UserDao, VehicleApi and ServerSettings, unlike
            // accountSync above, which takes VehicleApi, UserDao and UserSessionSyncer. The two factories
            // are not interchangeable.
            return AccountUseCase(
                AccountSync(
                    component.userDaoProvider.get() as UserDao,
                    component.vehicleApiProvider.get() as VehicleApi,
                    component.serverSettingsProvider.get() as ServerSettings,
                ),
                component.appSettingsProvider.get() as AppSettings,
            )
        }

        /**
         * The speed form (app.collections.TaggedHolder tag 25): the phone's location speed, the
         * vehicle's "speed" property and the vehicle's link state, each with the user's unit system.
         */
        @JvmStatic
        fun createSpeedForm(graph: ViewModelProviders): app.collections.TaggedHolder {
            // cmSdk is fetched once and shared by the device-speed reader and the SwitchTask. The
            // WarmUpCoordinator is fetched twice, and each speed use case gets its own adapter
            // around it.
            val component = graph.component
            val cmSdk = component.cmSdkComponentsProvider.get() as CmSdkComponents
            // The location-speed use case reads through createDependencyTriple(), so each
            // createSpeedForm call builds a new CmSdkTaskHolder and, inside it, a new
            // PairingStateUseCase.
            val locationSpeed = speed.ObserveLocationSpeedUseCase(speed.LocationSpeedSource(graph.createDependencyTriple()),
                app.core2.WarmUpCoordinatorAdapter(component.warmUpCoordinatorProvider.get() as app.settings.WarmUpCoordinator))
            // The device path nests three wrappers: a reader over the SDK components, a source
            // over the reader, and the use case over the source plus its unit adapter.
            val deviceSpeed = devicespeed.ObserveDeviceSpeedUseCase(
                devicespeed.DevicePropertySource(devicespeed.DevicePropertyReader(cmSdk)),
                app.core2.WarmUpCoordinatorAdapter(component.warmUpCoordinatorProvider.get() as app.settings.WarmUpCoordinator))
            // SwitchTask gets SPEED_LINK_KIND, the shared cmSdk and null as its third argument.
            // The holder's tag is the literal 25, which equals SPEED_LINK_KIND but is not tied to
            // it, so changing the constant leaves the tag at 25.
            return app.collections.TaggedHolder(locationSpeed, deviceSpeed,
                app.tasks.SwitchTask(SPEED_LINK_KIND, cmSdk, null), 25)
        }

        /** A guess: the kind of the SwitchTask that reads the vehicle's link state (no file shows it). */
        const val SPEED_LINK_KIND = 25

        // No cast is applied to deviceStoreProvider.get(), so whatever the provider returns is
        // wrapped as is. createDashboardUnits, createDashboardClock, createSingleDependency and
        // createStateProvider return the same SingleDependency type over other sources.
        @JvmStatic
        fun createDashboardDependency(graph: ViewModelProviders): SingleDependency =
            SingleDependency(graph.component.deviceStoreProvider.get())

        // Argument order is property use case, SDK components, vehicle DAO, then device store.
        // None are cast, so a mix-up in this order would not be caught here.
        @JvmStatic
        fun createDependencyQuad(graph: ViewModelProviders): DependencyQuad = DependencyQuad(
            graph.component.observePropertyUseCaseProvider.get(),
            graph.component.cmSdkComponentsProvider.get(),
            graph.component.vehicleDaoProvider.get(),
            graph.component.deviceStoreProvider.get(),
        )

        // Uses two of createDependencyQuad's sources, the property use case and the device store,
        // in the same relative order, each fetched anew.
        @JvmStatic
        fun createDashboardSource(graph: ViewModelProviders): DashboardSource = DashboardSource(
            graph.component.observePropertyUseCaseProvider.get(),
            graph.component.deviceStoreProvider.get(),
        )

        // A ConnectionTask over a CmController made on the spot, so each task gets its own
        // controller.
        @JvmStatic
        fun createConnectionTask(graph: ViewModelProviders): ConnectionTask =
            ConnectionTask(CmController(graph.component.cmSdkComponentsProvider.get() as CmSdkComponents))

        // The WarmUpCoordinator goes in uncast, unlike createSpeedForm and
        // createTripSettingsRepository, which cast it and wrap it in WarmUpCoordinatorAdapter.
        @JvmStatic
        fun createDashboardUnits(graph: ViewModelProviders): SingleDependency =
            SingleDependency(graph.component.warmUpCoordinatorProvider.get())

        // Same SingleDependency type as createDashboardUnits, but over the ObservePropertyUseCase.
        @JvmStatic
        fun createDashboardClock(graph: ViewModelProviders): SingleDependency =
            SingleDependency(graph.component.observePropertyUseCaseProvider.get())

        // User DAO first, session repository second, both passed uncast.
        @JvmStatic
        fun createSessionAdapter(graph: ViewModelProviders): DependencyPair = DependencyPair(
            graph.component.userDaoProvider.get(),
            graph.component.sessionRepositoryProvider.get(),
        )

        // Trip DAO first, user API second. createTripSettingsRepository also starts with the trip
        // DAO but pairs it with a unit adapter, and both return DependencyPair, so only the
        // factory name separates them.
        @JvmStatic
        fun createDependencyPair(graph: ViewModelProviders): DependencyPair = DependencyPair(
            graph.component.tripDaoProvider.get(),
            graph.component.userApiProvider.get(),
        )

        /** The trip DAO and the user's unit system (WarmUpCoordinator's stores, where the unit setting saves it). */
        @JvmStatic
        fun createTripSettingsRepository(graph: ViewModelProviders): DependencyPair = DependencyPair(
            graph.component.tripDaoProvider.get(),
            app.core2.WarmUpCoordinatorAdapter(graph.component.warmUpCoordinatorProvider.get() as app.settings.WarmUpCoordinator),
        )
    }
}
