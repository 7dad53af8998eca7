/*
 * Defines the shared CharacteristicId PROPERTY for a fixed UUID under RouteEvent.SERVICE.
 */
package unnamed;

public final class Property extends CharacteristicId {
    public static final Property PROPERTY = new Property("0000155f-1212-efde-1523-785feabcd123", RouteEvent.SERVICE);

    @Override
    public final boolean equals(Object other) {
        // Equality ignores UUID and service, so any two Property objects are equal, which matches
        // the constant hashCode.
        return this == other || (other instanceof Property);
    }

    @Override
    public final int hashCode() {
        return 1196635481;
    }

    @Override
    public final String toString() {
        return "Property";
    }

    public Property(String str, ServiceUuid serviceUuid) {
        super(str, serviceUuid);
    }
}
