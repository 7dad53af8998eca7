/*
 * Resumption state for ObserverRegistry.collectRecords that keeps the resume result and a label.
 */
package app.dashboard;

import app.coroutines.ContinuationImpl;
import app.registry.ObserverRegistry;

public final class SensorContinuationG extends ContinuationImpl {
    public Object result;
    public int label;

    public final ObserverRegistry owner;

    public SensorContinuationG(ObserverRegistry contMob, ContinuationImpl completion) {
        super(completion);
        this.owner = contMob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set and the lower bits are kept before collectRecords is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return  owner.collectRecords(this);
    }
}
