/*
 * Holds one shared identifier built from a UUID string and SecurityUuid.instance; equality treats
 * any two Auth instances as equal, and the hash is constant.
 */
package unnamed;

public final class Auth extends IdentifiedEntity
{
    public static final Auth AUTH = new Auth("00002558-1212-efde-1523-785feabcd123", SecurityUuid.instance);

    public Auth(String uuid, ServiceUuid service) {
        super(uuid, service);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Auth);
    }

    @Override
    public int hashCode() {
        return 921933612;
    }

    @Override
    public String toString() {
        return "Auth";
    }
}
