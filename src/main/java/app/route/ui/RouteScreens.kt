package app.route.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.route.Route
import app.trip.ResetTripLambda
import app.trip.TripViewModel
import app.trip.UiAction
import sections.SectionWithActions

// No resource in the build holds these texts: guesses.
private const val DISCARD_CONFIRM_LABEL = "Discard"
private const val DISCARD_CANCEL_LABEL = "Cancel"

/**
 * The trip-complete screen (ComposableSlot kind 9) in the compiled form: the view model given, or
 * the one of the current back stack entry. Save finishes the trip, Discard asks first (the
 * discard dialog of the state, whose confirm clears the trip: ClearTrip closes the dialog first, then
 * stops the recording and deletes the unsaved trip), and the view model's NavigateBack pops the screen. A reading: no
 * file shows more than the view model's state, actions and events.
 */
internal fun showNavigationHost(navController: NavHostController, viewModel: TripViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val screenViewModel = viewModel ?: hiltViewModel<TripViewModel>()
        val state = screenViewModel.stateFlow.collectAsState().value
        LaunchedEffect(screenViewModel) {
            val onEvent = ResetTripLambda(navController)
            screenViewModel.events.collect { event -> onEvent(event) }
        }
        SectionWithActions(
            Modifier,
            state,
            { screenViewModel.onAction(UiAction.FinishTrip) },
            { screenViewModel.onAction(UiAction.ShowDiscardDialog) },
            currentComposer,
            0,
        )
        if (state.showDiscardDialog) {
            AlertDialog(
                onDismissRequest = { screenViewModel.onAction(UiAction.DismissDiscardDialog) },
                confirmButton = {
                    TextButton(onClick = { screenViewModel.onAction(UiAction.ClearTrip) }) { Text(DISCARD_CONFIRM_LABEL) }
                },
                dismissButton = {
                    TextButton(onClick = { screenViewModel.onAction(UiAction.DismissDiscardDialog) }) { Text(DISCARD_CANCEL_LABEL) }
                },
            )
        }
    }

/**
 * The routes to choose from (ComposableSlot kind 26) in the compiled form: one row per route,
 * nothing while there is no list. A reading: no file shows more, nor what choosing a route does.
 */
fun showRouteList(routeList: Route?, navController: NavHostController, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        LazyColumn {
            items(routeList?.routes.orEmpty()) { route ->
                ListItem(headlineContent = { Text(route.toString()) })
            }
        }
    }
