/*
 * Holds the vehicle passport screen state in a mutable state flow that starts from an empty
 * VehiclePassportState. It builds two flows, each pairing a source with a coroutine that patches
 * that state: settings data goes to LocationSyncCoroutine and the dispatch holder's state goes to
 * UnitsSyncCoroutine. A channel exposed as a flow carries one-off events. A StateCombiner
 * coroutine starts in the view model scope during construction.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.core2.RouteSample;
import app.dashboard.VehicleSyncRepository;
import app.tasks.DispatchHolder;
import app.ui.util.UiHelpersKt;
import channels.EventChannel;
import coroutines.CoroutineBuildersKt;
import flows.ChannelFlow;
import flows.CoroutineScopeHolder;
import flows.CoroutineUtils;
import flows.Flow;
import java.util.List;
import shared.FlowCollectors;
import sources.SettingsSource;

public final class HomeViewModel extends ViewModel {

    public final VehicleSyncRepository cityStore;
    public final VehicleSyncRepository unitStore;
    public final CoroutineScopeHolder uiState;
    public final CoroutineScopeHolder uiStateFlow;
    public final EventChannel scope;
    public final ChannelFlow stateScope;
    public final List jobs;
    public Boolean isMetricHint;

    public HomeViewModel(
            SettingsSource uiState,
            DispatchHolder cityStore,
            VehicleSyncRepository unitStore,
            VehicleSyncRepository coroutineScope) {

        super();
        // The parameters are assigned crosswise: the third argument goes to cityStore and the
        // fourth to unitStore. The first two are used only to build the job flows.
        this.cityStore = unitStore;
        this.unitStore = coroutineScope;
        // The start state has a null first field, six empty strings, three nulls and four false
        // flags.
        VehiclePassportState initialState = new VehiclePassportState(null, "", "", "", "", "", "", null, null, null, false, false, false, false);
        this.uiState = CoroutineUtils.mutableStateFlow(initialState);
        // uiStateFlow is the same object as uiState, not a separate read-only view.
        this.uiStateFlow = this.uiState;
        this.scope = UiHelpersKt.createChannel(0, 0, 7);
        this.stateScope = CoroutineUtils.receiveAsFlow(this.scope);
        this.jobs = FlowCollectors.listOf(new Flow[]{
                new RouteSample(uiState.branchCollector(),
                        new LocationSyncCoroutine(this, null), 2),
                new RouteSample(cityStore.createUiState(),
                        new UnitsSyncCoroutine(this, null), 2)
        });
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new StateCombiner(this, null), 3);
    }
}
