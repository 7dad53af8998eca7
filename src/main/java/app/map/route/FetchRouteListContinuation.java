/*
 * Holds the paused state of CmSdkTaskHolder.fetchRouteList between suspensions.
 */
package app.map.route;

import app.tasks.CmSdkTaskHolder;

public final class FetchRouteListContinuation extends Bf.ContinuationImpl {
  public Object result;
  public int label;
  public final CmSdkTaskHolder owner;

  public FetchRouteListContinuation(
      CmSdkTaskHolder owner, Bf.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks a resume; fetchRouteList is re-entered with null for both
    // arguments and reads its state from this object.
    this.label |= Integer.MIN_VALUE;
    return owner.fetchRouteList(null, null, this);
  }
}
