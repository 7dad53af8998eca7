// Stands in for nothing of its own: ZXing's QR mode and version under the names the merged task holder uses.
package qrmodes

typealias QrMode = com.google.zxing.qrcode.decoder.Mode

typealias QrVersion = com.google.zxing.qrcode.decoder.Version
