/*
 * Suspension frame for DispatchHolder.fetchFirmwareFile: invokeSuspend stores the resumed value in
 * value, sets the top bit of label, then calls fetchFirmwareFile again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tasks.DispatchHolder;

public final class FetchFirmwareContinuation extends ContinuationImpl {
    public int label;
    public final DispatchHolder outer;
    public Object value;

    public FetchFirmwareContinuation(DispatchHolder outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.outer.fetchFirmwareFile(null, this);
    }
}
