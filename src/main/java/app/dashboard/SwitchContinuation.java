/*
 * Suspension frame for DashboardPropertySyncer.refreshDashboardProperties that keeps the label,
 * the result and one more saved value. On resume it sets the label's sign bit and calls that
 * method again with itself.
 */
package app.dashboard;

import coroutines.ContinuationImpl;

public final class SwitchContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final DashboardPropertySyncer owner;
    public Object result;

    public SwitchContinuation(DashboardPropertySyncer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshDashboardProperties(this);
    }
}
