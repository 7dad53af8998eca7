/*
 * Marker AssistState for the unlocked case, exposed as one shared INSTANCE.
 */
package app.dashboard;

public final class UnlockedState implements AssistState {
    public static final UnlockedState INSTANCE = new UnlockedState();
}
