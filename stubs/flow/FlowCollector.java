// Stands in for kotlinx.coroutines.flow.FlowCollector under the shrunk name flow.FlowCollector, whose
// emit takes continuations.Continuation; the runtime's emit hands on to it.
package flow;

import continuations.SuspendLambda;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object emit(Object value, continuations.Continuation continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return emit(value, (continuations.Continuation) SuspendLambda.Completion.of(continuation));
    }
}
