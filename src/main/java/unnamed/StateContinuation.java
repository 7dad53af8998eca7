/*
 * Resumes WriteValueUseCase.writeValue after suspension. The first, second and lock fields are not
 * set here, which leaves writeValue slots to fill across the pause.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public s4.K_2 lock;
    public Object result;
    public Object second;
    public final WriteValueUseCase writeValueUseCase;

    public Object first;

    public StateContinuation(WriteValueUseCase writeValueUseCase, Continuation continuation) {
        super(continuation);
        this.writeValueUseCase = writeValueUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With the sign bit set, the two null arguments do not start a new write.
        return this.writeValueUseCase.writeValue(null, null, this);
    }
}
