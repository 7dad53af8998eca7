/*
 * Saved frame for RegistrySyncUseCase.writeAndVerifyRegistry that keeps a Permit and two values
 * across suspensions. On resume it stores the result, sets the label's sign bit and re-enters that
 * method with a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import semaphore.Permit;

public final class DataContinuation extends ContinuationImpl {
    public int label;
    public final RegistrySyncUseCase owner;
    public Permit state;
    public Object first;
    public Object second;
    public Object data;

    public DataContinuation(RegistrySyncUseCase registrySyncUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = registrySyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.writeAndVerifyRegistry(null, this);
    }
}
