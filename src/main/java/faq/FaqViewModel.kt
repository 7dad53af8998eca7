package faq

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import settings.faq.Log2

/** The FAQ list's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class FaqViewModel(
    @JvmField val faqSource: Any?,
    @JvmField val supportPreferences: Any?,
) : ViewModel() {
    /** One-off effects for the screen's SettingsFaqNavigationHandler (an error to show, a FAQ to open). */
    val events = Channel<Log2>(Channel.BUFFERED)
}
