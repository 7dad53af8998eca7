// Stands in for kotlinx.coroutines.flow.FlowCollector under the shrunk name Wf.FlowCollector, whose
// emit takes app.common.Continuation; the runtime's emit hands on to it.
package Wf;

import continuations.SuspendLambda;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object emit(Object value, app.common.Continuation continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return emit(value, (app.common.Continuation) SuspendLambda.Completion.of(continuation));
    }
}
