package details

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation

/** The details screen's load, as a suspend lambda (scope, continuation): asks [viewModel] to load [itemId]. */
class DetailsLoadEffect(
    private val viewModel: DetailsViewModel,
    private val itemId: Long,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.load(itemId)
        return Unit
    }
}

/**
 * The details screen's messages, as a suspend lambda (scope, continuation): collects [viewModel]'s
 * events and shows each [DetailsMessage] on [snackbarHostState].
 */
class DetailsMessageEffect(
    private val viewModel: DetailsViewModel,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            viewModel.events.collect { event ->
                if (event is DetailsMessage) snackbarHostState.showSnackbar(event.message)
            }
        }
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}

/**
 * The details screen's body as a composable lambda (padding, Composer, changed): [kind] 0 shows a
 * spinner inside the scaffold's padding while [uiState] is loading.
 */
class DetailsContent(private val uiState: State<DetailsUiState>, private val kind: Int) :
    (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = invokeComposable(composer) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            if (uiState.value.isLoading) CircularProgressIndicator()
        }
    }
}
