/*
 * IdentifiedEntity built from one fixed UUID string plus SecurityUuid.instance as its service. Any
 * two PublicKeyUuid objects are equal, share one constant hash and print as PublicKey.
 */
package unnamed;

public final class PublicKeyUuid extends IdentifiedEntity {
    public static final PublicKeyUuid instance = new PublicKeyUuid("00002556-1212-efde-1523-785feabcd123", SecurityUuid.instance);

    public PublicKeyUuid(String uuid, ServiceUuid service) {
        super(uuid, service);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PublicKeyUuid;
    }

    @Override
    public final int hashCode() {
        return 610502706;
    }

    @Override
    public final String toString() {
        return "PublicKey";
    }
}
