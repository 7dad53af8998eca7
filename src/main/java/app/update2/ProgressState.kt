package app.update2

/** The progress of one update step (see BleUtils.toDescriptor). */
typealias ProgressState = UpdatingState
