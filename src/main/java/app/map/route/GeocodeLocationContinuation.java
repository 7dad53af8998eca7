package app.map.route;

import app.tasks.SdkTaskHolder;

public final class GeocodeLocationContinuation extends Bf.ContinuationImpl {
  public Object result;
  public int label;
  public final SdkTaskHolder owner;

  public GeocodeLocationContinuation(
      SdkTaskHolder owner, Bf.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit flags a resume. geocodeLocation gets null and must take its input from this
    // object.
    this.label |= Integer.MIN_VALUE;
    return owner.geocodeLocation(null, this);
  }
}
