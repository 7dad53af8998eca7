package faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ComoduleService
import app.collections.TaggedHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import settings.faq.FaqRefreshRepository
import settings.faq.Log2
import settings.faq.SettingsFaqLoadFaqsContinuation
import settings.faq.SettingsFaqRefreshContinuation
import settings.faq.SettingsFaqState
import shared.Triplet
import user.UserDao

/**
 * The FAQ list's view model: what the view model graph (ComponentFactory) hands it (the user API,
 * the user DAO and the FAQ DAO in [faqSource]), its state, the FAQ list's load and the FAQ refresh, which
 * start when it is made.
 */
class FaqViewModel(
    @JvmField val faqSource: Any?,
    @JvmField val supportPreferences: Any?,
) : ViewModel() {
    /** One-off effects for the screen's SettingsFaqNavigationHandler (an error to show, a FAQ to open). */
    val events = Channel<Log2>(Channel.BUFFERED)

    /** The FAQ groups, and whether the refresh is running. */
    val state = MutableStateFlow(SettingsFaqState(faqGroups = emptyList(), isLoadingVisible = false))

    /** The FAQ refresh's holder (TaggedHolder tag 28): the user API, the user DAO and, as third, the FAQ DAO. */
    val database = (faqSource as Triplet).let {
        TaggedHolder(it.first as ComoduleService, it.second as UserDao, it.third as FaqDao)
    }

    /** The FAQ refresh over [database]. */
    val repository = FaqRefreshRepository(database)

    init {
        // The FAQ list follows the FaqEntity table, which the refresh writes.
        viewModelScope.launch { SettingsFaqLoadFaqsContinuation(this@FaqViewModel)() }
        viewModelScope.launch { SettingsFaqRefreshContinuation(this@FaqViewModel)() }
    }
}
