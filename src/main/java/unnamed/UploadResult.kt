package unnamed

/** Outcome of uploading a firmware image. */
interface UploadResult
