/*
 * Five instances with no fields, told apart only by identity, which RouteAction sends as events to
 * the view model.
 */
package app.map.route2;

import app.tasks.ComposeHelpers;

public final class NavTabs extends ComposeHelpers {

    public static final NavTabs Default = new NavTabs();

    public static final NavTabs Alternate = new NavTabs();

    public static final NavTabs Compact = new NavTabs();

    public static final NavTabs Dark = new NavTabs();

    public static final NavTabs Light = new NavTabs();
}
