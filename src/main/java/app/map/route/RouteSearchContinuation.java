/*
 * Holds the paused state of RouteSearchEngine.fetchRoutes, with fields for an origin, a
 * destination and a router.
 */
package app.map.route;

import app.model.LatLng;

public final class RouteSearchContinuation extends Bf.ContinuationImpl {
  public LatLng destination;
  public LatLng origin;
  public Object router;
  public Object result;
  public int label;
  public final RouteSearchEngine owner;

  public RouteSearchContinuation(
      RouteSearchEngine owner, Bf.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume. fetchRoutes is re-entered with null for both locations and
    // continues from this object.
    this.label |= Integer.MIN_VALUE;
    return owner.fetchRoutes(null, null, this);
  }
}
