package app.map.location;

/** The service component's injector for the location service (LocationService casts to it). */
public interface LocationInjector extends tracking.LocationComponentManager {
}
