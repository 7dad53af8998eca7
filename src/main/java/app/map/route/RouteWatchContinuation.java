package app.map.route;

import app.tasks.ItemMapper;
import app.common.Continuation;

public final class RouteWatchContinuation extends Bf.ContinuationImpl {
  public Object result;
  public int label;
  public final ItemMapper owner;

  public RouteWatchContinuation(ItemMapper owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marking the label as a resume lets emit pick up this object; the null argument depends on
    // it.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
