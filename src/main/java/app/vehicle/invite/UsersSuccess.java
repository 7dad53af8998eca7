/*
 * Success result carrying a list of users. equals and hashCode delegate to the list, so two
 * results with element-wise equal lists compare equal. toString prints Success(users=[...]).
 */
package app.vehicle.invite;

import java.util.ArrayList;

public final class UsersSuccess implements RemoteResult {
    public final ArrayList users;

    public UsersSuccess(ArrayList arrayList) {
        // The list is kept by reference, so later changes to it change this result's equality and
        // hash.
        this.users = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsersSuccess)) {
            return false;
        }
        UsersSuccess usersSuccess = (UsersSuccess) obj;
        return this.users.equals(usersSuccess.users);
    }

    @Override
    public final int hashCode() {
        return this.users.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(users=" + this.users + ")";
    }
}
