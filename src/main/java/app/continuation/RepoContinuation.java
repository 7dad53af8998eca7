package app.continuation;

import Bf.c_2;

/**
 * Resume state for UserSessionSyncer.syncAll: invokeSuspend stores the delivered result and
 * re-enters syncAll with this same object.
 */
public final class RepoContinuation extends c_2 {

    public int label;

    public UserSessionSyncer syncer;

    public final UserSessionSyncer owner;

    public Object result;

    public RepoContinuation(UserSessionSyncer userSessionSyncer, c_2 continuation) {
        super(continuation);
        this.owner = userSessionSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the suspend function knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAll(this);
    }
}
