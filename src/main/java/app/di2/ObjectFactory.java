/*
 * Provider whose get returns a new ef.g_2 on every call; no instance is cached.
 */
package app.di2;

public final class ObjectFactory
        implements if_.e_2 {

    @Override
    public final Object get() {
        return new ef.g_2();
    }
}
