/*
 * Provides the shared tag instance for the firmware update error shown event, at index 0; equals,
 * hashCode and toString ignore the wrapped value.
 */
package app.analytics;

public final class FirmwareUpdateErrorShown extends TaggedValue {

    public static final FirmwareUpdateErrorShown ERROR = new FirmwareUpdateErrorShown("firmware_update_error_shown", 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirmwareUpdateErrorShown)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1208245607;
    }

    @Override
    public final String toString() {
        // Returns the short name only, not the event string given to the superclass.
        return "Error";
    }

    public FirmwareUpdateErrorShown(String value, int index) {
        super(value, index);
    }
}
