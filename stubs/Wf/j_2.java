// Stands in for kotlinx.coroutines.flow.FlowCollector under the shrunk name Wf.j_2, whose emit is
// named h; the runtime's emit hands on to it.
package Wf;

public interface j_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object h(Object value, kotlin.coroutines.Continuation continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return h(value, continuation);
    }
}
