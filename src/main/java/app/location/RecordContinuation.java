/*
 * Suspension record for TripDetailsRepository.saveTrip that keeps a repository reference and a
 * TripCache across suspensions.
 */
package app.location;

import Bf.ContinuationImpl;
import app.trip.cache.TripCache;

public final class RecordContinuation extends ContinuationImpl {
    public TripDetailsRepository owner;
    public TripCache source;
    public Object result;

    public final TripDetailsRepository owner2;
    public int label;

    public RecordContinuation(TripDetailsRepository owner, ContinuationImpl completion) {
        super(completion);
        // The constructor argument goes to owner2, the object this record re-enters; the mutable
        // owner field starts as null.
        this.owner2 = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner2.saveTrip(null, this);
    }
}
