/*
 * Holds the boolean preferences key, navigation_sound_enabled, under which
 * SetNavigationSoundAction stores the navigation sound flag.
 */
package app.map;

import androidx.datastore.preferences.core.Preferences;

public abstract class NavigationSoundKeys {
    
    public static final Preferences.Key<Boolean> navigationSoundKey = new Preferences.Key<>("navigation_sound_enabled");
}
