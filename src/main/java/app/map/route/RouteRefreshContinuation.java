package app.map.route;

import app.tasks.ItemMapper;
import app.common.Continuation;

public final class RouteRefreshContinuation extends Bf.ContinuationImpl {
  public Object result;
  public int label;
  public final ItemMapper owner;

  public RouteRefreshContinuation(ItemMapper owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The flagged label makes emit resume with this object; the null argument is not read as
    // new input.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
