/*
 * Suspension record for TripsRemoteMediator.b that keeps a paging LoadType, a long timestamp and
 * an extra result across suspensions.
 */
package app.location;

import Bf.ContinuationImpl;
import androidx.paging.LoadType;

public final class SampleContinuation extends ContinuationImpl {
    public LoadType source;
    public long timestamp;
    public Object result2;
    public Object result;

    public final TripsRemoteMediator owner;
    public int label;

    public SampleContinuation(TripsRemoteMediator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resume before b is entered again with this record.
        this.label |= Integer.MIN_VALUE;
        return owner.b(null, this);
    }
}
