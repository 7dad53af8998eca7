// Stands in for Compose UI graphics' RectangleShape under the shrunk name R0.H_2.a, and its
// Color(long) as R0.H_2.d.
package R0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class H_2 {

    public static final Shape a = RectangleShapeKt.getRectangleShape();

    /** Color(long): the packed color value. */
    public static long d(long color) {
        return androidx.compose.ui.graphics.ColorKt.Color(color);
    }

    private H_2() {
    }
}
