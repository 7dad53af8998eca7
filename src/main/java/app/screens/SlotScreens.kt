package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.cards.showStatusCard
import app.detail.DetailAction
import app.detail.DetailEvent
import app.detail.DetailViewModel
import app.detail.ShareImage
import app.detail.shareImageContinuation
import app.util2.showErrorMessage
import app.sections.SectionState

/**
 * A screen section under [modifier] drawn from [sectionState] (ComposableSlot kind 4). No file
 * shows its content, so it lays out the place only.
 */
fun showSection(sectionState: SectionState?, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer) { Box(modifier) }

/**
 * The trip detail route (ComposableSlot kind 13): the view model given, or the one of the current
 * back stack entry, and its trip's status card drawn from its state. The view model's events are
 * taken as they come (its channel has no buffer, so its loading ends only once an error is taken):
 * an error shows in the snackbar, Dismiss leaves the screen; the share image's URL goes back to the
 * view model (its GotShareImageUrl action), and its image is shared as shareImageContinuation shares
 * a ShareImage (the system's chooser).
 */
fun showDetailScreen(navController: NavHostController, viewModel: DetailViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val screenViewModel = viewModel ?: hiltViewModel<DetailViewModel>()
        val state = screenViewModel.uiState.collectAsState()
        val context = LocalContext.current
        val snackbarHostState = remember { SnackbarHostState() }
        LaunchedEffect(screenViewModel) {
            screenViewModel.eventsFlow.collect { event ->
                when (event) {
                    is DetailEvent.ShowError -> showErrorMessage(context, snackbarHostState, event.error)
                    DetailEvent.Dismiss -> navController.popBackStack()
                    is DetailEvent.GotShareImageUrl -> screenViewModel.handleAction(DetailAction.GotShareImageUrl(event.imageUrl))
                    is DetailEvent.ShowShareDrawerSheet -> shareImageContinuation(ShareImage(event.image), navController, context, snackbarHostState)
                    else -> Unit
                }
            }
        }
        Box {
            showStatusCard(Modifier, state.value)
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
