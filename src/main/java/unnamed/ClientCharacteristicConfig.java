/*
 * Holds the standard Bluetooth client characteristic configuration descriptor UUID as one
 * constant.
 */
package unnamed;

import java.util.UUID;

public abstract class ClientCharacteristicConfig
{
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
