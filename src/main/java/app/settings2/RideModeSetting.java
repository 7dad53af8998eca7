/*
 * Setting key type implemented by the RideMode classes.
 */
package app.settings2;

public interface RideModeSetting extends SettingKey {
}
