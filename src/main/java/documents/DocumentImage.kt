package documents

import android.graphics.Bitmap

/** A captured picture of a document. */
class DocumentImage(val bitmap: Bitmap)
