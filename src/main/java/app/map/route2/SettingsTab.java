/*
 * Two distinct NavTab instances, Settings and Profile, compared by identity.
 */
package app.map.route2;

public final class SettingsTab extends NavTab {

    public static final SettingsTab Settings = new SettingsTab();

    public static final SettingsTab Profile = new SettingsTab();
}
