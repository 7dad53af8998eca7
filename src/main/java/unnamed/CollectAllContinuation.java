/*
 * Suspension frame for JobRegistry.collectAll: invokeSuspend stores the resumed value in result,
 * sets the top bit of label, then calls collectAll again with null and this frame; keys, pending,
 * registrySyncUseCase and sink are left untouched.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectAllContinuation extends ContinuationImpl {
    public List keys;
    public List pending;
    public List registrySyncUseCase;
    public Object result;
    public int label;
    public Vf.j_2 sink;
    public final JobRegistry outer;

    public CollectAllContinuation(JobRegistry outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.collectAll(null, this);
    }
}
