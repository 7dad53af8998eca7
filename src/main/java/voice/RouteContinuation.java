/*
 * When resumed, it stores the result and sets the top bit of label. It then calls
 * loadVoiceInstruction on this$0 again, passing itself.
 */
package voice;

import coroutines.ContinuationImpl;
import navigation.VoiceInstruction;
import app.tasks.SwitchTask;

/**
 * State for a suspended SwitchTask.loadVoiceInstruction call. Its fields keep their values across the
 * suspension.
 */
public final class RouteContinuation extends ContinuationImpl {
    /**
     * None of callback, player, first or second are assigned in this class; on resume, only result
     * and label change here.
     */
    public SwitchTask callback;
    public VoiceInstruction player;
    public SwitchTask first;
    public SwitchTask second;
    public Object result;
    public int label;
    public final SwitchTask this$0;

    public RouteContinuation(SwitchTask switchTask, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = switchTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadVoiceInstruction(null, this);
    }
}
