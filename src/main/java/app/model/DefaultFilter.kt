package app.model

/** The default filter a LocationResolver is built with. */
object DefaultFilter
