package app.main

import app.control.ModuleController
import app.devices.DeviceRepository
import app.tasks.SdkTaskHolder
import app.continuation.UserDao
import app.flow3.HomeScreenChoice
import app.flow3.HomeScreenSettings
import app.model.User
import app.network2.NetworkStatusProvider
import app.registry.ObserverRegistry
import app.route.serialization.RouteEvent
import app.session.ApiError
import app.session.SessionRefresher
import app.session.SessionRepository
import app.session.ShareResult
import app.user.UserSession
import app.model.NavDestination
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import slides2.NoSlidesOutcome
import slides2.NoTripOutcome
import slides2.ShareSlidesCoroutine
import slides2.SkippedOutcome
import slides2.SlidesRepository
import slides2.SlidesResult
import slides2.UnsavedTripOutcome

/*
 * The start-up steps MainViewModel launches on the collaborators the view-model graph hands it
 * (ComponentFactory kind 34), under the names it calls them by.
 */

/**
 * The pop-up use case's flow, which MainViewModel collects for its whole life: the signed-in user's
 * id, once at the start and again whenever another user is stored (a sign-in or sign-up); each runs
 * the slides check (NavigationEffect). A reading: no file shows more of the flow.
 */
operator fun SlidesRepository.invoke(): Flow<Long?> =
    UserSession(remoteSource.userDao).userFlow()
        .map { user -> user?.id }
        .distinctUntilChanged()

/**
 * The start's slides check NavigationEffect acts on: ShareSlidesCoroutine over the pop-up use case's
 * repository, for the stored user and the paired vehicle (isException false: no line shows its
 * source), its outcome as the main screen's step: the slides sheet of the slides' type, the trip's
 * complete screen for an unsaved trip, the marketing consent banner while the user has not answered
 * it (or the session store's wait says so), else nothing.
 */
fun MainViewModel.slidesRepository(): Flow<SlidesContextResult> {
    val session = UserSession(loadPagesUseCase.remoteSource.userDao)
    return combine(session.userFlow(), session.vehicleFlow()) { user, vehicle ->
        when (val outcome = ShareSlidesCoroutine(loadPagesUseCase)(user, vehicle, false)) {
            is SlidesResult -> SlidesContextResult.Intro(outcome.type)
            UnsavedTripOutcome -> SlidesContextResult.Done
            SkippedOutcome, NoTripOutcome -> SlidesContextResult.Skipped
            NoSlidesOutcome, null -> SlidesContextResult.Pending
        }
    }
}

/** NavigationEffect's destination goes on the route channel as its route (EventHandler kind 9 navigates to it). */
internal suspend fun Channel<Route>.send(destination: NavDestination) = send(destination.route)

/**
 * The module controller's start-up connect (display mode store, vehicle DAO and navigation
 * repository, kind 9). A reading: no file shows a connect step over these collaborators, none of
 * which reaches the vehicle SDK, so this returns at once.
 */
@Suppress("UnusedReceiverParameter")
suspend fun ModuleController.connect() = Unit

/**
 * The device repository's start-up refresh of the device list: the SDK's module discovery
 * (CmController.startDiscovery, its short scan), whose modules the SDK keeps in its module table,
 * where the connect looks up a module's address. A reading of the names: no file shows the call.
 */
suspend fun DeviceRepository.refresh() = startDiscovery().collect()

/**
 * The start-up step over the trip DAO and user API pair. A reading: no file shows a start step
 * over this pair, so this returns at once.
 */
@Suppress("UnusedReceiverParameter")
suspend fun SdkTaskHolder.start() = Unit

/* The collaborators' calls as the app/main effects make them (ScheduleEffect, CheckConsentEffect,
 * RefreshEffect, SyncEffect, MainStateUpdater). */

/** The offline flag's flow (true while no network is active). */
operator fun NetworkStatusProvider.invoke(): Flow<Boolean> = createNetworkStatusFlow()

/** The start-up consent step: sends the stored user's choice again; its outcome is not read. */
suspend fun UserDao.consentStatus() = invoke()

/** Sends the user's marketing consent choice; the server's outcome, or the error. */
suspend operator fun UserDao.invoke(consent: Boolean): ShareResult<Unit, ApiError> = updateMarketingConsent(consent)

/** Runs the access-token refresh over the session store it saves into; the new session id or null. */
suspend operator fun ObserverRegistry.invoke(refresher: SessionRefresher): String? = refresher.refresh()

/**
 * The signed-in state the start destination is chosen by: the stored user, null when signed out
 * (a reading: the status MainStateUpdater reads sends a null one to Welcome).
 */
fun SessionRepository.refreshStatus(): Flow<User?> = UserSession(sessionUseCase.userDao).userFlow()

/** The stored home screen. */
operator fun HomeScreenSettings.invoke(): Flow<HomeScreenChoice> = homeScreen

/** The route of the home screen's graph. */
fun HomeScreenChoice.toRoute(): RouteEvent = route
