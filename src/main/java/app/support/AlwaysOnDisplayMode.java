package app.support;

/** When the screen stays on. */
public enum AlwaysOnDisplayMode implements AlwaysOnDisplayOption {
    ALWAYS,
    ALWAYS_OFF,
    ON_WHILE_NAVIGATING
}
