/*
 * Suspension record for TaggedHolder.runSuspend that keeps one TaggedHolder value across
 * suspensions.
 */
package app.location;

import Bf.ContinuationImpl;
import app.collections.TaggedHolder;

public final class SessionContinuation extends ContinuationImpl {
    public TaggedHolder session;
    public Object result;

    public final TaggedHolder owner;
    public int label;

    public SessionContinuation(TaggedHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells runSuspend to resume from label using this record and not to start
        // over.
        this.label |= Integer.MIN_VALUE;
        return owner.runSuspend(this);
    }
}
