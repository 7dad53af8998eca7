/*
 * Resumption frame for PairScanViewModel.pairDevice. On resume it stores the result, sets the sign
 * bit of resultState while keeping its lower bits, then re-enters pairDevice with a null first
 * argument and this frame.
 */
package pair.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryContinuation extends ContinuationImpl {
    public PairScanViewModel source;
    public int resultState;
    public Object result;
    public final PairScanViewModel owner;

    public EntryContinuation(PairScanViewModel pairScanViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pairScanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.pairDevice(null, this);
    }
}
