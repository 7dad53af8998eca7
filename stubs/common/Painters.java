// Stands in for Compose UI's painterResource under the invented name common.Painters.resource:
// the same as wf.z_2.o.
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class Painters {

    private Painters() {
    }

    /** painterResource(id). */
    public static Painter resource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
