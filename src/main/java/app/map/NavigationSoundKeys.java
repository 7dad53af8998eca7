package app.map;

public abstract class NavigationSoundKeys {
    
    /**
     * A single shared key instance, which SetNavigationSoundAction writes through.
     */
    public static final z2.f_2 navigationSoundKey = new z2.f_2("navigation_sound_enabled");
}
