/*
 * Suspension record for SuspendSwitch.resumeByCase that holds a DescriptorWriteRepository and a
 * j_2 value across suspensions.
 */
package app.location;

import Bf.ContinuationImpl;
import Wf.j_2;
import app.core2.DescriptorWriteRepository;
import app.dispatch2.SuspendSwitch;
import app.common.Continuation;

public final class LocationContinuation extends ContinuationImpl {
    public DescriptorWriteRepository location;
    public j_2 flow;
    public Object result;

    public final SuspendSwitch owner;
    public int label;

    public LocationContinuation(SuspendSwitch owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resume, so resumeByCase picks up at the saved label with
        // this record.
        this.label |= Integer.MIN_VALUE;
        return owner.resumeByCase(null, this);
    }
}
