package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tasks.TaggedHolder;

/**
 * Frame for execute; holder and moduleInfo keep its locals across suspension.
 */
public final class ResumeTaskContinuation extends ContinuationImpl {
    public TaggedHolder holder;
    public final TaggedHolder outer;
    public ModuleInfo moduleInfo;
    public Object result;
    public int label;

    public ResumeTaskContinuation(TaggedHolder outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // execute takes only this continuation; state comes from these fields.
        this.label |= 0x80000000;
        return this.outer.execute(this);
    }
}
