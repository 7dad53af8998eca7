package app.connection.state;

/** The service component's injector for the network status service (NetworkStatusService casts to it). */
public interface ConnectionStatusInjector extends connection.NetworkComponentManager {
}
