/*
 * Exposes a RouteSample as a Flow. collect wraps the downstream collector in a collector picked by
 * kind, then hands it to the upstream's collect. Kinds 0 to 3 use ItemMapper with 4, 5, 8 and 15.
 * Kind 4 uses ActionCollector with 18. Kind 5 uses EventMapper with 2, and any other kind
 * EventMapper with 3. Every branch returns either the suspended marker or Unit.INSTANCE.
 */
package app.map.route;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Wf.Flow;
import Wf.FlowCollector;
import app.core2.RouteSample;
import app.flow2.ActionCollector;
import app.flow3.EventMapper;
import app.tasks.ItemMapper;
import vf.Unit;
import app.common.Continuation;

/**
 * Adapter for the {@link Wf.Flow} interface.
 */
public final class RouteSampleFlowAdapter implements Flow {

  public final RouteSample upstream;

  /**
   * Valid branches are 0 to 5; any other value, including negatives, takes the EventMapper branch
   * built with 3.
   */
  public final int kind;

  public RouteSampleFlowAdapter(RouteSample upstream, int i) {
    this.kind = i;
    this.upstream = upstream;
  }

  @Override
  public final Object collect(FlowCollector flowCollector, Continuation continuation) {
    switch (kind) {
      case 0:
        Object collect =
            upstream.collect(
                new ItemMapper(flowCollector, 4),
                continuation);
        // The suspended marker is returned unchanged so the caller suspends. Otherwise the
        // upstream's result is dropped in favour of Unit.INSTANCE.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect = Unit.INSTANCE;
        }
        return collect;
      case 1:
        Object collect2 =
            upstream.collect(
                new ItemMapper(flowCollector, 5),
                continuation);
        if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect2 = Unit.INSTANCE;
        }
        return collect2;
      case 2:
        Object collect3 =
            upstream.collect(
                new ItemMapper(flowCollector, 8),
                continuation);
        if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect3 = Unit.INSTANCE;
        }
        return collect3;
      case 3:
        Object collect4 =
            upstream.collect(
                new ItemMapper(flowCollector, 15),
                continuation);
        if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect4 = Unit.INSTANCE;
        }
        return collect4;
      // Kind 4 alone wraps the collector in an ActionCollector instead of a mapper.
      case 4:
        Object collect5 =
            upstream.collect(
                new ActionCollector(flowCollector, 18),
                continuation);
        if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect5 = Unit.INSTANCE;
        }
        return collect5;
      case 5:
        Object collect6 =
            upstream.collect(
                new EventMapper(flowCollector, 2),
                continuation);
        if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect6 = Unit.INSTANCE;
        }
        return collect6;
      // For example, kind 6 or -1 both end up here.
      default:
        Object collect7 =
            upstream.collect(
                new EventMapper(flowCollector, 3),
                continuation);
        if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect7 = Unit.INSTANCE;
        }
        return collect7;
    }
  }
}
