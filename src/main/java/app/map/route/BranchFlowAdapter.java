/*
 * Exposes a BranchCollector as a Flow. collect wraps the downstream collector in a mapper chosen
 * by kind and hands it to the upstream's collect. Kind 0 uses an ItemMapper built with 6; any
 * other kind uses an EventMapper built with 4.
 */
package app.map.route;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Wf.Flow;
import Wf.FlowCollector;
import app.flow3.EventMapper;
import app.tasks.BranchCollector;
import app.tasks.ItemMapper;
import vf.Unit;
import app.common.Continuation;

/**
 * Adapter for the {@link Wf.Flow} interface.
 */
public final class BranchFlowAdapter implements Flow {

  public final BranchCollector upstream;

  public final int kind;

  public BranchFlowAdapter(BranchCollector upstream, int i) {
    this.kind = i;
    this.upstream = upstream;
  }

  @Override
  public final Object collect(FlowCollector flowCollector, Continuation continuation) {
    switch (kind) {
      case 0:
        Object collect =
            upstream.collect(
                new ItemMapper(flowCollector, 6),
                continuation);
        // A suspended marker is passed back unchanged so the caller keeps waiting. Any finished
        // result is replaced by Unit.INSTANCE, so the upstream's own return value never reaches
        // the caller.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect = Unit.INSTANCE;
        }
        return collect;
      default:
        Object collect2 =
            upstream.collect(
                new EventMapper(flowCollector, 4),
                continuation);
        if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collect2 = Unit.INSTANCE;
        }
        return collect2;
    }
  }
}
