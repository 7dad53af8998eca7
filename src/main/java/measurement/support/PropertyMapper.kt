package measurement.support

import unnamed.LinkedMapHolder
import unnamed.MagicBytesHolder

/** Maps a property write with the property and pending-property repositories the SDK component sets on it. */
class PropertyMapper {
    lateinit var propertyRepository: MagicBytesHolder
    lateinit var pendingPropertyRepository: LinkedMapHolder
}
