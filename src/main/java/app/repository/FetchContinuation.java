package app.repository;

import app.tasks.SwitchTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation
        extends ContinuationImpl {

    public final SwitchTask owner;

    public int labelBits;
    public String key;
    public String name;
    public Object result;
    public SwitchTask source;

    public FetchContinuation(SwitchTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume of createSession rather than a fresh
        // call.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.createSession(null, null, this);
    }
}
