// Stands in for ZXing's QR code writer (com.google.zxing:core) under the name the code uses:
// encodes text as a QR code with one cell per module, handing on to ZXing's QRCodeWriter.
package encoding;

import barcode.EncodeException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Map;
import matrix.BitGrid;

public final class ComposeMaps {
    private ComposeMaps() {
    }

    @SuppressWarnings("unchecked")
    public static BitGrid encode(String text, Map hints) throws EncodeException {
        try {
            return new BitGrid(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, (Map<EncodeHintType, ?>) hints));
        } catch (WriterException e) {
            throw new EncodeException(e);
        }
    }
}
