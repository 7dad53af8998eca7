package display

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import usecases.EndNavigationWhenArrivedUseCase

/** NavigationService's task that runs [useCase], ending navigation on arrival. */
class EndNavigationTask(
    private val useCase: EndNavigationWhenArrivedUseCase,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase()
    }
}
