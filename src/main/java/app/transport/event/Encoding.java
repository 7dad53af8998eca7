/*
 * Value type around one non-null name, with equality and hash based on that name alone.
 */
package app.transport.event;

import app.core.BuilderUtils;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // Rejects a null name here, so equals and hashCode can call name methods without a null
        // check.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Encoding) && this.name.equals(((Encoding) obj).name);
    }

    public final int hashCode() {
        // XOR with 1000003 keeps names that are equal under equals at equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return BuilderUtils.appendClose(this.name, "\"}", new StringBuilder("Encoding{name=\""));
    }
}
