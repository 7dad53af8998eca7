package app.consent.viewmodel;

/** A one-off effect of the privacy screen, such as ShowError. */
public interface ErrorEvent {
}
