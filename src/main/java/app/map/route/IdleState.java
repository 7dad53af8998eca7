package app.map.route;

/**
 * Represents the idle state of {@link RouteState}.
 */
public final class IdleState implements RouteState {

  /**
   * This is the only shared instance. The class defines no equals, so comparisons are by identity.
   */
  public static final IdleState instance = new IdleState();
}
