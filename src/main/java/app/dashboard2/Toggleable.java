/*
 * Implemented by Active and Inactive: a LightsButtonState that exposes an enabled flag.
 */
package app.dashboard2;

public interface Toggleable extends LightsButtonState {
    boolean isEnabled();
}
