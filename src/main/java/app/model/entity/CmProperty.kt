package app.model.entity

import unnamed.RangeSource

/** A property that the connected module offers, known by its identifier. */
data class CmProperty(val identifier: String) {
    constructor(info: RangeSource) : this(info.identifier)
}
