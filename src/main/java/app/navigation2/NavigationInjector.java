package app.navigation2;

/** The service component's injector for the navigation service (NavigationService casts to it). */
public interface NavigationInjector extends navigationservice.NavigationServiceInjector {
}
