/*
 * Suspension frame for ValueLookupCollector.emit: invokeSuspend stores the resumed value in value,
 * sets the top bit of label, then calls emit again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.slides.store.ValueLookupCollector;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final ValueLookupCollector outer;
    public Object value;

    public EmitContinuation(ValueLookupCollector outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.outer.emit(null, this);
    }
}
