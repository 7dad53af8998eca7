// Stands in for AndroidX profileinstaller's ProfileVersion (under this invented name): the ART
// profile version bytes of Android 10-11 ("010") and of Android 12-14 ("015"), each ending in 0.
package app.camera2

object SdkVersionBytes {
    @JvmField val sdk29 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '0'.code.toByte(), 0)
    @JvmField val sdk31 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '5'.code.toByte(), 0)
}
