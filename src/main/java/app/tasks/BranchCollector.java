/*
 * Wraps a source flow so that, when it is collected, each value passes through a mapping collector
 * picked by type before it reaches the caller's collector. collect() builds a new wrapper around
 * the given collector on every call, passes it to source.collect with the same continuation, and
 * returns either the suspension marker or Unit.
 */
package app.tasks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import flow.Flow;
import flow.FlowCollector;
import continuations.Continuation;
import app.flow2.ActionCollector;
import app.flow3.EventMapper;
import unnamed.FlowMapper;
import core.Unit;

/**
 * Collects a flow through one of nine mapping collectors, chosen by type when it is
 * constructed.
 */
public final class BranchCollector implements Flow {
    /**
     * Values 0 to 7 each select a fixed collector class and constructor number; any other value
     * uses FlowMapper with 8.
     */
    public final int type;
    public final kotlinx.coroutines.flow.Flow source;

    /**
     * The flow comes first and type second.
     */
    public BranchCollector(final kotlinx.coroutines.flow.Flow flow, final int type) {
        this.type = type;
        source = flow;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        // type picks the mapping collector that wraps the downstream collector
        Object object;
        switch (type) {
            case 0:
                Object collected = source.collect(new ItemMapper(collector, 0), continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any other
                // completed result is replaced by Unit.
                object = collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
                break;
            case 1:
                // The number passed to the collector differs by case, so type 1 builds ItemMapper
                // with 18 while type 0 builds it with 0.
                Object collected18 = source.collect(new ItemMapper(collector, 18), continuation);
                object = collected18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected18 : Unit.INSTANCE;
                break;
            case 2:
                Object collected22 = source.collect(new ItemMapper(collector, 22), continuation);
                object = collected22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected22 : Unit.INSTANCE;
                break;
            case 3:
                Object collected23 = source.collect(new ItemMapper(collector, 23), continuation);
                object = collected23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected23 : Unit.INSTANCE;
                break;
            case 4:
                Object collected25 = source.collect(new ItemMapper(collector, 25), continuation);
                object = collected25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected25 : Unit.INSTANCE;
                break;
            case 5:
                // Type 5 is the only one that wraps the collector in an ActionCollector.
                Object collected19 = source.collect(new ActionCollector(collector, 19), continuation);
                object = collected19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected19 : Unit.INSTANCE;
                break;
            case 6:
                Object collected2 = source.collect(new EventMapper(collector, 0), continuation);
                object = collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
                break;
            case 7:
                Object collected3 = source.collect(new EventMapper(collector, 1), continuation);
                object = collected3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected3 : Unit.INSTANCE;
                break;
            // Every type outside 0 to 7, negatives included, lands here.
            default:
                Object collected8 = source.collect(new FlowMapper(collector, 8), continuation);
                object = collected8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected8 : Unit.INSTANCE;
                break;
        }
        return object;
    }
}
