package app.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** What a screen with a refresh and a skip button asks for (EventDispatcher's last kind). */
sealed interface ScreenEvent

data object RefreshRequested : ScreenEvent

data object SkipRequested : ScreenEvent

/** One-shot requests passed on to the screen's owner. */
sealed interface ScreenEffect {
    data object Refresh : ScreenEffect
    data object Skip : ScreenEffect
}

/** The view model behind such a screen: each request becomes an effect its owner collects. */
open class ScreenViewModel : ViewModel() {
    private val effectChannel = Channel<ScreenEffect>(Channel.BUFFERED)

    val effects: Flow<ScreenEffect> = effectChannel.receiveAsFlow()

    open suspend fun refresh() {
        effectChannel.send(ScreenEffect.Refresh)
    }

    open suspend fun skip() {
        effectChannel.send(ScreenEffect.Skip)
    }
}

/** Runs the refresh of [viewModel]; launched by EventDispatcher for RefreshRequested. */
suspend fun RefreshLambda(viewModel: ScreenViewModel) {
    viewModel.refresh()
}

/** Runs the skip of [viewModel]; launched by EventDispatcher for SkipRequested. */
suspend fun SkipLambda(viewModel: ScreenViewModel) {
    viewModel.skip()
}
