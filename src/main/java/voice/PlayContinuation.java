package voice;

import app.collections.TaggedHolder;
import coroutines.ContinuationImpl;
import routing.PendingRoute;

/**
 * State for a suspended TaggedHolder.play call. callback and player keep their values across the
 * suspension.
 */
public final class PlayContinuation extends ContinuationImpl {
    public TaggedHolder callback;
    public PendingRoute player;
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
        // Sets the sign bit while keeping the lower bits, so the stored state number survives
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return TaggedHolder.play(this.this$0, null, this);
    }
}
