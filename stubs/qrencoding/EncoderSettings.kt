// Stands in for the QR minimal encoder's input (ZXing's MinimalEncoder, package-private there): the text, the
// charsets its ECI indexes name, GS1 and the error correction level.
package qrencoding

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.nio.charset.Charset

class EncoderSettings(
    @JvmField val text: String,
    @JvmField val charsets: List<Charset>,
    @JvmField val gs1: Boolean,
    @JvmField val errorCorrection: ErrorCorrectionLevel,
)
