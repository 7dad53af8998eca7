package app.consent.ui;

/** An event the consent screen sends to ConsentViewModel.dispatch. */
public interface ConsentEvent {
}
