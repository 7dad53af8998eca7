// Stands in for ZXing's EncodeHintType (com.google.zxing:core) under the name the code uses; the
// hints are ZXing's own.
package barcode;

import com.google.zxing.EncodeHintType;

public final class EncodeHint {
    public static final EncodeHintType MARGIN = EncodeHintType.MARGIN;

    private EncodeHint() {
    }
}
