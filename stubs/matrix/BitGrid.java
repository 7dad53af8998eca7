// Stands in for ZXing's BitMatrix (com.google.zxing:core) under the name the code uses: the
// cells of an encoded barcode, read through ZXing's matrix.
package matrix;

import com.google.zxing.common.BitMatrix;

public final class BitGrid {
    public final int width;
    public final int height;
    private final BitMatrix matrix;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
