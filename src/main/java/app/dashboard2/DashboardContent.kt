package app.dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.MetricValue
import app.util.propertyButton
import kotlin.math.roundToInt

/**
 * The connected dashboard's body, in the plainest form its screen implies: the speed (a dash while
 * unknown), the slots' metrics (the first commit's propertyButton each, its title over its value; a
 * tap sends SelectPropertyClicked with the slot's index, kept with its value, which opens the
 * property picker), a progress bar while the lock or the lights are being switched. No file shows
 * how the slots are laid out: one under another.
 */
@Composable
fun DashboardContent(uiState: DashboardConnectedState, viewModel: DashboardViewModel) {
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            uiState.speed?.value?.roundToInt()?.toString() ?: MISSING_VALUE,
            style = MaterialTheme.typography.displayLarge,
        )
        uiState.properties.forEach { property ->
            val (index, value) = property as IndexedValue<*>
            propertyButton(Modifier, value as MetricValue, { viewModel.onEvent(SelectPropertyClicked(index)) }, currentComposer, 0)
        }
        if (uiState.isLockLoading || uiState.areLightsLoading) LinearProgressIndicator()
    }
}

// Shown in place of a value not known yet: a guess.
private const val MISSING_VALUE = "--"
