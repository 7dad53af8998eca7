/*
 * Stateless ConsentEvent singleton, and dispatch compares each event against INSTANCE to decide
 * whether to launch the EffectCollector.
 */
package app.consent.ui;

public final class NoOpAction implements ConsentEvent {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
