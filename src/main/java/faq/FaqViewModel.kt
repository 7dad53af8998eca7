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
import settings.faq.SettingsFaqRefreshContinuation
import settings.faq.SettingsFaqState
import shared.Triplet
import user.UserDao

/**
 * The FAQ list's view model: what the view model graph (ComponentFactory) hands it (the user API,
 * the user DAO and the FAQ DAO in [faqSource]), its state, and the FAQ refresh, which runs once
 * when it is made.
 */
class FaqViewModel(
    @JvmField val faqSource: Any?,
    @JvmField val supportPreferences: Any?,
) : ViewModel() {
    /** One-off effects for the screen's SettingsFaqNavigationHandler (an error to show, a FAQ to open). */
    val events = Channel<Log2>(Channel.BUFFERED)

    /** The FAQ groups, and whether the refresh is running. */
    val state = MutableStateFlow(SettingsFaqState(faqGroups = emptyList(), isLoadingVisible = false))

    /** The FAQ refresh (TaggedHolder tag 28) over the user API, the user DAO and the FAQ DAO. */
    val repository = (faqSource as Triplet).let {
        FaqRefreshRepository(TaggedHolder(it.first as ComoduleService, it.second as UserDao, it.third as FaqDao))
    }

    init {
        viewModelScope.launch { SettingsFaqRefreshContinuation(this@FaqViewModel)() }
    }
}
