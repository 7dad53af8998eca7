package app.ui.compose3

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.consent.viewmodel.NavActionHandler
import app.events2.EmailChanged
import app.events2.ForgotPasswordEmailState
import app.events2.ForgotPasswordViewModel
import app.events2.ResetOutcome
import app.events2.ResetOutcomeHandler
import app.profile.name.EditNameState
import app.profile.name.EditNameViewModel
import app.profile.name.NameIntent
import app.profile.name.onIntent
import app.util2.AppUtils
import navigation.Navigator

/*
 * The pieces DisplayFeatureScreen (edit name) and DisplayOtherFeatureScreen (forgot-password
 * email) put together. The navigator they are given is the screen's NavActionHandler.
 */

/** app.events2.ResetOutcomeHandler: the next step navigates, the other outcomes show a message. */
suspend fun handleResetOutcome(effect: ResetOutcome, navigator: Navigator, context: Context, hostState: SnackbarHostState) =
    ResetOutcomeHandler(navigator as NavActionHandler, context, hostState)(effect)

/** A top bar with only a back arrow, which pops the navigator's back stack. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BackOnlyTopBar(navigator: Navigator) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { (navigator as? NavActionHandler)?.navController?.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

@Composable
fun FeatureTopBar(navigator: Navigator) = BackOnlyTopBar(navigator)

@Composable
fun OtherFeatureTopBar(navigator: Navigator) = BackOnlyTopBar(navigator)

/**
 * The name form (EditNameForm, as ScreenLambda kind 7 draws it): each edit and the keyboard's done
 * go to the view model as its intents (onIntent), the done saving the name.
 */
@Composable
fun FeatureContent(state: EditNameState, vm: EditNameViewModel) {
    val onEvent = remember(vm) { { intent: Any? -> vm.onIntent(intent as NameIntent) } }
    app.resources.EditNameForm(Modifier, state, onEvent)
}

/**
 * The email field and the reset request button of the forgot-password email screen: the first
 * commit's app.mapping.ShowSessionScreen, given the edit that sends EmailChanged and the submit
 * (EventAction 1, ResetEvent).
 */
@Composable
fun OtherFeatureContent(state: ForgotPasswordEmailState, vm: ForgotPasswordViewModel) {
    val onEmailChange = remember(vm) { app.util4.EventHandler({ email: Any? -> vm.onAction(EmailChanged(email as String)) }, 0) }
    val onSubmit = remember(vm) { app.events2.EventAction(vm, 1) }
    app.mapping.ShowSessionScreen(Modifier, state, onEmailChange, onSubmit, currentComposer, 0)
}
