// Stands in for Compose UI graphics' RectangleShape under the shrunk name R0.H_2.a, and its
// Color(long) as R0.H_2.d and Color.toArgb as R0.H_2.D; f is ImageBitmap(width, height, config) and
// a(bitmap) the Canvas that draws into it.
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

    /** ImageBitmap(width, height, config): config 1 is Alpha8, any other ARGB_8888; defaults is the default mask. */
    public static f_2 f(int width, int height, int config, int defaults) {
        android.graphics.Bitmap.Config bitmapConfig =
                config == 1 ? android.graphics.Bitmap.Config.ALPHA_8 : android.graphics.Bitmap.Config.ARGB_8888;
        return new f_2(android.graphics.Bitmap.createBitmap(width, height, bitmapConfig));
    }

    /** Canvas(bitmap): a canvas that draws into the bitmap. */
    public static p_2 a(f_2 bitmap) {
        return new p_2(androidx.compose.ui.graphics.AndroidCanvas_androidKt.Canvas(new android.graphics.Canvas(bitmap.a)));
    }

    private H_2() {
    }
}
