/*
 * Reads the language setting from the settings data store and passes it through TransformingFlow
 * and WrappedFlow. Each distinct value then goes to LanguageCollector with the service.
 */
package app.navigation2

import app.flow.TransformingFlow
import app.language.LanguageCollector
import app.map.route.WrappedFlow
import com.valberex.core.map.presentation.screens.navigation.NavigationService
import kotlinx.coroutines.flow.distinctUntilChanged

class LanguageObserver(private val service: NavigationService) {
    suspend operator fun invoke() {
        val languageFlow =
            service.observeCurrentLanguageUseCase.repository.settingsStore.dataStore.observe()
        val transformed = TransformingFlow(languageFlow, 27)
        // Repeated equal values never reach the collector. This call suspends for as long as the
        // data store flow keeps emitting.
        WrappedFlow(transformed, 10)
            .distinctUntilChanged()
            .collect(LanguageCollector(12, service, service))
    }
}
