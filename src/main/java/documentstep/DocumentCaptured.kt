package documentstep

import documents.DocumentImage

/** A document picture was taken; sent to the navigation handler. */
data class DocumentCaptured(val image: DocumentImage)
