// Stands in for kotlinx.coroutines.flow.Flow under the shrunk name flow.Flow, whose collect takes
// flow.FlowCollector and continuations.Continuation; the runtime's collect hands on to it.
package flow;

import continuations.SuspendLambda;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
    Object collect(FlowCollector collector, continuations.Continuation continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        FlowCollector own = collector instanceof FlowCollector
                ? (FlowCollector) collector
                : (value, next) -> collector.emit(value, next);
        return collect(own, (continuations.Continuation) SuspendLambda.Completion.of(continuation));
    }
}
