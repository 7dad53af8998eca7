package settings.faq

import app.collections.TaggedHolder
import app.session.ApiError
import app.session.ShareResult

/**
 * The FAQ cache's refresh as the FAQ screen calls it: [faqSync] (TaggedHolder tag 28) fetches the
 * signed-in user's FAQs and stores them in the FaqEntity table.
 */
class FaqRefreshRepository(private val faqSync: TaggedHolder) {
    /** Success, or the ApiError (no signed-in user, or the request's failure). */
    @Suppress("UNCHECKED_CAST")
    suspend fun refresh(): ShareResult<Unit, ApiError> = faqSync.runSuspend() as ShareResult<Unit, ApiError>
}
