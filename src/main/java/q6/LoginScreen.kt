/*
 * Hosts the email login screen. It obtains LoginViewModel from the current ViewModelStoreOwner
 * through a Hilt factory and the owner's creation extras. It then turns the view model's one-shot
 * effects into navigation or snackbar messages. Once per entry into composition it fetches stored
 * credentials through AuthClient and hands them to the view model as CredentialsRetrieved. Finally
 * it renders uiState inside a scaffold, and user input flows back through viewModel::onEvent.
 */
package q6

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.auth.AuthClient
import app.collections.NavController
import app.core.ErrorMessages
import app.dashboard3.ScreenContent
import app.ui10.ScreenRenderer
import app.ui7.UiHelpers
import app.ui8.SerializationSupport
import com.valberex.core.app.R
import com.valberex.core.app.presentation.navigation.AppRoute

@Composable
fun LoginScreen(navController: NavController) {
    // Fails immediately with error() when composition provides no owner, since no view model could
    // be scoped without one.
    val owner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = UiHelpers.hiltViewModelFactory(owner)
    // Owners implementing HasDefaultViewModelProviderFactory contribute their default creation
    // extras; any other owner gets CreationExtras.Empty.
    val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel: LoginViewModel = SerializationSupport.obtainViewModel(LoginViewModel::class.java, owner, factory, creationExtras, currentComposer) as LoginViewModel
    // One holder serves as both the scaffold's snackbar host state and the target for error and
    // sign-in messages.
    val coroutineScopeHolder = SerializationSupport.rememberMutableHolder(currentComposer)
    val context = LocalContext.current
    // remember keeps a single AuthClient across recompositions instead of building one per frame.
    val authClient = remember { AuthClient(context) }

    // NavigateHome pops everything up to and including the root (popUpTo(0) inclusive), so
    // pressing back cannot return to login.
    UiHelpers.observeFlow(flow = viewModel.navigationFlow) { effect ->
        when (effect) {
            is NavigateHome -> navController.navigate(effect.route) { popUpTo(0) { inclusive = true } }
            is ShowError -> ErrorMessages.showThrowableMessage(context, coroutineScopeHolder, effect.error)
            SignInRequired -> coroutineScopeHolder.showSnackbar(context.getString(R.string.sign_in_required))
            is NavigateToForgotPassword -> navController.navigate(AppRoute.SignIn.ForgotPasswordEmail(effect.email))
        }
    }

    // Keyed on Unit, this runs once when the screen enters composition, not on recomposition;
    // valid credentials can make the view model log in without a tap.
    LaunchedEffect(Unit) {
        val credentials = authClient.fetchToken()
        viewModel.onEvent(CredentialsRetrieved(credentials))
    }

    val uiState by viewModel.uiState.collectAsState()

    ScreenRenderer.renderScaffoldBody(
        topBar = { LoginTopBar(navController) },
        snackbarHostState = coroutineScopeHolder,
        isLoading = uiState.isLoadingVisible
    ) {
        // The scaffold's content padding is applied so the form is not drawn under the top bar.
        ScreenContent(uiState.email, uiState.password, uiState.emailError, uiState.passwordError, viewModel::onEvent, Modifier.padding(it))
    }
}
