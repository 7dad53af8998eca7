/*
 * Suspension frame that an ActionCollector's invoke uses. On resume it stores the result, sets the
 * label's sign bit so invoke knows this is a resume, and calls collector.invoke again with itself.
 */
package app.dashboard;

import app.flow2.ActionCollector;
import continuations.Continuation;
import coroutines.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ActionCollector collector;

    public ProcessContinuation(ActionCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.invoke(null, this);
    }
}
