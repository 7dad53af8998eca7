/*
 * Holds the paused state of CmSdkTaskHolder.fetchRoutes between suspensions.
 */
package app.map.route;

import app.tasks.CmSdkTaskHolder;

public final class FetchRoutesContinuation extends Bf.ContinuationImpl {
  public CmSdkTaskHolder owner;
  public Object result;
  public Object value;
  public int label;
  public final CmSdkTaskHolder repo;

  public FetchRoutesContinuation(
      CmSdkTaskHolder repo, Bf.ContinuationImpl continuation) {
    super(continuation);
    this.repo = repo;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The resumed value goes into value, not result, so fetchRoutes must read value when it
    // continues after the flagged label.
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    return repo.fetchRoutes(null, this);
  }
}
