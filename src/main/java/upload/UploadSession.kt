package upload

/** A running upload; its progress goes to [queue]. */
class UploadSession(@JvmField val queue: Any)
