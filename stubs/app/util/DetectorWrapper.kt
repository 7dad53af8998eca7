// Stands in for ML Kit's detector base (no ML Kit on the class path) under the name
// app.util.DetectorWrapper, as the DAO callables' kind 1 (app.tasks.BackgroundTask) runs it: the
// detector it delegates to, which reads one image.
package app.util

import errors.ImageFormatException
import image.ImageProxy

open class DetectorWrapper(@JvmField val delegate: ImageDetector) {
    fun interface ImageDetector {
        @Throws(ImageFormatException::class)
        fun detect(image: ImageProxy): Any?
    }
}
