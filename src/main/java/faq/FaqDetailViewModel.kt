/*
 * Holds the title and description of one FAQ entry for a detail screen. It starts with empty
 * strings and replaces both each time the repository flow for the route's id emits.
 */
package faq

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import repository.FaqRepository

class FaqDetailViewModel(
    private val repository: FaqRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val mutableState = MutableStateFlow(
        SettingsFaqDetailState(
            faqTitle = "",
            faqDescription = ""
        )
    )
    val state = mutableState

    /**
     * The route is decoded from the navigation arguments. It is declared before init, so it is
     * already set when init reads route.id.
     */
    private val route = savedStateHandle.toRoute<AppRoute.Settings.Faq.Detail>()

    init {
        viewModelScope.launch {
            // collectLatest drops work on an older item when a newer one arrives, and it keeps
            // collecting until viewModelScope is cancelled.
            repository.getFaqItemFlow(route.id).collectLatest {
                mutableState.value = SettingsFaqDetailState(
                    faqTitle = it.title,
                    faqDescription = it.description
                )
            }
        }
    }
}
