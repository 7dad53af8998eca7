/*
 * Setting key type held as the chosen value of a WheelSizeSetting.
 */
package app.settings2;

public interface OdoThreshold extends SettingKey {
}
