/*
 * Base for the display-mode options. It stores the mode and passes the label resource to Route,
 * but does not keep the selected argument.
 */
package app.settings.mode;

import app.navigation.routes.Route;

import app.support.AlwaysOnDisplayOption;

public abstract class SelectionOption extends Route {
    public final AlwaysOnDisplayOption mode;

    public SelectionOption(AlwaysOnDisplayOption mode, int labelRes, boolean selected) {
        super(null, labelRes, null);
        this.mode = mode;
    }
}
