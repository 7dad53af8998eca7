/*
 * Singleton identifier that pairs a fixed UUID string with RouteEvent.CHANNEL_KIND. equals accepts
 * any RegistryChangesUuid whatever its uuid or kind, which matches the constant hashCode.
 */
package unnamed;

public final class RegistryChangesUuid extends IdentifiedEntity {
    public static final RegistryChangesUuid INSTANCE = new RegistryChangesUuid("0000155e-1212-efde-1523-785feabcd123", RouteEvent.CHANNEL_KIND);

    public RegistryChangesUuid(String uuid, ChannelKind kind) {
        super(uuid, kind);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RegistryChangesUuid);
    }

    @Override
    public final int hashCode() {
        return 640640962;
    }

    @Override
    public final String toString() {
        return "RegistryChanges";
    }
}
