package unnamed

/**
 * The kind of update an [OngoingStatus] reports, under the name it gives it: the update type
 * ([UpdateProgress]), as [OngoingUpdate] carries it. A reading: no file shows more.
 */
typealias Listener = UpdateProgress
