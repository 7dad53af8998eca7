/*
 * Resumes the static ToggleHandler.toggle for the handler given at construction. The owner field
 * is unset here, left to hold a handler across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import toggle.ToggleHandler;

public final class ToggleContinuation extends ContinuationImpl {
    public int label;

    public ToggleHandler owner;
    public Object result;
    public final ToggleHandler toggleHandler;

    public ToggleContinuation(ToggleHandler toggleHandler, Continuation continuation) {
        super(continuation);
        this.toggleHandler = toggleHandler;
    }
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, toggle treats this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return ToggleHandler.toggle(this.toggleHandler, this);
    }
}
