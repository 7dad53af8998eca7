// Stands in for Material Components' CornerSize under its shrunk name T9.c_2: the size of one
// corner of a shape within the given bounds.
package T9;

public interface c_2 extends com.google.android.material.shape.CornerSize {
}
