/*
 * Grants BLUETOOTH_CONNECT on API level 31 and above, otherwise the older BLUETOOTH permission.
 */
package unnamed;

import android.os.Build;

public abstract class BluetoothPermissions {
   public static final String BLUETOOTH_PERMISSION = Build.VERSION.SDK_INT >= 31 ? "android.permission.BLUETOOTH_CONNECT" : "android.permission.BLUETOOTH";
}
