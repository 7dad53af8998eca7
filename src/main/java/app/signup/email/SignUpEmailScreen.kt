/*
 * Shows the sign-up email step. It drains the view model's effect channel into an effect handler
 * whose navigation lambda goes to NavActionHandler case 1. It also renders the email body inside a
 * Scaffold, passing it the collected state and a remembered text callback.
 */
package app.signup.email

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.consent.ui.LongCallback
import app.route.handlers.NavActionHandler
import app.signup.EffectHandlerContinuation
import app.signup.EmailChanged
import app.signup.SignUpEmailActionLambda
import app.signup.SignUpEmailViewModel
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import email.EmailEntered
import navigation.NavigationHandler

/**
 * The sign-up email step, joined from the first commit's pieces: its view model (ComponentFactory
 * kind 80), its body (ComposableInvoker kind 2: the field's text through LongCallback kind 7, Next
 * through SignUpEmailActionLambda 0), and its effects (EffectHandlerContinuation), whose navigation
 * events go to NavActionHandler case 1 (the password step, or the email sign-in).
 */
@Composable
fun SignUpEmailScreen(navController: NavController) {
    // Assumes the screen runs as a navigation destination; any other owner makes this cast throw.
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val viewModel = hiltViewModel<SignUpEmailViewModel>()
    val context = LocalContext.current
    val hostState = remember { SnackbarHostState() }
    // Keyed on the view model, the loop starts once per instance, suspends between effects and
    // ends when the channel closes or the screen leaves composition.
    LaunchedEffect(viewModel) {
        // The route's arguments are read once from the back-stack entry, when collection starts.
        val toStep = NavActionHandler(1, navController, entry.toRoute<SignUpRoute.Email>())
        val effects = EffectHandlerContinuation({ toStep(it) }, context, hostState)
        for (effect in viewModel.navigationChannel) effects(effect)
    }
    val state by viewModel.state.collectAsState()
    // Remembered per view model, so recomposition does not rebuild the callback.
    val onEmailChange = remember(viewModel) {
        // Any value other than EmailEntered makes this cast throw.
        LongCallback(NavigationHandler { viewModel.onAction(EmailChanged((it as EmailEntered).email)) }, 7)
    }
    // The same host state went to the effect handler, so anything it shows on that host appears in
    // this Scaffold.
    Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
        inputs.SignUpEmailScreen(
            Modifier.padding(padding), state, onEmailChange, SignUpEmailActionLambda(0, viewModel), currentComposer, 0,
        )
    }
}
