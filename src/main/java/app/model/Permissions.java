/*
 * Common shape for permission groups, each exposing the Android permission strings it needs.
 */
package app.model;

import java.util.List;

public interface Permissions {
    List getPermissions();
}
