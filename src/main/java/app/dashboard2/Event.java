package app.dashboard2;

/** An event the dashboard screen sends to its view model. */
public interface Event {
}
