/*
 * Holds the navigation screen state in a MutableStateFlow and exposes it as a read-only StateFlow.
 * The announcement and signal flows are exposed as their mutable objects. init starts five
 * long-running helpers in viewModelScope, and these are cancelled when the ViewModel is cleared.
 * handleAction either updates the state at once or launches a helper coroutine.
 */
package app.navigation2

import app.map.route.NavigationContext
import app.map.route.NavRepositoryProvider
import app.map.route.NavRepositoryHolder
import app.tasks.SwitchTask
import app.handlers.DispatchHandler
import app.location.LocationRepositoryHolder
import app.ui7.SoundEnabledUseCase
import app.common.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class NavigationViewModel(
    val observeTripManeuverUseCase: NavigationContext,
    val navigationSettings: DispatchHandler,
    val announcementPlayer: SwitchTask,
    val soundEnabledUseCase: SoundEnabledUseCase,
    val observeSnappedToRouteLocationUseCase: NavRepositoryProvider,
    val locationRepository: LocationRepositoryHolder,
    val observeRouteProgressUseCase: NavRepositoryHolder,
) : ViewModel() {

    /**
     * Helpers in this package write through this field, while outside callers see only state.
     * update retries with compare-and-set, so concurrent helper writes are not lost.
     */
    @JvmField val mutableState = MutableStateFlow(NavigationState())
    val state: StateFlow<NavigationState> = mutableState
    @JvmField internal val mutableAnnouncement = MutableStateFlow<Any?>(null)
    val announcement = mutableAnnouncement
    @JvmField internal val mutableSignal = MutableStateFlow<Any?>(null)
    val signal = mutableSignal

    /**
     * routes stays null until something else assigns it. While it is null, ShowRoutes does
     * nothing.
     */
    @JvmField internal var routes: ArrayList<Any>? = null
    @JvmField internal var isRouteLoaded = false

    /**
     * Each helper runs in its own coroutine, so one that suspends forever does not block the
     * others. Launch order does not fix the order in which they run.
     */
    init {
        viewModelScope.launch { RouteLocationCollector(this@NavigationViewModel).invoke() }
        viewModelScope.launch { SoundEnabledStateCollector(this@NavigationViewModel).invoke() }
        viewModelScope.launch { RouteUpdateObserverHelper(this@NavigationViewModel).invoke() }
        viewModelScope.launch { LanguageObserverHelper(this@NavigationViewModel).invoke() }
        viewModelScope.launch { MapboxNavigationHelper(this@NavigationViewModel).invoke() }
    }

    fun handleAction(action: NavigationAction) {
        action.toString()
        Logger.instance.debug()
        when (action) {
            // AnnounceRoute and StartRouteSteps run asynchronously, and handleAction returns
            // before they finish.
            NavigationAction.AnnounceRoute -> viewModelScope.launch { RouteAnnouncementHelper(this@NavigationViewModel).invoke() }
            NavigationAction.DismissDialog -> mutableState.update { it.copy(isDialogVisible = false) }
            NavigationAction.StartRouteSteps -> viewModelScope.launch { RouteStepRunnerHelper(this@NavigationViewModel).invoke() }
            // Overview and Recenter replace action with a mode, while ShowRoutes puts a RouteList
            // in the same field.
            NavigationAction.ShowOverview -> mutableState.update { it.copy(action = NavigationMode.Overview) }
            NavigationAction.Recenter -> mutableState.update { it.copy(action = NavigationMode.Following) }
            NavigationAction.ShowRoutes -> {
                // routes is copied to a local value because a mutable var cannot be smart-cast
                // after the null check.
                val r = routes
                if (r != null) {
                    mutableState.update { it.copy(action = RouteList(r)) }
                }
            }
        }
    }


}
