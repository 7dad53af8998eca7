/*
 * Carries a suspended call's state: a cache key, a URL, an owner and a value kept between
 * suspensions. On resume it stores the value, sets label's highest bit and re-enters a5.l_2.r with
 * itself.
 */
package app.lottie;

import Bf.ContinuationImpl;
import app.common.Continuation;

public final class LoadRecordingContinuation extends ContinuationImpl {
    public Object result;
    public String cacheKey;
    public String url;
    public Object owner;
    public Object value;
    public int label;

    public LoadRecordingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return a5.l_2.r(null, null, null, null, null, null, this);
    }
}
