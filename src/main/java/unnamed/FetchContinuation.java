/*
 * Resumes ReadCharacteristicUseCase.readCharacteristic after suspension, holding the resume label
 * and the delivered result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final ReadCharacteristicUseCase readCharacteristicUseCase;

    public FetchContinuation(ReadCharacteristicUseCase readCharacteristicUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.readCharacteristicUseCase = readCharacteristicUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument is not a new request; the flagged label makes readCharacteristic pick
        // up where it suspended.
        return this.readCharacteristicUseCase.readCharacteristic(null, this);
    }
}
