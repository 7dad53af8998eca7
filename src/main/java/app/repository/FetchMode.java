/*
 * Two stateless FetchPolicy instances, cached and network, told apart only by identity.
 */
package app.repository;

public final class FetchMode
        implements FetchPolicy {

    public static final FetchMode cached = new FetchMode();

    public static final FetchMode network = new FetchMode();
}
