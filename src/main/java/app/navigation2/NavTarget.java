/*
 * Eight distinct stateless singletons, usable as a NavigationSource or a FollowMode. Because
 * equals is not overridden, they differ only by identity.
 */
package app.navigation2;

public final class NavTarget implements NavigationSource, FollowMode {
    public static final NavTarget first = new NavTarget();
    public static final NavTarget second = new NavTarget();
    public static final NavTarget third = new NavTarget();
    public static final NavTarget fourth = new NavTarget();
    public static final NavTarget fifth = new NavTarget();
    public static final NavTarget sixth = new NavTarget();
    public static final NavTarget seventh = new NavTarget();
    public static final NavTarget eighth = new NavTarget();
}
