// Stands in for Compose UI's painterResource under the shrunk name wf.z_2.o, and the Kotlin standard
// library's Map.toMap (a copy of the map, in its order) under wf.z_2.v.
package wf;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class z_2 {

    private z_2() {
    }

    /** painterResource(id). */
    public static Painter o(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** A copy of [map], keeping its order. */
    public static <K, V> java.util.Map<K, V> v(java.util.Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
