package app.navigation2;

/** How the navigation map's camera follows the ride; the map's effects are keyed on it. */
public interface FollowMode extends NavigationMode {
}
