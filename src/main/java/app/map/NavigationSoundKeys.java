package app.map;

public abstract class NavigationSoundKeys {
    
    /**
     * A single shared key instance, which SetNavigationSoundAction writes through.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> navigationSoundKey = new androidx.datastore.preferences.core.Preferences.Key<>("navigation_sound_enabled");
}
