package app.consent.ui;

/** A one-off effect of the consent screen: NoOpHandler or ShowError. */
public interface EffectEvent {
}
