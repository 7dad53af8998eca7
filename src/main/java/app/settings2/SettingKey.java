/*
 * Contract for anything that names a setting by a string key.
 */
package app.settings2;

public interface SettingKey {
    String getKey();
}
