package app.navigation2

import kotlinx.coroutines.flow.update

/** Keeps the navigation screen's sound flag in step with the stored setting, for as long as it emits. */
class SoundEnabledStateCollector(private val outerViewModel: NavigationViewModel) {
    suspend operator fun invoke() {
        outerViewModel.soundEnabledUseCase().collect { isSoundEnabled ->
            outerViewModel.mutableState.update { it.copy(isSoundEnabled = isSoundEnabled) }
        }
    }
}
