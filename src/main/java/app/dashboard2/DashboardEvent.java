/*
 * Eight shared instances with no fields, of a type that is both an Event and a LightsButtonState.
 * Because equals is not overridden, they match only by identity, so each constant is told apart
 * purely by reference.
 */
package app.dashboard2;

public final class DashboardEvent implements Event, LightsButtonState {
    public static final DashboardEvent EVENT_1 = new DashboardEvent();
    public static final DashboardEvent EVENT_2 = new DashboardEvent();
    public static final DashboardEvent EVENT_3 = new DashboardEvent();
    public static final DashboardEvent EVENT_4 = new DashboardEvent();
    public static final DashboardEvent EVENT_5 = new DashboardEvent();
    public static final DashboardEvent EVENT_6 = new DashboardEvent();
    public static final DashboardEvent EVENT_7 = new DashboardEvent();
    public static final DashboardEvent EVENT_8 = new DashboardEvent();
}
