/*
 * Suspension record for UnsavedTripLoader.loadUnsavedTrip that keeps two values of any type across
 * suspensions.
 */
package app.location;

import Bf.ContinuationImpl;

public final class PairContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;

    public final UnsavedTripLoader owner;
    public int label;

    public PairContinuation(UnsavedTripLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumed call so loadUnsavedTrip continues from label with this record.
        this.label |= Integer.MIN_VALUE;
        return owner.loadUnsavedTrip(this);
    }
}
