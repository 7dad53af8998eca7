package display

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import usecases.SendDisplayNavigationCommandsUseCase

/** NavigationService's task that runs [useCase] for as long as the service lives. */
class SendDisplayCommandsTask(
    private val useCase: SendDisplayNavigationCommandsUseCase,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase()
    }
}
