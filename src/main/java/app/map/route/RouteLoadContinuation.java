package app.map.route;

import app.tasks.ItemMapper;
import app.common.Continuation;

public final class RouteLoadContinuation extends Bf.ContinuationImpl {
  public Object result;
  public int label;
  public final ItemMapper owner;

  public RouteLoadContinuation(ItemMapper owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit flags a resume. emit is re-entered with null, so its state must come from
    // here.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
