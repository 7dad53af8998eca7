/*
 * Packs one turn instruction (turn, distance, optional exit) into the byte fields of a BlePacket.
 */
package navigation

/**
 * Distance is sent big-endian in four bytes, so 300 becomes 0,0,1,44. The turn keeps only its low
 * two bytes. A null exit is sent as 0, the same as exit 0.
 */
data class Navigating(val turnDegrees: Int, val distanceMeters: Int, val exitNumber: Int?) :
    BlePacket(
        listOf(
            (distanceMeters shr 24).toByte(),
            (distanceMeters shr 16).toByte(),
            (distanceMeters shr 8).toByte(),
            distanceMeters.toByte(),
        ),
        listOf(
            (turnDegrees shr 8).toByte(),
            turnDegrees.toByte(),
        ),
        exitNumber?.toByte() ?: 0,
        1,
    ) {
    /**
     * Combines exit (null counts as 0), turn and distance, multiplying by 31 between steps.
     */
    override fun hashCode(): Int {
        var result = exitNumber?.hashCode() ?: 0
        result = result * 31 + turnDegrees.hashCode()
        return result * 31 + distanceMeters.hashCode()
    }

    override fun toString(): String =
        "Navigating(exitNumber=$exitNumber, turnDegrees=$turnDegrees, distanceMeters=$distanceMeters)"
}
