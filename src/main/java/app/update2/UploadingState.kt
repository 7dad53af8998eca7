package app.update2

/** An update step under way: uploading, with its progress in percent. */
data class UploadingState(override val progress: Int?) : UpdatingState
