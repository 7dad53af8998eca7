package app.connection.state;

/** The service component's injector for the vehicle connection service (BluetoothConnectionService casts to it). */
public interface ConnectionDetailsInjector extends connection.ComponentManager {
}
