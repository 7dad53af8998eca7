/*
 * Base for the unit choices. It passes the icon, title resource and description up to RouteOption.
 */
package app.units2;

import app.navigation.routes.RouteOption;

public abstract class UnitOption extends RouteOption {

    public UnitOption(Integer icon, int titleRes, Integer description) {
        super(icon, titleRes, description);
    }
}
