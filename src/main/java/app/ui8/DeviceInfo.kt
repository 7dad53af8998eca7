package app.ui8

/** A duration as shown: its parts (hours, minutes), each a number with its unit, in order. */
data class DeviceInfo(val parts: List<LabeledText>)
