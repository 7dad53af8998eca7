/*
 * Pairs a refreshed route with its list of alternative routes as one value. equals and hashCode
 * both use the two fields, and toString builds a bracketed text from them.
 */
package com.mapbox.navigator;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.common.f_2;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class RefreshRouteResult implements Serializable {
  private final RouteInterface route;
  private final List<RouteAlternative> alternatives;

  public RefreshRouteResult(RouteInterface route,
      List<RouteAlternative> alternatives) {
    // Both references are stored as passed, not copied, so later changes to the caller's list show
    // up through getAlternatives, equals and hashCode.
    this.route = route;
    this.alternatives = alternatives;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RefreshRouteResult other = (RefreshRouteResult) o;
    // Objects.equals accepts null fields. Two results match only when both the routes and the
    // alternative lists are equal, with list elements compared in order.
    if (!Objects.equals(this.route, other.route)) {
      return false;
    }
    if (!Objects.equals(this.alternatives, other.alternatives)) {
      return false;
    }
    return true;
  }

  public List<RouteAlternative> getAlternatives() {
    return alternatives;
  }

  public RouteInterface getRoute() {
    return route;
  }

  @Override
  public int hashCode() {
    return Objects.hash(route, alternatives);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("[");
    stringBuilder.append("route: ");
    stringBuilder.append(RecordUtils.fieldToString(route));
    stringBuilder.append(", alternatives: ");
    return f_2.i("]", stringBuilder, alternatives);
  }

  static {
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }
}
