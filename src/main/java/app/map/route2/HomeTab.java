/*
 * Single shared HomeTab instance, which RouteAction sends as an event for action 4.
 */
package app.map.route2;

import app.tasks.ComposeHelpers;

public final class HomeTab extends ComposeHelpers {

    public static final HomeTab INSTANCE = new HomeTab();
}
