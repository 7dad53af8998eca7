package app.navigation2;

/** A source of the navigation screen's requests; NavTarget's constants are one. */
public interface NavigationSource extends NavigationAction {
}
