/*
 * Holds the paused state of CmSdkTaskHolder.fetchCurrentLocation between suspensions.
 */
package app.map.route;

import app.tasks.CmSdkTaskHolder;

public final class FetchCurrentLocationContinuation extends Bf.ContinuationImpl {
  public Object result;
  public int label;
  public final CmSdkTaskHolder owner;

  public FetchCurrentLocationContinuation(
      CmSdkTaskHolder owner, Bf.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks a resume, so fetchCurrentLocation continues from this object
    // instead of starting over.
    this.label |= Integer.MIN_VALUE;
    return owner.fetchCurrentLocation(this);
  }
}
