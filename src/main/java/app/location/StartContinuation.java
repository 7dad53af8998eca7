/*
 * Suspension record for TaggedHolder.uploadTripDetails that keeps an entity, a TaggedHolder and a
 * long timestamp across suspensions.
 */
package app.location;

import Bf.ContinuationImpl;
import app.collections.TaggedHolder;
import app.trip.cache.TripDetailsEntity;

public final class StartContinuation extends ContinuationImpl {
    public TripDetailsEntity source;
    public TaggedHolder session;
    public long timestamp;
    public Object result;

    public final TaggedHolder owner;
    public int label;

    public StartContinuation(TaggedHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so uploadTripDetails continues from label with this record
        // and does not allocate a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.uploadTripDetails(null, this);
    }
}
