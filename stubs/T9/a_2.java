// Stands in for Material Components' AbsoluteCornerSize under its shrunk name T9.a_2: a corner
// of a fixed size, whatever the bounds.
package T9;

import android.graphics.RectF;

public final class a_2 implements c_2 {
    private final float size;

    public a_2(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
