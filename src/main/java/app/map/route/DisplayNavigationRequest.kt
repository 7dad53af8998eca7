package app.map.route

import properties.PlainPropertyValue

/** The bytes of a navigation packet written to the vehicle's display property (DisplayNavigationUpdater). */
class DisplayNavigationRequest(override val data: List<Byte>) : PlainPropertyValue
