package app.dashboard2;

/** A one-off action of the dashboard screen (navigation, errors). */
public interface Action {
}
