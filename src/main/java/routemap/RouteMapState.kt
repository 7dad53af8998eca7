package routemap

/** The route map's state as the route controls take it; no caller reads a member of it. */
class RouteMapState
