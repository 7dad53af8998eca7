/*
 * Six stateless PhaseKind singletons; with no equals override, two phases match only when they are
 * the same instance.
 */
package app.map.location;

public final class Phase implements PhaseKind {
  public static final Phase IDLE = new Phase();
  public static final Phase LOADING = new Phase();
  public static final Phase READY = new Phase();
  public static final Phase ERROR = new Phase();
  public static final Phase EMPTY = new Phase();
  public static final Phase DONE = new Phase();
}
