/*
 * Provides the shared SUCCESS tag for the continue tap after a firmware update succeeds, at index
 * 0, with class-based equality and a fixed hash code.
 */
package app.analytics;

public final class FirmwareUpdateSuccessContinueTapped extends TaggedValue {

    public static final FirmwareUpdateSuccessContinueTapped SUCCESS = new FirmwareUpdateSuccessContinueTapped("firmware_update_success_continue_tapped", 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any other object of this class counts as equal, whatever value it was built with.
        if (!(other instanceof FirmwareUpdateSuccessContinueTapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1871040428;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    public FirmwareUpdateSuccessContinueTapped(String value, int index) {
        super(value, index);
    }
}
