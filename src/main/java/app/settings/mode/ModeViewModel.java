/*
 * View model for choosing the display mode. It keeps two preference holders and a UI state that
 * starts at ON_WHILE_NAVIGATING. During construction it launches SettingsDisplaySyncRoutine in
 * viewModelScope, so the work is tied to this view model's lifetime and is cancelled when the view
 * model is cleared.
 */
package app.settings.mode;

import coroutines.CoroutineBuildersKt;

import flow.CoroutineScopeHolder;
import flow.CoroutineUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.flow3.AlwaysOnDisplayPreferencesHolder;

import app.support.AlwaysOnDisplayMode;

public final class ModeViewModel extends ViewModel {
    public final AlwaysOnDisplayPreferencesHolder primary;
    public final AlwaysOnDisplayPreferencesHolder secondary;
    public final CoroutineScopeHolder _uiState;
    public final CoroutineScopeHolder uiState;

    public ModeViewModel(AlwaysOnDisplayPreferencesHolder alwaysOnDisplayPreferencesHolder, AlwaysOnDisplayPreferencesHolder alwaysOnDisplayPreferencesHolder2) {
        this.primary = alwaysOnDisplayPreferencesHolder;
        this.secondary = alwaysOnDisplayPreferencesHolder2;
        CoroutineScopeHolder uiStateHolder = CoroutineUtils.createState(new SettingsDisplayState(AlwaysOnDisplayMode.ON_WHILE_NAVIGATING));
        this._uiState = uiStateHolder;
        // Both fields refer to the same holder object, so anything written through _uiState is
        // what readers of uiState see.
        this.uiState = uiStateHolder;
        // Runs last because the routine receives this: the holders and state must already be
        // assigned before it starts.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SettingsDisplaySyncRoutine(this, null), 3);
    }
}
