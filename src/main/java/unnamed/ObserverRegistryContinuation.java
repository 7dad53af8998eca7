/*
 * Suspension frame for ObserverRegistry.registerObservers: invokeSuspend stores the resumed value
 * in result, sets the top bit of label, then calls registerObservers again with null and this
 * frame; registry is left untouched.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import observers.ObserverRegistry;

public final class ObserverRegistryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ObserverRegistry registry;
    public final ObserverRegistry outer;

    public ObserverRegistryContinuation(ObserverRegistry outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.registerObservers(null, this);
    }
}
