package app.dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import common.formatSpeed

/** The speed as the dashboard's speed slot takes it (ComposableSlot kind 7). */
typealias SpeedValue = Speed

/** The dashboard row's speed reading (the value and its unit), in the compiled form ComposableSlot (kind 7) calls. */
fun Speed(rowScope: RowScope, speed: SpeedValue, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(formatSpeed(speed).display()) }
