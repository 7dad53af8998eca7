/*
 * Copies each incoming ValueHolder into the PrivacyViewModel state. invoke builds a fresh instance
 * through create, which stores the argument in latestValue, and then runs invokeSuspend.
 * invokeSuspend calls m0.b_2.h0 on its input and retries the state update until stateFlow.l
 * accepts it.
 */
package app.consent.viewmodel;

import Bf.j_2;

import Wf.y0_2;

import subscription.state.ValueHolder;

import vf.A_2;

public final class UpdateCollector extends j_2 implements If.e_2 {
    public Object latestValue;
    public final PrivacyViewModel viewModel;

    public UpdateCollector(PrivacyViewModel privacyViewModel, zf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = privacyViewModel;
    }

    @Override
    public final zf.e_2 create(Object obj, zf.e_2 continuation) {
        UpdateCollector updateCollector = new UpdateCollector(this.viewModel, continuation);
        // invokeSuspend reads latestValue, so the value has to be set through create, which invoke
        // always calls first.
        updateCollector.latestValue = obj;
        return updateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCollector) create((ValueHolder) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        m0.b_2.h0(obj);
        ValueHolder valueHolder = (ValueHolder) this.latestValue;
        y0_2 stateFlow = this.viewModel.stateFlow;
        do {
            obj2 = stateFlow.getValue();
        } while (!stateFlow.l(obj2, PrivacyState.copy$default((PrivacyState) obj2, false, valueHolder, false, false, 55)));
        return A_2.a;
    }
}
