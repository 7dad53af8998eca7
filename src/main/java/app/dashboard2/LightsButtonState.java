package app.dashboard2;

/** The state of the dashboard's lights button. */
public interface LightsButtonState {
}
