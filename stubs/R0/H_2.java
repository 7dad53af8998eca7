// Stands in for Compose UI graphics' RectangleShape under the shrunk name R0.H_2.a, and its
// Color(long) as R0.H_2.d and Color.toArgb as R0.H_2.D.
package R0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class H_2 {

    public static final Shape a = RectangleShapeKt.getRectangleShape();

    /** Color(long): the packed color value. */
    public static long d(long color) {
        return androidx.compose.ui.graphics.ColorKt.Color(color);
    }

    /** Color.toArgb: the packed color value (Compose packs it as Android's color long) as an ARGB int. */
    public static int D(long color) {
        return android.graphics.Color.toArgb(color);
    }

    private H_2() {
    }
}
