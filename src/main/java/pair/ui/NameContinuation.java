/*
 * Resumption frame for PairScanViewModel.connectDevice, with name and source starting as null. On
 * resume it stores the result, sets resultState's sign bit while keeping its lower bits, and
 * re-enters connectDevice with a null first argument.
 */
package pair.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl {
    public int resultState;
    public Object result;
    public final PairScanViewModel owner;
    public String name = null;
    public PairScanViewModel source = null;

    public NameContinuation(PairScanViewModel pairScanViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pairScanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.connectDevice(null, this);
    }
}
