/*
 * Wraps one upstream flow, and on each collection places an adapter collector between that flow
 * and the caller's collector. An integer fixed at construction chooses the adapter and the int it
 * is built with. Cases 0–2 use ActionCollector and cases 3–24 use EventMapper; 25, 26 and every
 * other value use SwitchingCollector. A suspension from the upstream is passed back unchanged, and
 * any other completion is reported as Unit. Nothing is shared between collections, since each call
 * builds a new adapter.
 */
package app.dashboard;

import app.flow2.ActionCollector;
import app.flow3.EventMapper;
import base.Unit;
import continuations.Continuation;
import flow.Flow;
import flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.SwitchingCollector;

public final class FlowSwitch implements Flow {
    /**
     * Upstream flow, collected once per call to collect.
     */
    public final Flow flow;
    /**
     * Selects the adapter; any value outside 0–26, negatives included, takes the default branch.
     */
    public final int switchingField;

    /**
     * Stores both arguments as given, with no range check on the selector.
     */
    public FlowSwitch(Flow flow, int switchingField) {
        this.switchingField = switchingField;
        this.flow = flow;
    }

    /** The same over a flow of the coroutines library (the vehicle SDK's property flows), collected through it. */
    public FlowSwitch(kotlinx.coroutines.flow.Flow<?> flow, int switchingField) {
        // Converts the coroutines-library flow first, then behaves like the primary constructor.
        this(asShrunkFlow(flow), switchingField);
    }

    @SuppressWarnings("unchecked")
    private static Flow asShrunkFlow(kotlinx.coroutines.flow.Flow<?> upstream) {
        if (upstream instanceof Flow) {
            return (Flow) upstream;
        }
        // The unchecked cast lets collect take an Object-typed collector; by erasure, element
        // types are not checked at runtime.
        kotlinx.coroutines.flow.Flow<Object> source = (kotlinx.coroutines.flow.Flow<Object>) upstream;
        return (collector, continuation) -> source.collect(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        // The selector maps to an adapter and an int, for example 4 to EventMapper(collector, 6)
        // and 22 to EventMapper(collector, 27).
        switch (this.switchingField) {
            // Cases 0–2 wrap the collector in ActionCollector with 25, 26 and 28 in turn; 27 is
            // not used.
            case 0:
                collect = this.flow.collect(new ActionCollector(collector, 25), continuation);
                // Any non-suspended return from the upstream is replaced by Unit, and the
                // suspension marker is kept so the caller sees that collection paused.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 1:
                collect = this.flow.collect(new ActionCollector(collector, 26), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 2:
                collect = this.flow.collect(new ActionCollector(collector, 28), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            // Cases 3–24 use EventMapper with ints that rise but skip 9, 25 and 26, so case 7 gets
            // 10 and case 22 gets 27.
            case 3:
                collect = this.flow.collect(new EventMapper(collector, 5), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 4:
                collect = this.flow.collect(new EventMapper(collector, 6), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 5:
                collect = this.flow.collect(new EventMapper(collector, 7), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 6:
                collect = this.flow.collect(new EventMapper(collector, 8), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 7:
                collect = this.flow.collect(new EventMapper(collector, 10), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 8:
                collect = this.flow.collect(new EventMapper(collector, 11), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 9:
                collect = this.flow.collect(new EventMapper(collector, 12), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 10:
                collect = this.flow.collect(new EventMapper(collector, 13), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 11:
                collect = this.flow.collect(new EventMapper(collector, 14), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 12:
                collect = this.flow.collect(new EventMapper(collector, 15), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 13:
                collect = this.flow.collect(new EventMapper(collector, 16), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 14:
                collect = this.flow.collect(new EventMapper(collector, 17), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 15:
                collect = this.flow.collect(new EventMapper(collector, 18), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 16:
                collect = this.flow.collect(new EventMapper(collector, 19), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 17:
                collect = this.flow.collect(new EventMapper(collector, 20), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 18:
                collect = this.flow.collect(new EventMapper(collector, 21), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 19:
                collect = this.flow.collect(new EventMapper(collector, 22), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 20:
                collect = this.flow.collect(new EventMapper(collector, 23), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 21:
                collect = this.flow.collect(new EventMapper(collector, 24), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 22:
                collect = this.flow.collect(new EventMapper(collector, 27), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 23:
                collect = this.flow.collect(new EventMapper(collector, 28), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 24:
                collect = this.flow.collect(new EventMapper(collector, 29), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            // Cases 25 and 26 use SwitchingCollector with 4 and 5.
            case 25:
                collect = this.flow.collect(new SwitchingCollector(collector, 4), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            case 26:
                collect = this.flow.collect(new SwitchingCollector(collector, 5), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
            // Every other selector, such as 27, 100 or -1, uses SwitchingCollector with 9.
            default:
                collect = this.flow.collect(new SwitchingCollector(collector, 9), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                    break;
                }
                break;
        }
        // Each branch leaves either the suspension marker or Unit, so this only passes the marker
        // through or returns Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
