// Stands in for Compose UI graphics' RectangleShape under the shrunk name R0.H_2.a.
package R0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class H_2 {

    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private H_2() {
    }
}
