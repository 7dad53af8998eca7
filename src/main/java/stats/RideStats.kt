package stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import summary.RideSummaryState
import ui.SpeedStat

/** A card holding a column of stat rows. */
@Composable
fun StatsSection(content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }
}

/** The ride's stats: its speed (the missing-value mark while there is none). */
@Composable
fun RideStats(state: RideSummaryState) {
    SpeedStat(state.ride?.speed)
}
