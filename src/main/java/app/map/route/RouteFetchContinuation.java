package app.map.route;

import app.tasks.ItemMapper;
import app.common.Continuation;

public final class RouteFetchContinuation extends Bf.ContinuationImpl {
  public Object result;
  public int label;
  public final ItemMapper owner;

  public RouteFetchContinuation(ItemMapper owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The flagged label makes emit continue where it paused; the null argument is not used to
    // restart.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
