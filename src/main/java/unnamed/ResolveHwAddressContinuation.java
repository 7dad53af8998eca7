/*
 * Suspension frame for HwAddressResolver.resolveHwAddress: invokeSuspend stores the resumed value
 * in result, not value, sets the top bit of label, then calls resolveHwAddress again; address and
 * value are left untouched.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveHwAddressContinuation extends ContinuationImpl {
    public String address;
    public Object result;
    public int label;
    public final HwAddressResolver outer;
    public Object value;

    public ResolveHwAddressContinuation(HwAddressResolver outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.resolveHwAddress(null, this);
    }
}
