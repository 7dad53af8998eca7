/*
 * Characteristic id for one UUID string under PropertiesUuid.instance; every WriteProperty equals
 * every other, hashes to one constant and prints as WriteProperty.
 */
package unnamed;

public final class WriteProperty extends CharacteristicId
{
    public static final WriteProperty WRITE_PROPERTY = new WriteProperty("00001564-1212-efde-1523-785feabcd123", PropertiesUuid.instance);

    public WriteProperty(String uuid, ServiceUuid service) {
        super(uuid, service);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof WriteProperty);
    }

    @Override
    public int hashCode() {
        return -164035120;
    }

    @Override
    public String toString() {
        return "WriteProperty";
    }
}
