package app.map.route;

/**
 * Implementation of the {@link xe.w_2} interface that forwards each event into the held {@link Vf.u_2}.
 */
public final class RouteListener implements xe.w_2 {

  public final Vf.u_2 listener;

  public RouteListener(Vf.u_2 listener) {
    this.listener = listener;
  }

  /**
   * Forwards each event unchanged. The held listener must be a Vf.t_2, or the cast throws.
   */
  @Override
  public final void a(com.mapbox.navigation.base.trip.model.RouteProgress event) {
    ((Vf.t_2) this.listener).n(event);
  }
}
