/*
 * Exposes a b0_2 source as a Flow. collect wraps the downstream collector in a mapper picked by
 * kind: 0 gives an ItemMapper with 3, 1 an ItemMapper with 9, and any other kind an EventMapper
 * with 9. The wrapped collector is then handed to the upstream's collect.
 */
package app.map.route;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Wf.Flow;
import Wf.FlowCollector;
import Wf.b0_2;
import app.flow3.EventMapper;
import app.tasks.ItemMapper;
import vf.Unit;
import app.common.Continuation;

/**
 * Adapter for the {@link Wf.Flow} interface.
 */
public final class FlowCollectorAdapter implements Flow {

  public final b0_2 upstream;

  /**
   * Any value other than 0 or 1 falls to the EventMapper branch.
   */
  public final int kind;

  public FlowCollectorAdapter(b0_2 upstream, int i) {
    this.kind = i;
    this.upstream = upstream;
  }

  @Override
  public final Object collect(FlowCollector flowCollector, Continuation continuation) {
    switch (kind) {
      case 0:
        Object collect =
            upstream.collect(
                new ItemMapper(flowCollector, 3),
                continuation);
        // A suspended marker passes through so the caller keeps waiting; any completed result is
        // reduced to Unit.INSTANCE.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect = Unit.INSTANCE;
        }
        return collect;
      case 1:
        Object collect2 =
            upstream.collect(
                new ItemMapper(flowCollector, 9),
                continuation);
        if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect2 = Unit.INSTANCE;
        }
        return collect2;
      default:
        Object collect3 =
            upstream.collect(
                new EventMapper(flowCollector, 9),
                continuation);
        if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect3 = Unit.INSTANCE;
        }
        return collect3;
    }
  }
}
