package welcome

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** The welcome screen's continue button. */
data object WelcomeContinue

/** The welcome screen: continue goes out on [effects] for the screen to act on. */
class WelcomeViewModel : ViewModel() {
    val effects = MutableSharedFlow<WelcomeContinue>()
}

class WelcomeContinueBlock(private val viewModel: WelcomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.effects.emit(WelcomeContinue)
}
