package app.map.route;

/**
 * Represents the default state of {@link RouteEvent}.
 */
public final class DefaultState implements RouteEvent {

  /**
   * This is the only shared instance. The class defines no equals, so comparisons are by identity.
   */
  public static final DefaultState instance = new DefaultState();
}
