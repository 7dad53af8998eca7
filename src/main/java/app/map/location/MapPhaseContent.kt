package app.map.location

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.navigation2.NavigationViewModel
import app.map.compose2.MapUiUtils
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.valberex.core.app.presentation.navigation.AppRoute

/**
 * What the map screen draws in each [Phase] (toPhase decides it): without the location permission
 * the permission request and without location the enable-location section (the two location
 * sheets' content), the map with its way to the route search once all is well (while navigation has
 * a route, the navigation panel, MapComposablesKt.ViewModelPanel, instead), and nothing while
 * the first phase is awaited. Offline and a global error have no view in any file: their plainest
 * form is a message.
 */
@Composable
internal fun MapPhaseContent(phase: Phase, navController: NavController) {
    when (phase) {
        Phase.LOADING -> app.ui8.SerializationSupport.showLocationPermissionScreen(Modifier, currentComposer, 0)
        Phase.READY -> MapUiUtils.LocationPermissionSection(Modifier)
        Phase.IDLE -> if (hiltViewModel<NavigationViewModel>().state.collectAsState().value.isRouteLoaded) {
            app.map.ui.ViewModelPanel(null, navigation.NavigationHandler { navController.navigate(it) }, currentComposer, 0)
        } else Box(Modifier.fillMaxSize()) {
            MapUiUtils.MapContent(
                modifier = Modifier.fillMaxSize(),
                mapViewportState = remember { MapViewportState() },
            ) {}
            Button(
                onClick = { navController.navigate(AppRoute.Map.RouteSearch) },
                modifier = Modifier.align(Alignment.TopCenter).padding(16.dp),
            ) { Text("Search route") }
        }
        Phase.DONE -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { MapUiUtils.EmptyMessage("Offline") }
        Phase.ERROR -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { MapUiUtils.EmptyMessage("Error") }
        else -> Unit
    }
}
