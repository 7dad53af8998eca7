package home

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import navigation.ScreenNavigator

// The home screen's pieces that ScreenRenderer.renderHomeScreen names. Its view model,
// home.HomeViewModel, is the one the view model factory builds (ComponentFactory kind 1, from the
// dashboard's dependencies); HomeContent draws from it and waits for it.

/** Each of the home screen's one-off events is a navigation that the navigator carries out. */
suspend fun handleHomeEvent(event: Any?, navigator: ScreenNavigator, context: Context, snackbarHostState: SnackbarHostState) {
    navigator(event)
}

/** The home screen's top bar: its title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar() {
    TopAppBar(title = { Text(HOME_TITLE) })
}

// The title the code does not give (a guess).
private const val HOME_TITLE = "Home"

/** The home screen's body, inside the scaffold's padding. */
@Composable
fun HomeContent(viewModel: HomeViewModel, uiState: HomeUiState, innerPadding: PaddingValues) {
    Column(modifier = Modifier.fillMaxSize().padding(innerPadding).padding(16.dp)) {
        Text(HOME_TITLE)
    }
}
