/*
 * Single shared stateless Marker instance, compared by identity.
 */
package app.dashboard;

public final class NoOpMarker implements Marker {
    public static final NoOpMarker INSTANCE = new NoOpMarker();
}
