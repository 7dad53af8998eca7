// Stands in for two classes the shrinker merged under the name I0.z_2: the navigation SDK's voice
// player audio focus delegate (audio.AudioFocusState; the (audio manager, attributes) constructor,
// e its focus request) and Guava's ImmutableMap.Builder (the (expected size) constructor; r is put,
// f builds the map), with which the generated activity component lists its view-model keys.
package I0;

import android.media.AudioFocusRequest;
import java.util.LinkedHashMap;
import java.util.Map;

public class z_2 extends audio.AudioFocusState {
    private final Map<Object, Object> entries;

    public z_2(Object audioManager, Object listener) {
        super(audioManager, listener);
        this.entries = null;
    }

    public z_2(int expectedSize) {
        super(null, null);
        this.entries = new LinkedHashMap<>(expectedSize);
    }

    /** A transient, ducking focus request for audio played with the player's attributes. */
    public static AudioFocusRequest e(int attributes, voice.CaptureSessionHolder listener) {
        return audio.AudioFocusState.buildFocusRequest(attributes, listener);
    }

    /** Puts [key] to [value] (ImmutableMap.Builder.put); a later value for the same key wins. */
    public z_2 r(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    /** The map built from the entries put so far (ImmutableMap.Builder.build). */
    public ca.v_2 f() {
        return new ca.v_2(entries);
    }
}
