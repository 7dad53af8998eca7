package app.connection.state;

/** One of the service component's generated injectors; nothing in the tree casts to it. */
public interface ConnectionListInjector {
}
