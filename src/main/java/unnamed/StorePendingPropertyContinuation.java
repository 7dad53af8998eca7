/*
 * Suspension frame for PendingPropertyUseCase.storePendingProperty: invokeSuspend stores the
 * resumed value in result, sets the top bit of label, then calls storePendingProperty again with
 * null and this frame; mutex, property and value are left untouched.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorePendingPropertyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public cg.d_2 mutex;
    public WritableProperty property;
    public final PendingPropertyUseCase outer;
    public Object value;

    public StorePendingPropertyContinuation(PendingPropertyUseCase outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.storePendingProperty(null, this);
    }
}
