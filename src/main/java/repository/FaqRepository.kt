package repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.settings.FaqDao
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** One FAQ entry as the detail screen shows it: the question as title, the answer as description. */
data class FaqItem(val title: String, val description: String)

/** The FAQ cache (the FaqEntity table) as the FAQ detail screen reads it. */
class FaqRepository(private val dao: FaqDao) {

    /**
     * The entry with [id], re-read whenever the FaqEntity table changes; emits nothing while no row
     * has that id.
     */
    fun getFaqItemFlow(id: Long): Flow<FaqItem> {
        val db = dao.database
        val callable = Callable<FaqItem?> {
            val statement = RoomSQLiteQuery.acquire("SELECT * FROM FaqEntity WHERE id = ? LIMIT 1", 1)
            statement.bindLong(1, id)
            val cursor = query(db, statement, false, null)
            try {
                val questionColumn = getColumnIndexOrThrow(cursor, "question")
                val answerColumn = getColumnIndexOrThrow(cursor, "answer")
                if (cursor.moveToFirst()) {
                    FaqItem(cursor.getString(questionColumn), cursor.getString(answerColumn))
                } else {
                    null
                }
            } finally {
                cursor.close()
                statement.release()
            }
        }
        return CoroutinesRoom.createFlow(db, false, arrayOf("FaqEntity"), callable).filterNotNull()
    }
}
