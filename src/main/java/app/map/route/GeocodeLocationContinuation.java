/*
 * Holds the paused state of CmSdkTaskHolder.geocodeLocation between suspensions.
 */
package app.map.route;

import app.tasks.CmSdkTaskHolder;

public final class GeocodeLocationContinuation extends Bf.ContinuationImpl {
  public Object result;
  public int label;
  public final CmSdkTaskHolder owner;

  public GeocodeLocationContinuation(
      CmSdkTaskHolder owner, Bf.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume; geocodeLocation is re-entered with null and continues from this
    // object's saved state.
    this.label |= Integer.MIN_VALUE;
    return owner.geocodeLocation(null, this);
  }
}
