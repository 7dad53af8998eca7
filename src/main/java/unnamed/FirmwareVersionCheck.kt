package unnamed

/** The update check's version step over its own characteristic writer. */
class FirmwareVersionCheck(@JvmField val writer: CharacteristicWriter)
