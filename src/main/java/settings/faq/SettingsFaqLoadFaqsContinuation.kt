/*
 * Watches the FaqEntity table through Room and passes each query result to FaqsCollector for the
 * view model.
 */
package settings.faq

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.settings.FaqDao
import app.settings.FaqQueryCallable
import app.tasks.BranchCollector
import kotlinx.coroutines.flow.collectLatest

class SettingsFaqLoadFaqsContinuation(private val viewModel: SettingsFaqViewModel) {
    public suspend operator fun invoke() {
        val faqDao = viewModel.database.third as FaqDao
        // The query takes no bind arguments, so the count is 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM FaqEntity", 0)
        val tableNames = arrayOf("FaqEntity")
        val callable = FaqQueryCallable(faqDao, query, 0)
        // Re-emits whenever the FaqEntity table changes
        val faqs = CoroutinesRoom.createFlow(faqDao.database, false, tableNames, callable)
        // With collectLatest, a new emission cancels FaqsCollector's work on the previous one if
        // that work is still running.
        BranchCollector(faqs, 6).collectLatest(FaqsCollector(viewModel))
    }
}
