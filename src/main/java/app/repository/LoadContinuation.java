/*
 * Resume state for CacheLoader.load. invokeSuspend stores the incoming result and re-enters load
 * with a null key, passing this continuation.
 */
package app.repository;

import app.tasks.CacheLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation
        extends ContinuationImpl {

    public final CacheLoader owner;

    public int labelBits;
    public String key;
    public Object result;
    public CacheLoader cache;

    public LoadContinuation(CacheLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit, marking the call as a resume and leaving the other label
        // bits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
