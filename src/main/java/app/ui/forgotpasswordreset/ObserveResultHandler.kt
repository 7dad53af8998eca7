package app.ui.forgotpasswordreset

import android.content.Context
import app.auth.AuthClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import material.CoroutineScopeHolder

/**
 * Hands the reset screen's one-off results to [observeResultCoroutine]. Given to the event
 * collector (a.a_2.b) it receives each [ResetResult]; given to LaunchedEffect as its block it
 * receives the effect's scope and collects [ForgotPasswordResetViewModel.eventFlow] itself until the
 * effect leaves composition. The completion argument is the unused continuation slot of the
 * lowered call sites.
 */
internal class ObserveResultCoroutine(
    private val onSuccess: (Any?) -> Unit,
    private val context: Context,
    private val snackbarHostState: CoroutineScopeHolder,
    private val authClient: AuthClient,
    private val viewModel: ForgotPasswordResetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        if (arg is CoroutineScope) {
            viewModel.eventFlow.collect { handle(it) }
        } else {
            handle(arg as ResetResult)
        }
    }

    private suspend fun handle(result: ResetResult) {
        observeResultCoroutine(onSuccess, context, snackbarHostState, authClient, viewModel, result)
    }
}
