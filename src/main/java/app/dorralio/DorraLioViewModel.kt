/*
 * Loads the slides for the route's type once, when the view model is created, and exposes them
 * through uiState. If the loader returns null, it emits Finished on the navigation channel
 * instead.
 */
package app.dorralio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.route.serialization.slidesTypeNavType
import slides.Slide
import slides.SlidesCacheDrainer

class DorraLioViewModel(
    private val getSlidesUseCase: SlidesCacheDrainer,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Decodes the route arguments. slidesTypeNavType is in the type map so the route's type field
     * can be read.
     */
    private val route: AppRoute.DorraLio = savedStateHandle.toRoute(
        typeMap = mapOf(slidesTypeNavType),
    )

    /**
     * Internal so that ObserveSlidesContinuation can also send Finished. With default capacity,
     * each send suspends until a collector takes the event.
     */
    internal val navigationChannel = Channel<DorraLioNavigation>()
    val navigationEvents = navigationChannel.receiveAsFlow()

    private var slides: List<Slide> = emptyList()

    private val state = MutableStateFlow(
        DorraLioState(
            selectedSlide = 0,
            slides = slides,
            isNextVisible = true,
        )
    )
    val uiState: StateFlow<DorraLioState> = state

    init {
        viewModelScope.launch {
            val fetchedSlides = getSlidesUseCase.drainSlides(route.type)

            if (fetchedSlides != null) {
                slides = fetchedSlides
                // Next shows only when there is more than one slide: one slide gives false, three
                // give true.
                state.update { it.copy(slides = fetchedSlides, isNextVisible = fetchedSlides.size > 1) }
            } else {
                navigationChannel.send(DorraLioNavigation.Finished)
            }
        }
    }
}
