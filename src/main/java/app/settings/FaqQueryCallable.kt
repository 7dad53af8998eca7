package app.settings

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Room's callable over the FaqEntity table: kind 0 returns every row as a list, any other kind the
 * first row, or null when there are no rows.
 */
class FaqQueryCallable(
    @JvmField val dao: FaqDao,
    @JvmField val query: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = query(dao.database, query, false, null)
        try {
            val idColumn = getColumnIndexOrThrow(cursor, "id")
            val questionColumn = getColumnIndexOrThrow(cursor, "question")
            val answerColumn = getColumnIndexOrThrow(cursor, "answer")
            val groupTitleColumn = getColumnIndexOrThrow(cursor, "groupTitle")
            // Reads one FaqEntity from the cursor's current row.
            val readRow = {
                FaqEntity(
                    cursor.getLong(idColumn),
                    cursor.getString(questionColumn),
                    cursor.getString(answerColumn),
                    cursor.getString(groupTitleColumn),
                )
            }
            return when (kind) {
                0 -> {
                    val rows = ArrayList<FaqEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        rows.add(readRow())
                    }
                    rows
                }
                else -> if (cursor.moveToFirst()) readRow() else null
            }
        } finally {
            cursor.close()
        }
    }
}
