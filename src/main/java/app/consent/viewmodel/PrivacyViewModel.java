/*
 * Builds the privacy screen state and starts its background work inside the constructor. The state
 * starts as a fixed PrivacyState and is exposed as state. menuItems holds one RouteSample that
 * pairs handle.observe() with an UpdateCollector writing into stateFlow. A PrivacyCollector is
 * launched in the view model scope straight away.
 */
package app.consent.viewmodel;

import Tf.E_2;

import Wf.l0_2;
import Wf.y0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.compose2.ComposeHelpers;
import app.core2.RouteSample;
import app.settings3.VehicleRadioSettingsKt;
import app.state.StateSource;
import app.subscription.SubscriptionRepository;
import app.ui.util.UiHelpersKt;

import java.util.List;

public final class PrivacyViewModel extends ViewModel {
    public final SubscriptionRepository config;
    public final Wf.d_2 events;
    public final List menuItems;
    public final y0_2 state;
    public final y0_2 stateFlow;
    public final Vf.f_2 eventChannel;

    public PrivacyViewModel(StateSource handle, SubscriptionRepository config) {
        this.config = config;
        this.eventChannel = UiHelpersKt.createChannel(0, 0, 7);
        this.events = l0_2.y(this.eventChannel);
        ComposeHelpers.getAppConfig();
        ComposeHelpers.getAppConfig();
        // The initial values are two document URLs followed by false, null, true and false, and
        // UpdateCollector later fills the null slot.
        this.stateFlow = l0_2.c(new PrivacyState("https://www.iubenda.com/terms-and-conditions/POLICY_ID", "https://www.iubenda.com/privacy-policy/POLICY_ID", false, null, true, false));
        this.state = this.stateFlow;
        // UpdateCollector reads viewModel.stateFlow, so stateFlow has to be assigned before this
        // line builds it.
        this.menuItems = VehicleRadioSettingsKt.singleItemList(new RouteSample(handle.observe(), new UpdateCollector(this, null), 2));
        E_2.B(ViewModelKt.getViewModelScope(this), null, 0, new PrivacyCollector(this, null), 3);
    }
}
