/*
 * Suspension frame for Resolver.resolveType: invokeSuspend stores the resumed value in result,
 * sets the top bit of label, then calls resolveType again with null and this frame; resolver and
 * type are left untouched.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import resolver.Resolver;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Resolver outer;
    public Resolver resolver;
    public Class type;

    public ResolveContinuation(Resolver outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.resolveType(null, this);
    }
}
