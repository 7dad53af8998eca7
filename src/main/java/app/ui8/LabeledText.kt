package app.ui8

/** A number as shown, with the unit it is shown in (a string resource's text). */
data class LabeledText(val value: String, val unit: String)
