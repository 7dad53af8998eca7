/*
 * Suspension record for UserTripSync.syncTrips that keeps a UserTripSync reference and a long
 * timestamp across suspensions.
 */
package app.location;

import Bf.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public UserTripSync first;
    public long timestamp;
    public Object result;

    public final UserTripSync owner;
    public int label;

    public TimedContinuation(UserTripSync owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resume before syncTrips is entered again with this record.
        this.label |= Integer.MIN_VALUE;
        return owner.syncTrips(0, this);
    }
}
