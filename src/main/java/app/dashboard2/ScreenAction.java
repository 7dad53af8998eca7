/*
 * Four shared Action instances with no fields, distinguished only by identity because equals is
 * not overridden.
 */
package app.dashboard2;

public final class ScreenAction implements Action {
    public static final ScreenAction FIRST = new ScreenAction();
    public static final ScreenAction SECOND = new ScreenAction();
    public static final ScreenAction THIRD = new ScreenAction();
    public static final ScreenAction FOURTH = new ScreenAction();
}
