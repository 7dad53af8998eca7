/*
 * Logs a startup analytics event first, then emits StartupRequested on the view model's events,
 * suspending until current collectors take it.
 */
package app.navigation.routes

import app.analytics.StartupEvent
import app.route.ui.logAnalyticsEvent
import kotlinx.coroutines.CoroutineScope

class StartupEffect(
    private val viewModel: SettingsViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        logAnalyticsEvent(StartupEvent)
        viewModel.events.emit(StartupRequested)
    }
}
