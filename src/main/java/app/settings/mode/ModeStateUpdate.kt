package app.settings.mode

import kotlinx.coroutines.flow.update

/** Replaces the screen state with [transform] of the current one (SettingsDisplaySyncRoutine's update). */
internal fun ModeViewModel.update(transform: SettingsDisplayState.() -> SettingsDisplayState) {
    uiState.update { (it as SettingsDisplayState).transform() }
}
