package app.dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The connected dashboard's body, in the plainest form its screen implies: the speed (a dash while
 * unknown), a progress bar while the lock or the lights are being switched.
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
        if (uiState.isLockLoading || uiState.areLightsLoading) LinearProgressIndicator()
    }
}

// Shown in place of a value not known yet: a guess.
private const val MISSING_VALUE = "--"
