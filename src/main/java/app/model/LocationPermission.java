/*
 * Permissions value asking for coarse and fine location together, as one list built when the class
 * loads.
 */
package app.model;

import wf.m_2;

import java.util.List;

public final class LocationPermission implements Permissions {
    public static final LocationPermission INSTANCE = new LocationPermission();
    public static final List permissions = m_2.C(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});

    public final boolean equals(Object other) {
        // Equality is by type alone, so every LocationPermission is interchangeable and fits the
        // constant hash code.
        return this == other || other instanceof LocationPermission;
    }

    public final int hashCode() {
        return 1803958808;
    }

    public final String toString() {
        return "Location";
    }

    public final List getPermissions() {
        return permissions;
    }
}
