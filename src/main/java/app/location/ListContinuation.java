/*
 * Lets TaggedHolder.saveUnsavedTrip continue after it suspends; owner2 is the object it re-enters.
 */
package app.location;

import Bf.ContinuationImpl;
import app.tasks.TaggedHolder;
import app.trip.cache.TripDetailsEntity;
import java.util.List;

/**
 * Holds the entity and items list that saveUnsavedTrip keeps across a suspension.
 */
public final class ListContinuation extends ContinuationImpl {
    public TripDetailsEntity source;
    public TaggedHolder owner;
    public List items;
    public Object result;

    public final TaggedHolder owner2;
    public int label;

    public ListContinuation(TaggedHolder owner2, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells saveUnsavedTrip that this record is being resumed, so it
        // continues from label and does not start a new call.
        this.label |= Integer.MIN_VALUE;
        return owner2.saveUnsavedTrip(this);
    }
}
