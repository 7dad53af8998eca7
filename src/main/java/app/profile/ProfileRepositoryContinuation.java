/*
 * Keeps suspension state for SignUpViewModel.signUp: a saved value, the result and a label. When
 * resumed, it records the result and calls signUp again with a null first argument and itself as
 * the continuation.
 */
package app.profile;

public final class ProfileRepositoryContinuation extends Bf.c_2 {
    public Object savedValue;
    public Object result;
    public int label;
    public final SignUpViewModel $repository;
    
    public ProfileRepositoryContinuation(SignUpViewModel $repository, Bf.c_2 completion) {
        super(completion);
        this.$repository = $repository;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return $repository.signUp(null, this);
    }
}
