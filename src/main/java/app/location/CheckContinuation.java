/*
 * Suspension record that lets ItemMapper.emit resume where it stopped.
 */
package app.location;

import Bf.ContinuationImpl;
import app.tasks.ItemMapper;
import app.common.Continuation;

/**
 * Holds the saved state of emit across a suspension.
 */
public final class CheckContinuation extends ContinuationImpl {
    public Object result;

    public final ItemMapper owner;
    public int label;

    public CheckContinuation(ItemMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, setting the sign bit marks this continuation as
        // resumed, so emit reuses it and does not create a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
