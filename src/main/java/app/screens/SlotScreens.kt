package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.mapping.R
import app.ui.util.ClickableItem
import app.presentation.screens.ScreenContentLambda
import app.trip2.TripSummaryLambda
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
 * back stack entry; its back row, its trip's summary card (TripSummaryLambda: the time range,
 * duration, distance and average speed), its status card (the top speed), and the share option
 * while the state offers it (a trip with route points), which fetches the trip's share image. The view model's events are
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
            Column {
                // The detail's back row (the first commit's content lambda over the view model, kind 3).
                ScreenContentLambda(screenViewModel, 3).invoke(PaddingValues(0.dp), currentComposer, 0)
                state.value.trip?.let { trip ->
                    val elapsed = trip.duration.inWholeSeconds
                    TripSummaryLambda(trip.startDateTime, trip.startDateTime.plusSeconds(elapsed), elapsed, trip.distance, trip.averageSpeed, 0).invoke()
                }
                showStatusCard(Modifier, state.value)
                // The share option as the first commit's share button draws it (showShareButton itself now reads as the vehicle's
                // unpair row, its first-commit caller).
                if (state.value.isShareRideAvailable) ClickableItem(null, stringResource(R.string.share), R.drawable.ic_share_24) {
                    screenViewModel.handleAction(DetailAction.Share)
                }
            }
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
