/*
 * Saved frame for NrfVersionReader.readNrfVersion. On resume it records the result, flags the
 * label with the sign bit and re-enters readNrfVersion with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationB extends ContinuationImpl {
    public int label;
    public final NrfVersionReader owner;
    public Object result;

    public ResultContinuationB(NrfVersionReader nrfVersionReader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = nrfVersionReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.readNrfVersion(this);
    }
}
