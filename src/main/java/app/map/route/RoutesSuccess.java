/*
 * The success case of RouteState carries a list of routes and has value equality.
 */
package app.map.route;

import java.util.ArrayList;

/**
 * Represents the successful state of {@link RouteState}.
 */
public final class RoutesSuccess implements RouteState {

  public final ArrayList routes;

  public RoutesSuccess(ArrayList routes) {
    this.routes = routes;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RoutesSuccess)) {
      return false;
    }
    RoutesSuccess success = (RoutesSuccess) obj;
    // routes must be non-null, or equals and hashCode throw.
    return this.routes.equals(success.routes);
  }

  @Override
  public final int hashCode() {
    return this.routes.hashCode();
  }

  @Override
  public final String toString() {
    // For example, a list holding a and b prints as Success(routes=[a, b]).
    return "Success(routes=" + this.routes + ")";
  }
}
