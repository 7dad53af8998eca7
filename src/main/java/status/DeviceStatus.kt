package status

/**
 * The device state UiHelpers.stringForState names by its ordinal (its four states, in order, take
 * its four strings). The enum of those states implements this; nothing in the tree names them.
 */
interface DeviceStatus {
    val ordinal: Int
}
