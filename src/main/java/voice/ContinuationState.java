/*
 * A continuation for TaggedHolder.requestVoiceInstructions. When resumed, it stores the result and
 * sets the top bit of label. It then calls that method on this$0 again, passing itself as the
 * continuation.
 */
package voice;

import app.collections.TaggedHolder;
import coroutines.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    /**
     * This is not set in this class; only result and label change when it resumes.
     */
    public TaggedHolder callback;
    public Object result;
    public int label;
    public final TaggedHolder this$0;

    public ContinuationState(TaggedHolder taggedHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestVoiceInstructions(null, this);
    }
}
