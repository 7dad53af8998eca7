/*
 * Suspension frame for Resolver.resolveValue: invokeSuspend stores the resumed value in value,
 * sets the top bit of label, then calls resolveValue again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import resolver.Resolver;

public final class ResolveAltContinuation extends ContinuationImpl {
    public int label;
    public final Resolver outer;
    public Object value;

    public ResolveAltContinuation(Resolver outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.outer.resolveValue(null, this);
    }
}
