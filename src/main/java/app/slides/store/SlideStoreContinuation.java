/*
 * Keeps the suspended state of a ValueLookupCollector.emit call, which is its label and its resume
 * value. On resume it stores the value, sets the label's sign bit and calls emit again with
 * itself.
 */
package app.slides.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SlideStoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueLookupCollector owner;

    public SlideStoreContinuation(ValueLookupCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
