package app.dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.Device
import app.dashboard.MetricValue
import app.dashboard.Tracker
import app.indicators.DeviceBatteryIndicator
import app.indicators.TrackerBatteryIndicator
import app.intro.IntroTiles
import components.AssistLevelText
import kotlin.math.roundToInt

/**
 * The connected dashboard's body, in the plainest form its screen implies: the speed (a dash while
 * unknown), the battery level and the assist level the vehicle gives, and the four slots in the
 * first commit's tile grid (IntroComponents.TileGrid: a tile is its metric and its click, here
 * SelectPropertyClicked with the slot's index, which opens the slot's property picker; an unset
 * slot is an empty place), a progress bar while the lock or the lights are being switched. No file
 * shows how the rest is laid out: one under another.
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
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            when (val battery = uiState.batteryLevel) {
                is Device -> DeviceBatteryIndicator(this, battery, currentComposer, 0)
                is Tracker -> TrackerBatteryIndicator(this, battery, currentComposer, 0)
                else -> Unit
            }
            uiState.assistLevel?.let { AssistLevelText(it) }
        }
        val tiles = ArrayList<Any?>(List(SLOT_COUNT) { null })
        uiState.properties.forEach { property ->
            val (index, value) = property as IndexedValue<*>
            if (index < SLOT_COUNT) {
                tiles[index] = Pair(value as MetricValue, object : If.a_2 {
                    override fun invoke(): Any = viewModel.onEvent(SelectPropertyClicked(index))
                })
            }
        }
        IntroTiles.TileGrid(Modifier.fillMaxWidth(), tiles, currentComposer, 0)
        if (uiState.isLockLoading || uiState.areLightsLoading) LinearProgressIndicator()
    }
}

// Shown in place of a value not known yet: a guess.
private const val MISSING_VALUE = "--"

// The dashboard's four slots (fieldNameA to fieldNameD), as TileGrid lays them out.
private const val SLOT_COUNT = 4
