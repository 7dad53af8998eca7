/*
 * Permissions value that requests only the Android camera permission, from a list built once when
 * the class loads.
 */
package app.model;

import app.settings3.VehicleRadioSettingsKt;

import java.util.List;

public final class CameraPermission implements Permissions {
    public static final CameraPermission INSTANCE = new CameraPermission();
    public static final List permissions = VehicleRadioSettingsKt.singleItemList("android.permission.CAMERA");
    public CameraPermission() {
    }

    public final boolean equals(Object other) {
        // Any CameraPermission equals any other, which the constant hash code matches even if more
        // instances are created.
        return this == other || other instanceof CameraPermission;
    }

    public final int hashCode() {
        return 491362888;
    }

    public final String toString() {
        return "Camera";
    }

    public final List getPermissions() {
        return permissions;
    }
}
