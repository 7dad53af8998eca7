/*
 * Creates one shared e_2 at class load from VerticalAnimatedVisibilityContent.INSTANCE, false and
 * a fixed int.
 */
package app.route.serialization;

import G0.e_2;

public abstract class RouteDefaults
{
    public static final e_2 defaultInsets;
    
    static {
        final VerticalAnimatedVisibilityContent get_default = VerticalAnimatedVisibilityContent.INSTANCE;
        defaultInsets = new e_2(get_default, false, -1659913905);
    }
}
