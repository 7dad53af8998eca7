/*
 * ServiceUuid built from one fixed UUID string. Equality depends only on the type, every instance
 * hashes to one constant, and toString prints Properties.
 */
package unnamed;

public final class PropertiesUuid extends ServiceUuid {
    public static final PropertiesUuid instance = new PropertiesUuid("00001554-1212-efde-1523-785feabcd123");

    public PropertiesUuid(String uuid) {
        super(uuid);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Ignores the UUID string, so any two PropertiesUuid objects are equal whatever string
        // they were built with.
        return obj instanceof PropertiesUuid;
    }

    @Override
    public final int hashCode() {
        return 2085627410;
    }

    @Override
    public final String toString() {
        return "Properties";
    }
}
