/*
 * Suspension record for TripFinisherCallsKt.invokeSuspend on a DispatchHolder. It keeps an entity,
 * a holder and an iterator, along with label and the last result.
 */
package app.location;

import Bf.ContinuationImpl;
import app.tasks.DispatchHolder;
import app.trip.cache.TripDetailsEntity;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public TripDetailsEntity source;
    public DispatchHolder holder;
    public Iterator iterator;
    public Object result;

    public final DispatchHolder owner;
    public int label;

    public IteratorContinuation(DispatchHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label flags a resumed call before the same function is entered
        // again with this record.
        this.label |= Integer.MIN_VALUE;
        return app.trip.TripFinisherCallsKt.invokeSuspend(owner, this);
    }
}
