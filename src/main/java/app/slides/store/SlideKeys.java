/*
 * Holds the preferences key, "seen_slides", for the string set that MarkSlideSeenLambda updates.
 */
package app.slides.store;

import androidx.datastore.preferences.core.Preferences;

public abstract class SlideKeys {
    public static final Preferences.Key<java.util.Set<String>> seenSlidesKey = new Preferences.Key<>("seen_slides");
}
