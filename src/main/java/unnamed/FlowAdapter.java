/*
 * Flow that wraps a StateFlow. On each collect it wraps the downstream collector in a
 * ValueLookupCollector carrying the stored name and a mode number, then collects the target with
 * it. Kind 0 uses mode 1, and every other kind uses mode 2.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import app.slides.store.ValueLookupCollector;

public final class FlowAdapter implements Flow {

    // Fields
    public final StateFlow target;
    public final String name;
    public final int kind;

    // Constructor
    public FlowAdapter(StateFlow flow, String name, int kind) {
        this.kind = kind;
        this.target = flow;
        this.name = name;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {

        // The kind only picks the mode passed to ValueLookupCollector; the name and target are the
        // same on both paths.
        if (this.kind == 0) {
            ValueLookupCollector valueLookupCollector = new ValueLookupCollector(flowCollector, this.name, 1);
            this.target.collect(valueLookupCollector, continuation);
            // Discards whatever target.collect returns, so the caller always receives
            // COROUTINE_SUSPENDED.
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }

        ValueLookupCollector valueLookupCollector2 = new ValueLookupCollector(flowCollector, this.name, 2);
        this.target.collect(valueLookupCollector2, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
