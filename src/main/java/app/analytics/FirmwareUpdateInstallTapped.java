/*
 * Provides the shared START tag for the firmware install tap event, at index 0; instances are
 * equal by class alone, so the value and index never affect comparisons.
 */
package app.analytics;

public final class FirmwareUpdateInstallTapped extends TaggedValue {

    public static final FirmwareUpdateInstallTapped START = new FirmwareUpdateInstallTapped("firmware_update_info_install_tapped", 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirmwareUpdateInstallTapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1195272973;
    }

    @Override
    public final String toString() {
        // Prints the constant's name rather than its event string.
        return "Start";
    }

    public FirmwareUpdateInstallTapped(String value, int index) {
        super(value, index);
    }
}
