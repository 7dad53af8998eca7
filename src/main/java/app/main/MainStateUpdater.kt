/*
 * Picks the start destination from the first refreshed settings status. A null status means
 * Welcome; otherwise the first emission of the start-destination use case is mapped to a route.
 */
package app.main

import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class MainStateUpdater(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        val status = viewModel.settingsRepository.refreshStatus().first()
        if (status == null) {
            viewModel.uiState.update { it.copy(startDestination = AppRoute.Welcome) }
            return
        }
        viewModel.uiState.update {
            it.copy(startDestination = viewModel.getStartDestinationUseCase().first().toRoute())
        }
    }
}
