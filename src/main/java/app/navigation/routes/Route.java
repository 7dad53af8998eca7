package app.navigation.routes;

/**
 * The same settings row as RouteOption, under the name the display-mode rows use; they report
 * the selected flag through getSelected.
 */
public abstract class Route extends RouteOption {
    public Route(Integer icon, int titleRes, Integer description) {
        super(icon, titleRes, description);
    }

    public abstract boolean getSelected();

    @Override
    public boolean isSelected() {
        return getSelected();
    }
}
