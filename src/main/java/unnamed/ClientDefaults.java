/*
 * Holds one shared Failure, built once at class load from ErrorCode 1.
 */
package unnamed;

import ble.ErrorCode;
import app.ble.Failure;

public abstract class ClientDefaults
{
    public static final Failure DEFAULT_CLIENT;

    static {
        ErrorCode code = new ErrorCode(1);
        DEFAULT_CLIENT = new Failure(code);
    }
}
