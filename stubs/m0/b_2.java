// Stands in for kotlin.ResultKt.throwOnFailure under the shrunk name m0.b_2.h0: a coroutine's
// invokeSuspend throws the exception that the result it resumed with carries. c0 is the navigation
// SDK's isLegWaypoint: a regular or server-added charging waypoint ends a leg, a silent or
// user-added charging one does not.
package m0;

public final class b_2 {
    private b_2() {
    }

    public static void h0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean c0(com.mapbox.navigation.base.internal.route.Waypoint waypoint) {
        switch (waypoint.type) {
            case REGULAR:
            case EV_CHARGING_SERVER:
                return true;
            default:
                return false;
        }
    }
}
