/*
 * Permissions value for posting notifications, whose list depends on the device's API level and is
 * fixed when the class loads.
 */
package app.model;

import android.os.Build;

import app.settings3.VehicleRadioSettingsKt;
import wf.EmptyList;

import java.util.List;

public final class NotificationPermission implements Permissions {
    public static final NotificationPermission INSTANCE = new NotificationPermission();
    public static final List permissions;

    static {
        // The notification permission only exists at runtime from API 33 on.
        boolean required;
        // Example: on API 32 getPermissions returns an empty list, so callers request nothing; on
        // API 33 and up it holds the single POST_NOTIFICATIONS entry.
        if (Build.VERSION.SDK_INT >= 33) {
            required = true;
        } else {
            required = false;
        }
        if (required) {
            permissions = VehicleRadioSettingsKt.singleItemList("android.permission.POST_NOTIFICATIONS");
        } else {
            permissions = EmptyList.INSTANCE;
        }
    }

    public final boolean equals(Object other) {
        // Any two NotificationPermission objects are equal, consistent with the fixed hash code.
        return this == other || other instanceof NotificationPermission;
    }

    public final int hashCode() {
        return -1231028123;
    }

    public final String toString() {
        return "Notifications";
    }

    public final List getPermissions() {
        return permissions;
    }
}
