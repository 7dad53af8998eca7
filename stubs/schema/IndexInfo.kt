// Stands in for Room's TableInfo.Index (an index read back from PRAGMA index_xinfo) under the
// shrunk name `schema.IndexInfo`.
package schema

typealias IndexInfo = androidx.room.util.TableInfo.Index
