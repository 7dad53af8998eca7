package app.mapstyle

import com.google.gson.JsonObject

/** A layer's paint and layout properties, kept as the JSON object the style takes. */
class LayerProperties(@JvmField val json: Any = JsonObject())
