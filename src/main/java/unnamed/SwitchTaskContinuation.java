/*
 * Suspension frame for SwitchTask.runSuspend: invokeSuspend stores the resumed value in result,
 * sets the top bit of label, then calls runSuspend with only this frame; task is left untouched.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tasks.SwitchTask;

public final class SwitchTaskContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SwitchTask task;
    public final SwitchTask outer;

    public SwitchTaskContinuation(SwitchTask outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.runSuspend(this);
    }
}
