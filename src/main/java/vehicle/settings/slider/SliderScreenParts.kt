package vehicle.settings.slider

import S2.J_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.common.SliderSettingContent
import slider.SliderSettingState

/** The slider setting was saved: the screen goes back (reloadStateCoroutine). */
internal suspend fun onSettingsEvent(event: UnitValue, navController: J_2) = navController.reloadStateCoroutine(event)

/** The setting's title (empty while no title is known) with a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsTopBar(navController: J_2, state: SettingsVehicleSliderState) {
    TopAppBar(
        title = { Text(state.titleResId?.let { stringResource(it) } ?: "") },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * The slider, its disclaimer and the save button (app.ui.common.SliderSettingContent): moving the
 * slider sends SetRangeEvent (SliderChangeCallback), saving sends ResetSettingsEvent (SliderClickCallback).
 */
@Composable
internal fun SettingsContent(state: SettingsVehicleSliderState, viewModel: SettingsVehicleSliderViewModel) {
    SliderSettingContent(
        modifier = Modifier,
        state = SliderSettingState(
            value = state.value,
            range = state.valueRange,
            steps = state.steps,
            messageRes = state.disclaimerResId,
            isLoading = state.isLoading,
        ),
        onValueChange = SliderChangeCallback(viewModel),
        // No description text is given for the vehicle sliders.
        description = "",
        onSaveClick = SliderClickCallback(viewModel),
    )
}
