// Stands in for Room's TableInfo.ForeignKeyWithSequence (one row of PRAGMA foreign_key_list) under
// the shrunk name `schema.ForeignKeySequence`; the order is Room's own.
package schema

import androidx.room.util.TableInfo

class ForeignKeySequence(val from: String, val id: Int, val sequence: Int, val to: String) :
    Comparable<ForeignKeySequence> {
    private val row = TableInfo.ForeignKeyWithSequence(id, sequence, from, to)

    override fun compareTo(other: ForeignKeySequence): Int = row.compareTo(other.row)
}
