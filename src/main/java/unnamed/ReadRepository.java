/*
 * Holds one value named channel, built per instance by Qf.l_2.f(-1, 0, 6).
 */
package unnamed;

public final class ReadRepository
{
    public final Vf.f_2 channel = Qf.l_2.f(-1, 0, 6);
}
