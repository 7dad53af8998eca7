/*
 * A lookup table from RouteStatus ordinal to a switch case number. Ordinal 0 maps to 1, ordinal 1
 * maps to 2, and any other ordinal stays 0.
 */
package app.flow2;

import routes.RouteStatus;

public abstract class RouteStatusMap {
    // Maps RouteStatus ordinals to switch case labels.
    public static final int[] $SwitchMap$routes$RouteStatus;

    static {
        int[] iArr = new int[RouteStatus.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$routes$RouteStatus = iArr;
    }
}
