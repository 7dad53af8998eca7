/*
 * Two SettingsAction singletons, started and stopped, compared by identity in handleAction.
 */
package app.viewmodel;

public final class UiAction
        implements SettingsAction {

    public static final UiAction started = new UiAction();

    public static final UiAction stopped = new UiAction();
}
