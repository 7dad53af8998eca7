/*
 * TransferMarker holding one uuid; equal uuids make equal data instances.
 */
package unnamed

data class MissingCharacteristics(
    val uuid: String
) : TransferMarker
