/*
 * Suspension record for TripShareRepository.shareImage that keeps a repository, two long bounds
 * and an extra result across suspensions.
 */
package app.location;

import Bf.ContinuationImpl;

public final class RangeContinuation extends ContinuationImpl {
    public TripShareRepository source;
    public long start;
    public long end;
    public Object result2;
    public Object result;

    public final TripShareRepository owner;
    public int label;

    public RangeContinuation(TripShareRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry into shareImage as a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.shareImage(0, this);
    }
}
