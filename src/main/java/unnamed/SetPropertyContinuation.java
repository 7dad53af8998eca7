/*
 * Suspension frame for DispatchHolder.setProperty: invokeSuspend stores the resumed value in
 * value, sets the top bit of label, then calls setProperty again with two nulls and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tasks.DispatchHolder;

public final class SetPropertyContinuation extends ContinuationImpl {
    public int label;
    public final DispatchHolder outer;
    public Object value;

    public SetPropertyContinuation(DispatchHolder outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.outer.setProperty(null, null, this);
    }
}
