/*
 * Resumes SdkTaskHolder.fetchBleConfig after suspension. The manager and session fields are left
 * unset here, so that method can keep objects in them across the pause.
 */
package unnamed;

import data.SdkTaskHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public SdkTaskHolder manager;
    public ModuleInfo session;
    public Object result;
    public final SdkTaskHolder taskHolder;
    public SyncContinuation(SdkTaskHolder taskHolder, ContinuationImpl continuation) {
        super(continuation);
        this.taskHolder = taskHolder;
    }
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume of fetchBleConfig.
        this.label |= Integer.MIN_VALUE;
        return this.taskHolder.fetchBleConfig(null, this);
    }
}
