/*
 * Suspension frame for SuspendSwitch.resumeByCase: invokeSuspend stores the resumed value in
 * value, sets the top bit of label, then calls resumeByCase again with null and this frame.
 */
package unnamed;

import app.dispatch2.SuspendSwitch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSwitchContinuation extends ContinuationImpl {
    public int label;
    public final SuspendSwitch outer;
    public Object value;

    public SuspendSwitchContinuation(SuspendSwitch outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.outer.resumeByCase(null, this);
    }
}
