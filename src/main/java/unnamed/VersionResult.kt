package unnamed

/** Result of reading the external versions. */
interface VersionResult
