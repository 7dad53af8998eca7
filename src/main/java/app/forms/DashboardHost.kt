package app.forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.lifecycle.viewModelScope
import app.dashboard3.DashboardViewModel
import app.dashboard3.ResetCoroutine
import app.dashboard3.SelectPropertyEffect
import app.navigation.AppNavigator
import kotlinx.coroutines.launch

/**
 * The dashboard's property selection route (ComposableSlot kind 28): the view model given, or the
 * one of the current back stack entry; its properties, the selected one in bold; a click saves that
 * property (SelectPropertyEffect); each result the view model sends leaves the screen (ResetCoroutine).
 */
internal fun showDashboardHost(navController: NavHostController, viewModel: DashboardViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val screenViewModel = viewModel ?: hiltViewModel<DashboardViewModel>()
        val state = screenViewModel.state.collectAsState()
        LaunchedEffect(screenViewModel) {
            screenViewModel.eventsFlow.collect { ResetCoroutine(AppNavigator(navController)).invoke(it) }
        }
        Column(Modifier.padding(16.dp)) {
            state.value.properties.forEach { property ->
                Text(
                    property.toString(),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (property == state.value.selectedProperty) FontWeight.Bold else null,
                    modifier = Modifier.clickable {
                        screenViewModel.viewModelScope.launch { SelectPropertyEffect(screenViewModel, property).invoke(this) }
                    },
                )
            }
        }
    }
