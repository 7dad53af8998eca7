package app.navigation2;

/** Where a navigation request comes from (NavTarget's constants are the ones the screen sends). */
public interface NavigationSource {
}
