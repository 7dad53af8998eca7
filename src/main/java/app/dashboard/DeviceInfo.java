package app.dashboard;

/** A device reading such as Tracker. */
public interface DeviceInfo {
}
