// Stands in for a shrunk Kotlin standard-library helper under the name the code uses: mapOf
// hands on to kotlin.collections.MapsKt; and for Compose UI's painterResource in its lowered form
// (painterResource(id, changed, composer)), as common.Painters.resource.
package util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PainterResources {
    private PainterResources() {
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** painterResource(id). */
    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
