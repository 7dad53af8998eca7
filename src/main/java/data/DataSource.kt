package data

/** A source of data a [render.Renderer] draws from. */
open class DataSource
