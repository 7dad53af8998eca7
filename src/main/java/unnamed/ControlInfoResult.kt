package unnamed

/** Result of reading the DTC control info: ControlInfoSuccess (ControlInfoReceived), or none to read. */
sealed interface ControlInfoResult

/** The DTC control registry is not available. */
data object ControlInfoUnavailable : ControlInfoResult

typealias ControlInfoReceived = ControlInfoSuccess
