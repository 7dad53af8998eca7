package app.map.route;

/**
 * Wrapper for a {@link Vf.u_2}.
 */
public final class RouteSourceHolder {

  /**
   * Stored as given and final. No copy or null check is made.
   */
  public final Vf.u_2 source;

  public RouteSourceHolder(Vf.u_2 source) {
    this.source = source;
  }
}
