/*
 * Keeps consent screen state in a flow and turns incoming events into state changes or background
 * work. The constructor seeds an empty ConsentState and opens an event channel, which it exposes
 * as events. dispatch logs every event first. A ReferralKeyChanged then updates lastUrl and the
 * state, and a NoOpAction launches an EffectCollector in the view model scope.
 */
package app.consent.ui;

import F2.r_2;

import Tf.E_2;

import Wf.l0_2;
import Wf.y0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.tasks.ValueHolder;

import app.ui.util.UiHelpersKt;

public final class ConsentViewModel extends ViewModel {
    public final Wf.d_2 events;
    public String lastUrl;
    public final ValueHolder repository;
    public final y0_2 stateFlow;
    public final y0_2 state;
    public final Vf.f_2 eventChannel;

    public ConsentViewModel(ValueHolder valueHolder) {
        this.repository = valueHolder;
        this.stateFlow = l0_2.c(new ConsentState(null, "", false));
        // state refers to the same object as stateFlow, so readers of state see every update
        // written through stateFlow.
        this.state = this.stateFlow;
        this.eventChannel = UiHelpersKt.createChannel(0, 0, 7);
        this.events = l0_2.y(this.eventChannel);
        this.lastUrl = "";
    }

    public final void dispatch(ConsentEvent consentEvent) {
        wb.b_2 logger = Hg.a_2.a;
        String message = consentEvent.toString();
        Object[] args = new Object[0];
        logger.getClass();
        logger.d(message, args);
        if (consentEvent instanceof ReferralKeyChanged) {
            String url = ((ReferralKeyChanged) consentEvent).getValue();
            this.lastUrl = url;
            y0_2 stateFlow = this.stateFlow;
            Object value;
            do {
                // The loop repeats until stateFlow.l accepts the value just read. Mask 6 keeps the
                // second and third fields as they are, so only url replaces the first.
                value = stateFlow.getValue();
            } while (!stateFlow.l(value, ConsentState.copy$default((ConsentState) value, url, false, null, 6)));
            return;
        }
        // Any event that is neither ReferralKeyChanged nor NoOpAction ends in a thrown r_2, after
        // it has been logged.
        if (!consentEvent.equals(NoOpAction.INSTANCE)) {
            throw new r_2();
        }
        E_2.B(ViewModelKt.getViewModelScope(this), null, 0,
                (scope, continuation) -> new EffectCollector(this).collect((kotlin.coroutines.Continuation) continuation), 3);
    }
}
