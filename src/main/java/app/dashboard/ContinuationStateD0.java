/*
 * Resumption state for a suspending call in ActionCollector; it keeps the resume result and a
 * label, and on resume passes itself back to the owner's invoke.
 */
package app.dashboard;

import app.common.Continuation2;
import app.coroutines.ContinuationImpl;
import app.flow2.ActionCollector;

public final class ContinuationStateD0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionCollector owner;

    public ContinuationStateD0(ActionCollector flowCollector, Continuation2 completion) {
        super(completion);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits, then re-enters owner.invoke with a
        // null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
