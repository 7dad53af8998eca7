package app.update2

/** State of a firmware update under way, with its progress in percent where known. */
interface UpdatingState {
    val progress: Int?
}
