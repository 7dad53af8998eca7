// Stands in for ZXing's WriterException (com.google.zxing:core) under the name the code uses:
// encoding a barcode failed.
package barcode;

public class EncodeException extends Exception {
    public EncodeException(Throwable cause) {
        super(cause);
    }
}
