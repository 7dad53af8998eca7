package navigationservice;

/** NavigationService's generated injector: the service component it casts its generatedComponent() to. */
public interface NavigationServiceInjector {
}
