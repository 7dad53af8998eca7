/*
 * NavRoute that wraps a list, taking its equality and hashing from that list.
 */
package app.map.route2;

import java.util.List;

public final class RouteHolder implements NavRoute {

    public final Object route;

    public RouteHolder(List list) {
        this.route = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteHolder)) {
            return false;
        }
        RouteHolder other = (RouteHolder) obj;
        // Two holders are equal when their lists are equal; a null list would make both equals and
        // hashCode throw.
        return this.route.equals(other.route);
    }

    @Override
    public final int hashCode() {
        return this.route.hashCode();
    }

    @Override
    public final String toString() {
        return "Route(route=" + this.route + ")";
    }
}
