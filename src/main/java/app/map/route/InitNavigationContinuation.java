/*
 * Holds the paused state of SwitchTask.initNavigation between suspensions.
 */
package app.map.route;

import app.tasks.SwitchTask;

public final class InitNavigationContinuation extends Bf.ContinuationImpl {
  public SwitchTask owner;
  public Object result;
  public int label;
  public final SwitchTask task;

  public InitNavigationContinuation(
      SwitchTask task, Bf.ContinuationImpl continuation) {
    super(continuation);
    this.task = task;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks a resume, so initNavigation carries on from this object instead
    // of restarting.
    this.label |= Integer.MIN_VALUE;
    return task.initNavigation(this);
  }
}
