/*
 * Runs one load cycle: it raises the loading flag, awaits the holder's repository with the
 * configured delay, and then either sends a ShowError event or sets whether the no-users view
 * shows from the returned list. It then lowers the loading flag.
 */
package app.pelroren

import app.session.ApiError
import app.session.ErrorResult
import app.session.ShareResult
import app.session.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadResultCollector(
    private val holder: PelroRenViewModel,
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.mutableState.update { state -> state.copy(isLoadingVisible = true) }
        val outcome: Any? = holder.repository.loadDelay(delayMillis)
        handleOutcome(outcome)
    }

    private suspend fun handleOutcome(outcome: Any?) {
        // The outcome must be a ShareResult, or this cast throws. An error's payload must also be
        // an ApiError, and a success's payload must be a List.
        when (val r = outcome as ShareResult) {
            is ErrorResult -> {
                holder.events.send(ShowError(r.error as ApiError))
            }
            is SuccessResult -> {
                holder.mutableState.update { s ->
                    s.copy(isNoUsersVisible = (r.data as List<*>).isEmpty())
                }
            }
        }
        // This runs after either branch, so the spinner hides after an error as well as after a
        // success, including a success with an empty list.
        holder.mutableState.update { s -> s.copy(isLoadingVisible = false) }
    }
}
