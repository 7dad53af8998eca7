/*
 * Permission result that carries the list of missing permissions; equality and hash follow the
 * list's contents, and toString prints it as Missing(...).
 */
package unnamed;

import java.util.ArrayList;

public final class MissingPermissions implements PermissionResult
{
    public final ArrayList missingPermissions;

    public MissingPermissions(ArrayList missingPermissions) {
        // Stores the given list itself, so later changes to that list alter equality and hash.
        this.missingPermissions = missingPermissions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MissingPermissions)) return false;
        MissingPermissions other = (MissingPermissions) obj;
        if (!this.missingPermissions.equals(other.missingPermissions)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.missingPermissions.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Missing(missingPermissions=" + this.missingPermissions + ")";
    }
}
