/*
 * OwnerType variant carrying a count of sub-users, compared and hashed by that count alone.
 */
package app.model;

import dispatch.TrackerFormatter;

public final class Owner implements OwnerType {
    public final int subUsersCount;

    public Owner(int subUsersCount) {
        this.subUsersCount = subUsersCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Owner)) {
            return false;
        }
        // Identity plays no part: two separate Owner objects with a count of 2 are equal.
        return this.subUsersCount == ((Owner) obj).subUsersCount;
    }

    public final int hashCode() {
        return Integer.hashCode(this.subUsersCount);
    }

    public final String toString() {
        return TrackerFormatter.format(new StringBuilder("Owner(subUsersCount="), this.subUsersCount, ")");
    }
}
