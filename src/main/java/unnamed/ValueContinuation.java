/*
 * Saved frame for HwAddressResolver.getModuleAddress that keeps one value across suspensions. On
 * resume it stores the result, sets the label's sign bit and re-enters the method with a null
 * first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public int label;
    public final HwAddressResolver owner;
    public Object value;
    public Object result;

    public ValueContinuation(HwAddressResolver hwAddressResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hwAddressResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getModuleAddress(null, this);
    }
}
