/*
 * Saved frame for ReadCharacteristicUseCase.readCharacteristic that keeps a Mutex and two values
 * across suspensions. On resume it stores the result, sets the label's sign bit and re-enters the
 * method with a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class PairContinuation extends ContinuationImpl {
    public int label;
    public final ReadCharacteristicUseCase owner;
    public Mutex state;
    public Object first;
    public Object second;
    public Object data;

    public PairContinuation(ReadCharacteristicUseCase readCharacteristicUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = readCharacteristicUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readCharacteristic(null, this);
    }
}
