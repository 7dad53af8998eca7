/*
 * Resumes a suspended saveSession call on ObserverRegistry. The delivered value is kept in result,
 * the sign bit of label is set, and saveSession is re-entered with null and this continuation.
 */
package app.continuation;

import Bf.c_2;
import com.valberex.core.app.data.remote.dto.SessionDto;
import session.ObserverRegistry;

public final class SessionContinuation extends c_2 {

    public final ObserverRegistry observerRegistry;

    public int label;

    public SessionDto dto;

    public ObserverRegistry observerRegistry2;

    public Object result;

    public SessionContinuation(ObserverRegistry observerRegistry, c_2 continuation) {
        super(continuation);
        this.observerRegistry = observerRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.observerRegistry.saveSession(null, this);
    }
}
