/*
 * Suspension frame for DispatchHolder.fetchAndUploadFirmware: invokeSuspend stores the resumed
 * value in result, sets the top bit of label, then calls fetchAndUploadFirmware again with null
 * and this frame; dispatchHolder is left untouched.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tasks.DispatchHolder;

public final class FetchAndUploadContinuation extends ContinuationImpl {
    public DispatchHolder dispatchHolder;
    public Object result;
    public int label;
    public final DispatchHolder outer;

    public FetchAndUploadContinuation(DispatchHolder outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.fetchAndUploadFirmware(null, this);
    }
}
