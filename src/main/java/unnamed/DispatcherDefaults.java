/*
 * Holds one shared value, created once at class load by cg.e_2.a.
 */
package unnamed;

public abstract class DispatcherDefaults
{
    public static final cg.d_2 DEFAULT_DISPATCHER = cg.e_2.a();
}
