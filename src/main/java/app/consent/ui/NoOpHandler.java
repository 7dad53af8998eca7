/*
 * Stateless EffectEvent singleton, with INSTANCE as its single shared value.
 */
package app.consent.ui;

public final class NoOpHandler implements EffectEvent {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
