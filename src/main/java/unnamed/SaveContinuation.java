/*
 * Resumes SaveHandler.save after suspension, carrying the resume label and the value delivered on
 * resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SaveHandler saveHandler;

    public SaveContinuation(SaveHandler saveHandler, Continuation continuation) {
        super(continuation);
        this.saveHandler = saveHandler;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call below as a resume rather than a fresh save.
        this.label |= Integer.MIN_VALUE;
        return this.saveHandler.save(null, this);
    }
}
