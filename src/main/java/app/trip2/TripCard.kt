/*
 * Lays out a trip summary card inside a ColumnScope, with the date range on top and a row of
 * duration, distance and average speed below it. The caller supplies all five values at
 * construction, and each invoke renders them again from those fields.
 */
package app.trip2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.RouteCost
import app.dashboard.Speed
import app.ui.components.Spacing
import app.ui.showDateCard
import app.ui.showDateRange
import app.ui.showDetailsCard
import app.ui.showDurationText
import java.time.LocalDateTime

/**
 * The scope argument is not used for layout, so the card always places its own Column inside
 * whatever column calls it.
 */
class TripCard(
    val startDateTime: LocalDateTime,
    val endDateTime: LocalDateTime,
    val elapsed: Long,
    val distance: RouteCost,
    val averageSpeed: Speed,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The outer padding is 16 dp on every side, and spacedBy puts Spacing.itemGap only between
        // the date range and the row, not around them.
        Column(
          modifier = Modifier.fillMaxWidth().padding(16.dp),
          verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        ) {
          showDateRange(startDateTime, endDateTime)
          // IntrinsicSize.Min limits the row to its tallest child's minimum height, which lets
          // each VerticalDivider stretch to that height instead of the full available height.
          Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            showDurationText(elapsed)
            // The divider sits directly after the previous value, and the Spacer after it adds the
            // gap only on its right side. The same pair is repeated before the average speed.
            VerticalDivider()
            Spacer(Modifier.width(Spacing.itemGap))
            showDateCard(distance)
            VerticalDivider()
            Spacer(Modifier.width(Spacing.itemGap))
            showDetailsCard(averageSpeed)
          }
        }
    }
}
