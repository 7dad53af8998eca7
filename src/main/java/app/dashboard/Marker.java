package app.dashboard;

/** Marker type of NoOpMarker and FlagHolder. */
public interface Marker {
}
