package app.connection.state;

/**
 * The activity component's injector for one of the app's activities (KnownClassRegistry carries it).
 * A reading: no file casts to it or shows its inject method, so it holds none.
 */
public interface ConnectionScreenInjector {
}
