package vehicle

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import app.ui.common.SliderSettingContent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import navigation.Navigator
import slider.SliderSettingState

/**
 * A vehicle setting screen's state (app.ui.common.VehicleSettingScreen): nothing is shown until
 * [isLoaded]; the slider's state and the description under it.
 */
data class VehicleSettingState(
    val isLoaded: Boolean = false,
    val isLoading: Boolean = false,
    val slider: SliderSettingState = SliderSettingState(),
    val descriptionResId: Int? = null,
)

/** A vehicle setting screen's view model, in the plainest form its screen implies: its state, the value moved and saved. */
class VehicleSettingViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(VehicleSettingState())
    val uiState: StateFlow<VehicleSettingState> = mutableState

    private val eventChannel = Channel<Unit>()
    val events: Flow<Unit> = eventChannel.receiveAsFlow()

    /** Shows the loaded setting. */
    fun setLoaded(slider: SliderSettingState, descriptionResId: Int?) {
        mutableState.update { it.copy(isLoaded = true, slider = slider, descriptionResId = descriptionResId) }
    }

    fun onValueChange(value: Double) {
        mutableState.update { it.copy(slider = it.slider.copy(value = value)) }
    }

    /** The value is taken; the screen is told it is done. */
    fun onSave() {
        eventChannel.trySend(Unit)
    }
}

/**
 * The vehicle setting screen's results. The screen hands this neither its view model nor an event,
 * so there is nothing for it to act on.
 */
suspend fun handleSettingResult(navigator: Navigator, context: Context, snackbarHostState: SnackbarHostState) = Unit

/** The vehicle setting screen's top bar: a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VehicleSettingTopBar(navigator: Navigator) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { dispatcher?.onBackPressed() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The vehicle setting's body: its slider, the description under it and save. */
@Composable
fun VehicleSettingContent(viewModel: VehicleSettingViewModel, state: VehicleSettingState) = SliderSettingContent(
    Modifier,
    state.slider,
    viewModel::onValueChange,
    state.descriptionResId?.let { stringResource(it) } ?: "",
    viewModel::onSave,
)
