package sdkerrors

import m4.CrashlyticsEvent

/** Reported when a stored property info fails to parse. */
class PropertyParseException : Exception()

/** Reported when a registry group's request failed while caching properties. */
class RegistryException(val registry: String, val code: Int) : CrashlyticsEvent(registry)
