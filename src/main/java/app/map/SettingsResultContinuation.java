/*
 * Saves the suspended call's state for the owner's h method; when resumed, it stores the result
 * and calls h again with a null first argument and itself as the continuation.
 */
package app.map;

import C3.r_2;

public final class SettingsResultContinuation extends Bf.c_2 {
    public Object result;
    public int label;
    public final r_2 owner;

    public SettingsResultContinuation(r_2 owner, zf.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return owner.h(null, this);
    }
}
