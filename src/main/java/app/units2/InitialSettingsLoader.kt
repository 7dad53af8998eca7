package app.units2

import kotlinx.coroutines.flow.collectLatest

class InitialSettingsLoader(private val viewModel: UnitsViewModel) {

    suspend fun invoke() {
        val unitsFlow = viewModel.repo.observeUnitSystem()
        // collectLatest cancels an unfinished update when a newer unit system arrives.
        unitsFlow.collectLatest(
            UnitStateUpdater(viewModel)::invoke
        )
    }
}
