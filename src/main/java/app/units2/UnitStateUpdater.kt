/*
 * Replaces the units UI state with a new SettingsUnitState built from an emitted UserUnitSystem.
 * It retries the compare-and-set until it succeeds.
 */
package app.units2

import app.support.UserUnitSystem

class UnitStateUpdater(private val viewModel: UnitsViewModel) {
    suspend operator fun invoke(value: UserUnitSystem) {
        val stateFlow = viewModel.uiStateFlow
        // Retry until the new units replace the current state atomically.
        while (true) {
            val current = stateFlow.value
            // The new state does not depend on current, so a lost race only repeats the same
            // write.
            if (stateFlow.compareAndSet(
                    current,
                    SettingsUnitState(
                        distanceUnit = value.distance,
                        temperatureUnit = value.temperature
                    )
                )
            ) {
                break
            } else {
                continue
            }
        }
    }
}
