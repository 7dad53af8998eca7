/*
 * When resumed, it stores the result and sets the top bit of label. It then calls the static
 * TaggedHolder.fetchVoiceInstructions with this$0 and itself, so that call carries on from the
 * saved state.
 */
package voice;

import app.collections.TaggedHolder;
import coroutines.ContinuationImpl;
import navigation.VoiceInstruction;

/**
 * State for a suspended TaggedHolder.fetchVoiceInstructions call. callback and player keep their values across the
 * suspension.
 */
public final class PlayContinuation extends ContinuationImpl {
    public TaggedHolder callback;
    public VoiceInstruction player;
    public Object result;
    public int label;
    public final TaggedHolder this$0;

    public PlayContinuation(TaggedHolder taggedHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is 0x80000000, so label 2 becomes 0x80000002 and the lower bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return TaggedHolder.fetchVoiceInstructions(this.this$0, null, this);
    }
}
