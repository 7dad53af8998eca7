package app.map.route;

import app.tasks.ItemMapper;
import app.common.Continuation;

public final class RouteStepContinuation extends Bf.ContinuationImpl {
  public Object result;
  public int label;
  public final ItemMapper owner;

  public RouteStepContinuation(ItemMapper owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit tells emit this is a resume; its null argument is restored from this
    // continuation.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
