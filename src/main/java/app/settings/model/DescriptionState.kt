package app.settings.model

/** What the settings description screen shows: a text and the details under it. */
data class DescriptionState(val text: String, val details: String)
