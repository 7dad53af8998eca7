package app.navigation.routes;

/**
 * A selectable settings row: its icon, title and description resources, and whether it is the
 * selected one.
 */
public abstract class RouteOption {
    public final Integer icon;
    public final int titleRes;
    public final Integer description;

    public RouteOption(Integer icon, int titleRes, Integer description) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.description = description;
    }

    public abstract boolean isSelected();
}
