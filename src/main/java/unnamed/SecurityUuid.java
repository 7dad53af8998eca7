/*
 * ServiceUuid built from one fixed UUID string. Any two SecurityUuid objects are equal, share one
 * constant hash and print as Security; PublicKeyUuid uses its instance as a service.
 */
package unnamed;

public final class SecurityUuid extends ServiceUuid {
    public static final SecurityUuid instance = new SecurityUuid("00002554-1212-efde-1523-785feabcd123");

    public SecurityUuid(String uuid) {
        super(uuid);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SecurityUuid;
    }

    @Override
    public final int hashCode() {
        return -1756120097;
    }

    @Override
    public final String toString() {
        return "Security";
    }
}
