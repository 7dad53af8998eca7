package app.settings3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import S2.J_2
import S2.r
import app.settings2.SettingKey

/** The radio setting's body: [HomeScreenContent] sending its clicks to [viewModel]. */
@Composable
fun VehicleRadioContent(state: SettingsVehicleRadioState, viewModel: VehicleRadioViewModel) = HomeScreenContent(
    state = state,
    onItemClick = { viewModel.dispatch(ItemSelected(it)) },
    onActionClick = { viewModel.dispatch(ActionClicked) },
)

/**
 * The radio setting's choices, one row per item with the chosen one marked, the disclaimer under
 * them, the error when there is one, and the action button ([HomeActionButton]); a spinner while
 * loading.
 */
@Composable
fun HomeScreenContent(
    state: SettingsVehicleRadioState,
    onItemClick: (SettingKey) -> Unit,
    onActionClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            return@Column
        }
        state.items.filterIsInstance<SettingKey>().forEach { item ->
            Row(
                Modifier.fillMaxWidth().clickable { onItemClick(item) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = item == state.selectedValue, onClick = { onItemClick(item) })
                Text(item.key)
            }
        }
        state.disclaimerResId?.let {
            Text(stringResource(it), style = MaterialTheme.typography.bodySmall)
        }
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        HomeActionButton(onActionClick)
    }
}

/** The radio setting's top bar: its title (empty while no resource id is set) and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(navController: J_2, state: SettingsVehicleRadioState) {
    TopAppBar(
        title = { Text(state.titleResId?.let { stringResource(it) } ?: "") },
        navigationIcon = {
            IconButton(onClick = { navController.r() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The head of the settings home panel: a spinner while the users load, the empty message when there are none. */
@Composable
internal fun HomeScreenPanelContent(state: app.pelroren.PelroRenState, onItemClick: ((SettingKey) -> Unit)?) {
    when {
        state.isLoadingVisible -> CircularProgressIndicator()
        state.isNoUsersVisible -> Text(NO_USERS_MESSAGE, style = MaterialTheme.typography.bodyMedium)
    }
}

// No resource holds this text: a guess.
private const val NO_USERS_MESSAGE = "No users yet"
