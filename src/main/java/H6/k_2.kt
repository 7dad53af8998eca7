package H6

import android.content.Context
import app.auth.AuthClient
import app.consent.viewmodel.NavActionHandler
import app.profile.EffectCollector
import app.profile.ProfileContract
import kotlin.coroutines.Continuation
import u0.B3_2

/**
 * The sign-up gender screen's effect handler under its shrunk name: given to the event collector
 * (a.a_2.b), it hands each effect of the view model to the first commit's [EffectCollector]. The
 * completion argument is the unused continuation slot of the lowered call site.
 */
internal class k_2(
    private val onEffect: NavActionHandler,
    private val context: Context,
    private val errorHandler: B3_2,
    private val authenticator: AuthClient,
    private val viewModel: p_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(effect: Any?) =
        EffectCollector(onEffect, context, errorHandler, authenticator, viewModel)(effect as ProfileContract)
}
