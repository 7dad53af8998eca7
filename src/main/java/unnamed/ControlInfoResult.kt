package unnamed

/** Result of reading the DTC control info. */
interface ControlInfoResult
