package app.firmware2;

import app.tasks.DispatchHolder;
import continuations.ContinuationImpl;

/**
 * Saved state of a suspended observe call; each resume stores the result and re-enters observe on
 * the held viewModel.
 */
public final class ObserveContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public DispatchHolder owner;
    public final DispatchHolder viewModel;

    public ObserveContinuation(DispatchHolder viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed so the suspend function continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.observe(this);
    }
}
