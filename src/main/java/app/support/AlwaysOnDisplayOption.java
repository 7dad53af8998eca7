package app.support;

/** The always-on display setting as the settings rows hold it; see AlwaysOnDisplayMode. */
public interface AlwaysOnDisplayOption {
}
