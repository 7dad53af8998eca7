package app.subscription2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final SubscriptionFetcher owner;
    public Object result;
    public int label;

    public StepContinuation(SubscriptionFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption. owner.fetch is handed this same continuation so it can
        // read label and result.
        this.label |= 0x80000000;
        return owner.fetch(this);
    }
}
