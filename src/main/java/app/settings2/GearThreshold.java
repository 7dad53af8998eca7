/*
 * Setting key type held as the chosen value of a GearRatioSetting.
 */
package app.settings2;

public interface GearThreshold extends SettingKey {
}
