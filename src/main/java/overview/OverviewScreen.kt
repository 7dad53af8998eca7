package overview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/** What the overview screen shows; nothing is loaded for it yet, so it starts and stays empty. */
data class OverviewUiState(val isLoading: Boolean = false)

/** The overview screen's view model: its state and the routes it asks the screen to open. */
@HiltViewModel
class OverviewViewModel @Inject constructor() : ViewModel() {
    private val routes = MutableSharedFlow<Any>()

    val uiState: StateFlow<OverviewUiState> = MutableStateFlow(OverviewUiState())

    /** Each route emitted is navigated to once by the screen that collects it. */
    val navigation: SharedFlow<Any> = routes.asSharedFlow()

    fun navigateTo(route: Any) {
        viewModelScope.launch { routes.emit(route) }
    }
}

/** The overview's top bar: its title and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OverviewTopBar(navController: NavController) {
    TopAppBar(
        title = { Text(OVERVIEW_TITLE) },
        navigationIcon = {
            IconButton(onClick = { navController.navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

/** The overview's content, in its plainest form: the title. */
@Composable
fun OverviewContent(viewModel: OverviewViewModel) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(OVERVIEW_TITLE)
    }
}

// The title the code does not give (a guess).
private const val OVERVIEW_TITLE = "Overview"
