/*
 * Runs navigation as a lifecycle-bound Android service. On creation it fills its dependencies once
 * from the generated component, sets up a ForegroundController with callbacks tied to this
 * service, then launches six coroutines in lifecycleScope for travel time, location, route
 * refresh, voice instructions, display commands and ending on arrival. The component manager is
 * built lazily under a lock and shared by every generatedComponent call. injectDependencies must
 * run before the launches because two of the tasks take use cases it assigns. On destroy it clears
 * screenScope's work, if a scope is set, before the base teardown.
 */
package com.valberex.core.map.presentation.screens.navigation

import Tf.E_2

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import com.mapbox.navigation.voice.api.MapboxVoiceInstructionsPlayer

import callbacks.ServiceAction

import components.ServiceComponent

import managers.ServiceComponentManager

import app.di2.ViewComponent

import display.EndNavigationTask
import display.SendDisplayCommandsTask

import foreground.ForegroundController

import holders.TaggedHolder

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import mapping.NavigationMapper

import navigationdata.MapboxNavigationRepository

import navigationservice.LocationTracking
import navigationservice.NavigationServiceInjector
import navigationservice.RoutingRefresh
import navigationservice.ServiceCallback
import navigationservice.ServiceCallbacks
import navigationservice.TravelTimeTracking

import state.NavigationStateHolder

import unnamed.FirmwareUpdateCoordinator

import usecases.ArrivalDetector
import usecases.EndNavigationWhenArrivedUseCase
import usecases.SendDisplayNavigationCommandsUseCase

class NavigationService : LifecycleService(), ServiceComponent {
    /**
     * Read only in onDestroy; while it is null, onDestroy skips the job cleanup and goes straight
     * to the base teardown.
     */
    var screenScope: TaggedHolder? = null
    @Volatile var componentManager: ServiceComponentManager? = null
    val lock = Any()
    /**
     * Guard so a second injectDependencies call leaves the lateinit fields as they are and only
     * reaches super.onCreate.
     */
    var dependenciesInjected = false
    /** Speaks the route's voice instructions; null until a player is set, and then muting does nothing. */
    var voicePlayer: MapboxVoiceInstructionsPlayer? = null

    /**
     * These lateinit fields are assigned only inside injectDependencies, so reading one before
     * that call throws UninitializedPropertyAccessException.
     */
    lateinit var navigationRepository: MapboxNavigationRepository
    lateinit var navigationMapper: NavigationMapper
    lateinit var navigationStateHolder: NavigationStateHolder
    lateinit var sendDisplayNavigationCommandsUseCase: SendDisplayNavigationCommandsUseCase
    lateinit var endNavigationWhenArrivedUseCase: EndNavigationWhenArrivedUseCase
    lateinit var navigationEventUseCase: FirmwareUpdateCoordinator

    override fun generatedComponent(): Any {
        // Double-checked locking creates one manager; @Volatile makes the instance written
        // inside the lock visible to threads that skip it.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        // The !! holds because the block above always leaves componentManager set before this
        // line.
        return componentManager!!.generatedComponent()
    }

    // Injects the service's dependencies once, then runs the base onCreate.
    fun injectDependencies() {
        if (!dependenciesInjected) {
            dependenciesInjected = true
            // The one component object is cast to both NavigationServiceInjector and
            // ViewComponent; if it does not implement ViewComponent, this throws
            // ClassCastException.
            val component = (generatedComponent() as NavigationServiceInjector) as ViewComponent
            val appComponent = component.appComponent

            // gpsConfig is read here and twice more for the arrival use case; whether each get()
            // yields the same instance is up to the provider.
            navigationRepository = appComponent.gpsConfig.get()
            navigationMapper = NavigationMapper(appComponent.gpsService.get())
            navigationStateHolder = NavigationStateHolder(appComponent.networkConfig.get())

            sendDisplayNavigationCommandsUseCase = SendDisplayNavigationCommandsUseCase(
                component.clockProvider.get(),
                component.dispatcherProvider.get(),
                appComponent.displayConnection.get(),
                appComponent.cloudSync.get(),
            )

            endNavigationWhenArrivedUseCase = EndNavigationWhenArrivedUseCase(
                appComponent.gpsConfig.get(),
                ArrivalDetector(appComponent.gpsConfig.get(), component.clockProvider.get()),
                component.clockProvider.get(),
            )

            // The voice player; no access token is in the app (the route requests send an empty one).
            navigationEventUseCase = FirmwareUpdateCoordinator(this, "")
        }
        super.onCreate()
    }

    override fun onCreate() {
        injectDependencies()

        val serviceAction = ServiceAction(this, 24)
        // The two ServiceCallback objects differ only in their second argument; the first is
        // bundled with the action into ServiceCallbacks, the second goes straight to
        // ForegroundController.
        val firstCallback = ServiceCallback(this, 0)
        val callbacks = ServiceCallbacks(serviceAction, firstCallback)
        val secondCallback = ServiceCallback(this, 1)
        ForegroundController(this, callbacks, null, null, secondCallback)

        // All six coroutines run in lifecycleScope, so they are cancelled when the service's
        // lifecycle is destroyed; the last two take the use cases assigned in injectDependencies,
        // which is why injection comes first.
        lifecycleScope.launch(block = TravelTimeTracking(this, null))
        lifecycleScope.launch(block = LocationTracking(this, null))
        lifecycleScope.launch(block = RoutingRefresh(this, null))
        lifecycleScope.launch(block = navigationservice.VoiceInstructionsTask(this, null))
        lifecycleScope.launch(block = SendDisplayCommandsTask(sendDisplayNavigationCommandsUseCase, null))
        lifecycleScope.launch(block = EndNavigationTask(endNavigationWhenArrivedUseCase, null))
    }

    override fun onDestroy() {
        // cancelChildren stops the scope's child coroutines but leaves its job itself active; the
        // arrival tracker's job is then handed to E_2.k.
        screenScope?.let {
            it.jobScope.job.cancelChildren()
            E_2.k(it.arrivalDetector.arrivalTracker.jobScope.job)
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
