package render

import data.DataSource

/** Draws what [source] holds; [mode] selects how. */
class Renderer(@JvmField val source: DataSource, @JvmField val mode: Int)
