package app.map.route;

import app.tasks.ItemMapper;
import app.common.Continuation;

public final class RouteResultContinuation extends Bf.ContinuationImpl {
  public Object result;
  public int label;
  public final ItemMapper owner;

  public RouteResultContinuation(ItemMapper owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume, so emit reuses this object. The null argument relies on the
    // state saved here.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
