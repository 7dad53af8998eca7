// Stands in for a shrunk wrapper around a source.
package wrapping

import sources.Source

class SourceWrapper(@JvmField val source: Source)
