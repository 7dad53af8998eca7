/*
 * Holds one shared IdleState value, a FirmwareUpdateResult with no data.
 */
package app.firmware2;

public final class IdleState implements FirmwareUpdateResult {

    public static final IdleState INSTANCE;

    static {

        INSTANCE = new IdleState();
    }
}
