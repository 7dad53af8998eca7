// Stands in for kotlinx.coroutines.flow.Flow under the shrunk name Wf.Flow, whose collect takes
// Wf.FlowCollector and app.common.Continuation; the runtime's collect hands on to it.
package Wf;

import continuations.SuspendLambda;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
    Object collect(FlowCollector collector, app.common.Continuation continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        FlowCollector own = collector instanceof FlowCollector
                ? (FlowCollector) collector
                : (value, next) -> collector.emit(value, next);
        return collect(own, (app.common.Continuation) SuspendLambda.Completion.of(continuation));
    }
}
