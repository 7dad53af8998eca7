/*
 * A TransitionOptions subclass that only passes its string to the parent. It also offers two
 * static factories for timing Values.
 */
package app.flow2;

import com.mapbox.bindgen.Value;

import java.util.HashMap;

public final class TransitionOptions2 extends TransitionOptions {
    public TransitionOptions2(String str) {
        super(str);
    }

    /**
     * Builds a map with delay 0 and duration 0. A new map is made on each call, so no caller
     * shares an instance.
     */
    public static Value defaultAnimation() {
        HashMap<String, Value> hashMap = new HashMap<>();
        hashMap.put("delay", new Value(0L));
        hashMap.put("duration", new Value(0L));
        return new Value(hashMap);
    }

    /**
     * Has the same content as defaultAnimation, and also builds a new Value on each call.
     */
    public static Value defaultTransition() {
        HashMap<String, Value> hashMap = new HashMap<>();
        hashMap.put("delay", new Value(0L));
        hashMap.put("duration", new Value(0L));
        return new Value(hashMap);
    }
}
