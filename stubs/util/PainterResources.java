// Stands in for a shrunk Kotlin standard-library helper under the name the code uses: mapOf
// hands on to kotlin.collections.MapsKt.
package util;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PainterResources {
    private PainterResources() {
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
