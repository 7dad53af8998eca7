package Q5

/** The map info state (when the vehicle last moved, whether it is BLE-connected) under its shrunk name. */
typealias e_2 = map.MapInfoState
