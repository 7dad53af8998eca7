/*
 * Immutable value holding a user id, with a null id meaning no user.
 */
package app.auth.user;

import app.core.BuilderUtils;

public final class AuthUser {
    /**
     * Shared instance for the signed-out case; any AuthUser with a null uid equals it.
     */
    public static final AuthUser EMPTY_USER = new AuthUser(null);
    public final String uid;

    public AuthUser(String uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AuthUser.class != obj.getClass()) {
            return false;
        }
        String otherUid = ((AuthUser) obj).uid;
        String ownUid = this.uid;
        // Null-safe compare: two null uids are equal, and a null and a non-null uid are not.
        return ownUid != null ? ownUid.equals(otherUid) : otherUid == null;
    }

    @Override
    public final int hashCode() {
        String uid = this.uid;
        if (uid != null) {
            return uid.hashCode();
        }
        // A null uid hashes to 0, which keeps hashCode consistent with equals treating all null
        // uids as equal.
        return 0;
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendClose(uid, ")", new StringBuilder("User(uid:"));
    }
}
