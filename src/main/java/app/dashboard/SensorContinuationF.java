/*
 * Resumption state for ObserverRegistry.collectSensorUpdates, holding the resume result, a label,
 * and public sensor and timestamp slots for the owner's use.
 */
package app.dashboard;

import app.coroutines.ContinuationImpl;
import app.registry.ObserverRegistry;

public final class SensorContinuationF extends ContinuationImpl {
    public Object result;
    public int label;

    public ObserverRegistry sensor;
    public long timestamp;

    public final ObserverRegistry owner;

    public SensorContinuationF(ObserverRegistry contMob, ContinuationImpl completion) {
        super(completion);
        this.owner = contMob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits, then re-enters collectSensorUpdates
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return  owner.collectSensorUpdates(this);
    }
}
