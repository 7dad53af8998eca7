/*
 * Handles the choice of distance and temperature units. It seeds a state flow with MetricUnit and
 * LockCommand defaults, starts InitialSettingsLoader in the view model scope, and exposes an
 * events flow read from a channel. onEvent logs first, then launches a saver coroutine for a
 * distance or temperature choice. Each saver runs in its own coroutine, so onEvent returns at
 * once.
 */
package app.units2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.core2.MultiAdapter;
import app.flow3.UserUnitsSystemPreferencesHolder;
import app.model.LockCommand;
import app.model.MetricUnit;
import app.ui.util.UiHelpersKt;
import wb.AppLogger;
import coroutines.CoroutineBuildersKt;
import errors.NoWhenBranchException;
import flows.ChannelFlow;
import flows.CoroutineScopeHolder;
import flows.CoroutineUtils;
import logging.LoggerHolder;

public final class UnitsViewModel extends ViewModel {

    public final MultiAdapter repo;

    public final UserUnitsSystemPreferencesHolder prefs;

    public final UserUnitsSystemPreferencesHolder units;

    public final CoroutineScopeHolder uiState;
    public final CoroutineScopeHolder uiStateFlow;
    public final ChannelFlow events;

    public UnitsViewModel(MultiAdapter repo, UserUnitsSystemPreferencesHolder prefs, UserUnitsSystemPreferencesHolder units) {

        super();
        this.repo = repo;
        this.prefs = prefs;
        this.units = units;
        // These defaults are what the state holds until some coroutine updates it.
        SettingsUnitState initialState = new SettingsUnitState(MetricUnit.INSTANCE, LockCommand.INSTANCE);
        this.uiStateFlow = CoroutineUtils.mutableStateFlow(initialState);
        // uiState and uiStateFlow refer to the same mutable flow.
        this.uiState = this.uiStateFlow;
        this.events = CoroutineUtils.receiveAsFlow(UiHelpersKt.createChannel(0));
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new InitialSettingsLoader(this, null), 3);
    }

    public final void onEvent(UnitSet event) {
        AppLogger logger = LoggerHolder.INSTANCE;
        // The event text is built, but only an empty argument list reaches the logger.
        event.toString();
        AppLogger.logError(new Object[0]);
        // Each saver gets the chosen unit and this view model. Quick repeated events start
        // independent coroutines, and the order in which they finish is not fixed.
        if (event instanceof DistanceUnitSet) {
            CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new DistanceUnitSaver(((DistanceUnitSet)event).getUnit(), this, null), 3);
        } else if (event instanceof TemperatureUnitSet) {
            CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new TemperatureUnitSaver(((TemperatureUnitSet)event).getUnit(), this, null), 3);
        } else {
            // Any UnitSet that is neither subtype throws here, so a new subtype needs its own
            // branch.
            throw new NoWhenBranchException();
        }
    }
}
