package unnamed

/** Outcome of a DFU run, as the DFU result listener reports it. */
sealed interface DfuResult
