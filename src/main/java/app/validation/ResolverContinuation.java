/*
 * Stores suspension state for ActivateRecoverySubscriptionUseCase.activate: a saved value, a long
 * and the result. When resumed, it records the result and calls activate again with a null first
 * argument and itself as the continuation.
 */
package app.validation;

public final class ResolverContinuation extends Bf.c_2 {
    public ActivateRecoverySubscriptionUseCase resolver;
    public Object savedValue;
    public long savedLong;
    public Object result;
    public int label;
    public final ActivateRecoverySubscriptionUseCase owner;

    public ResolverContinuation(ActivateRecoverySubscriptionUseCase owner, Bf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return owner.activate(null, this);
    }
}
