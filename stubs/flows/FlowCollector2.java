// Stands in for kotlinx.coroutines.flow.FlowCollector under the shrunk name flows.FlowCollector2,
// whose emit takes continuations.Continuation2; the runtime's emit hands on to it.
package flows;

import continuations.SuspendLambda;

public interface FlowCollector2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object emit(Object value, continuations.Continuation2 continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return emit(value, (continuations.Continuation2) SuspendLambda.Completion.of(continuation));
    }
}
