/*
 * Shows the destination search screen and links it to RouteSearchViewModel. List callbacks become
 * view model events and the state flow feeds the list. One-off events from viewModel.events either
 * show an error snackbar or open route selection. The screen also starts NavigationService when
 * this process is in the foreground.
 */
package app.routesearch

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.util2.AppUtils
import app.events.UiHelpers
import app.ui10.ScreenRenderer
import app.search.LocationSearchResults
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.map.presentation.screens.navigation.NavigationService
import com.valberex.core.map.data.SummaryLocationSearchResponseDto

@Composable
fun RouteSearchScreen(
    navController: NavController,
    viewModel: RouteSearchViewModel,
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    // The process counts as foreground when its own pid entry has an importance at or below
    // IMPORTANCE_FOREGROUND, where lower values mean more important. A missing service, list or
    // entry gives false. Newer Android versions refuse service starts from the background.
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val isForeground = activityManager?.runningAppProcesses?.firstOrNull {
        it.pid == android.os.Process.myPid()
    }?.importance?.let { it <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND } ?: false
    if (isForeground) {
        context.startService(Intent(context, NavigationService::class.java))
    }

    // ShowError goes to the snackbar host that is shared with the scaffold. NavigateToSelectRoute
    // pushes RouteSelect with the destination's id and title.
    UiHelpers.observeFlow(viewModel.events) { event ->
        when (event) {
            is ShowError -> AppUtils.showErrorMessage(context, snackbarHostState, event.error)
            is NavigateToSelectRoute -> navController.navigate(
                AppRoute.Map.RouteSelect(event.destinationId, event.destinationTitle),
            )
        }
    }

    val uiState = viewModel.uiStateReadonly.collectAsStateWithLifecycle()

    // Back pops the navigation stack, and the search action clears both the text and the
    // suggestions. The casts assume the list passes back a String and a
    // LocationSearchDataResponseDto.
    ScreenRenderer.renderScaffoldBody(
        onBack = { navController.popBackStack() },
        snackbar = snackbarHostState,
        content = { innerPadding ->
            LocationSearchResults.LocationSearchList(
                modifier = Modifier.padding(innerPadding),
                locationSearchState = uiState.value,
                onSearchAction = { viewModel.onEvent(ClearSearch) },
                onSearchTextChange = { query -> viewModel.onEvent(SearchTextChanged(query as String)) },
                onDestinationSelected = { location -> viewModel.onEvent(DestinationSelected(location as SummaryLocationSearchResponseDto.LocationSearchDataResponseDto)) },
            )
        },
    )
}
