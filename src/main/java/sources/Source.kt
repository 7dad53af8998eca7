package sources

/** A source the map wraps in a [wrapping.SourceWrapper]. */
open class Source
