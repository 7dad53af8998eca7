/*
 * Collects the stored language preference and passes each distinct value to a kind 0 state
 * updater, which writes it into the view model's state.
 */
package app.settings4

import app.map.route.CombinedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.dashboard.FlowSwitch

internal suspend fun SettingsViewModel.loadLanguages(viewModel: SettingsViewModel) {
    // The call suspends for as long as the flow keeps emitting, and repeated equal values are
    // dropped before they reach the updater.
    CombinedFlow(FlowSwitch(viewModel.getLanguageUseCase.repository.dataSource.preferences.languageFlow(), 27), 10).distinctUntilChanged().collect(SettingsStateUpdater(kind = 0, owner = viewModel))
}
