/*
 * Collects the sound-enabled setting from the settings data store and forwards each emitted value
 * to a ServiceAction for the service through a ForwardingCollector.
 */
package app.navigation2

import app.collectors.ServiceAction
import app.dispatch2.ForwardingCollector
import com.valberex.core.map.presentation.screens.navigation.NavigationService

class SoundEnabledCollector(val service: NavigationService) {
    suspend operator fun invoke() {
        val soundEnabledFlow =
            service.observeIsNavigationSoundEnabledUseCase.repository.settingsStore.dataStore.observe()
        soundEnabledFlow.collect(ForwardingCollector(ServiceAction(service, 18), 1))
    }
}
