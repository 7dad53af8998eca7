// Stands in for kotlinx.coroutines.flow.FlowCollector under the shrunk name
// app.coroutines.flow.FlowCollector2, whose emit is named invoke and takes app.common.Continuation2;
// the runtime's emit hands on to it.
package app.coroutines.flow;

import continuations.SuspendLambda;

public interface FlowCollector2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object invoke(Object value, app.common.Continuation2 continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return invoke(value, (app.common.Continuation2) SuspendLambda.Completion.of(continuation));
    }
}
