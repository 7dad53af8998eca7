/*
 * Saved frame for NotificationEnabler.failWith. On resume it stores the result, sets the label's
 * sign bit and calls failWith again with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public final NotificationEnabler owner;
    public Object result;

    public OwnerContinuation(NotificationEnabler notificationEnabler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = notificationEnabler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.failWith(null, this);
    }
}
