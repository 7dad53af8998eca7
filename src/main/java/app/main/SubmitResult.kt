package app.main

import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * MainViewModel's collector of its start-up flows; [index] picks what each value sets: 0 the
 * offline flag (ScheduleEffect), 1 the slides check for each signed-in user (LoadPagesEffect), any other the
 * signed-in status (RefreshStatusEffect), which sets the start destination as MainStateUpdater
 * does: Welcome when signed out, else the stored home screen's graph.
 */
class SubmitResult(private val viewModel: MainViewModel, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> viewModel.uiState.update { it.copy(isOffline = value as Boolean) }
            1 -> NavigationEffect(viewModel)()
            else -> {
                val destination =
                    if (value == null) AppRoute.Welcome
                    else viewModel.getStartDestinationUseCase().first().toRoute()
                viewModel.uiState.update { it.copy(startDestination = destination) }
            }
        }
    }
}
