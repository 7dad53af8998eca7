/*
 * Suspension record for TripDetailsSync.syncTripDetails that keeps two long bounds and one object
 * across suspensions.
 */
package app.location;

import Bf.ContinuationImpl;

public final class SpanContinuation extends ContinuationImpl {
    public long start;
    public long end;
    public Object first;
    public Object result;

    public final TripDetailsSync owner;
    public int label;

    public SpanContinuation(TripDetailsSync owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resume so syncTripDetails continues from label with this record.
        this.label |= Integer.MIN_VALUE;
        return owner.syncTripDetails(0, 0, this);
    }
}
