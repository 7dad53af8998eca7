/*
 * Suspension frame for SwitchTask.setPropertyValue: invokeSuspend stores the resumed value in
 * value, sets the top bit of label, then calls setPropertyValue again with two nulls and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tasks.SwitchTask;

public final class ConnectContinuation extends ContinuationImpl {
    public int label;
    public final SwitchTask outer;
    public Object value;

    public ConnectContinuation(SwitchTask outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.outer.setPropertyValue(null, null, this);
    }
}
