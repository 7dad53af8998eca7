package app.flow

import app.ble.Connected
import app.ble.ConnectionStatus
import app.settings.CaptureSessionHolder
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A flow of [upstream]'s values each mapped by the transform [kind] selects: 1 the vehicle's link
 * status to whether it is connected (the speed form, app.collections.TaggedHolder tag 25); 17 the
 * home screen preferences to the stored home screen name, empty when none is stored (as
 * app.flow3.HomeScreenSettings reads it; SignUpViewModel's home route).
 */
class MappedFlow(upstream: Flow<*>, kind: Int) : Flow<Any?> by upstream.map({ value -> mapValue(kind, value) })

private fun mapValue(kind: Int, value: Any?): Any? = when (kind) {
    1 -> (value as ConnectionStatus) is Connected
    17 -> (value as Preferences)[CaptureSessionHolder.getKey()] ?: ""
    else -> throw IllegalArgumentException("mapped flow $kind")
}
