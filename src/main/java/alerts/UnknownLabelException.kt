package alerts

/** Reported when a notification names a label the app has no string for. */
class UnknownLabelException(val label: String) : Exception(label)
