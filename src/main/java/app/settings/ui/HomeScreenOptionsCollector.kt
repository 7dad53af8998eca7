/*
 * Collects the store's home-screen options flow into two nested ActionCollector wrappers around an
 * EventHandler bound to the view model, suspending until the flow completes.
 */
package app.settings.ui

import app.flow2.ActionCollector
import app.ride.state.EventHandler

suspend fun collectHomeScreenOptions(
    deps: SettingsHomeScreenViewModel
) {
    deps.optionsUseCase
        .repository
        .dataSource
        .store
        .homeScreenOptionsFlow()
        .collect(
            ActionCollector(
                ActionCollector(EventHandler(deps, 26), 8),
                7
            )
        )
}
