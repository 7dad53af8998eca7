/*
 * An immutable holder of four corner values, plus a shared constant with size zero.
 */
package app.ui.button;

public final class ShapeCornerSet {
    public static final T9.a_2 ZERO_CORNER_SIZE = new T9.a_2(0.0F);

    public final T9.c_2 bottomLeft;
    public final T9.c_2 bottomRight;
    public final T9.c_2 topLeft;
    public final T9.c_2 topRight;


    /**
     * The argument order is top-left, top-right, bottom-left, bottom-right, which differs from the
     * field order above.
     */
    public ShapeCornerSet(T9.c_2 topLeft, T9.c_2 topRight, T9.c_2 bottomLeft, T9.c_2 bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
    }


}
