/*
 * Holds the paused state of EventHandler.refreshState between suspensions. Its constructor takes
 * app.common.Continuation.
 */
package app.map.route;

import app.ride.state.EventHandler;
import app.common.Continuation;

public final class RefreshStateContinuation extends Bf.ContinuationImpl {
  public EventHandler owner;
  public Object result;
  public int label;
  public final EventHandler handler;

  public RefreshStateContinuation(
      EventHandler handler, Continuation continuation) {
    super(continuation);
    this.handler = handler;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume, so refreshState continues from this object's label.
    this.label |= Integer.MIN_VALUE;
    return handler.refreshState(this);
  }
}
