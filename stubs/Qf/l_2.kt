// Stands in for kotlinx.coroutines' Channel(capacity, onBufferOverflow) factory under the shrunk name
// Qf.l_2.f, with its defaults mask (bit 0: capacity, bit 1: overflow); hands on to the real factory.
// l is activity-compose's PredictiveBackHandler(enabled, onBack); u tells whether a log level is
// enabled under the current one; o is the app's list of rows, each row's composable in turn in a Column.
// L is kotlinx.serialization's serializer lookup for a KType. K is the app's remembered permissions
// state (app.ui8.rememberPermissionsState), merged in.
package Qf

import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

object l_2 {
    @JvmStatic
    fun K(permissions: app.model.Permissions, composer: androidx.compose.runtime.Composer): app.ui8.PermissionsState =
        androidx.compose.runtime.invokeComposableForResult(composer) { app.ui8.rememberPermissionsState(permissions) }

    @JvmStatic
    fun f(capacity: Int, onBufferOverflow: Int, defaults: Int): Vf.f_2 {
        val actualCapacity = if (defaults and 1 != 0) 0 else capacity
        val overflow = if (defaults and 2 != 0) BufferOverflow.SUSPEND else BufferOverflow.values()[onBufferOverflow]
        return Vf.f_2(Channel<Any?>(actualCapacity, overflow, null))
    }

    /** While [enabled], back gestures and presses go to [onBack] as a flow of back events. */
    @Composable
    @JvmStatic
    fun l(enabled: Boolean, onBack: suspend (Flow<BackEventCompat>) -> Unit) {
        PredictiveBackHandler(enabled, onBack)
    }

    /** Whether messages at [level] are logged under the [current] level. */
    @JvmStatic
    fun u(current: com.mapbox.common.LoggingLevel, level: com.mapbox.common.LoggingLevel): Boolean = level >= current

    /** [rows], lowered composable lambdas (Composer, changed), one under the other. */
    @Composable
    @JvmStatic
    @JvmName("oLowered")
    fun o(modifier: Modifier, rows: List<(androidx.compose.runtime.Composer, Int) -> Unit>) {
        Column(modifier) {
            for (row in rows) {
                row(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /** [rows] one under the other. */
    @Composable
    @JvmStatic
    fun o(modifier: Modifier, rows: List<@Composable () -> Unit>) {
        Column(modifier) {
            for (row in rows) {
                row()
            }
        }
    }

    /** o in its lowered form: [rows] (composable lambdas) one under the other; changed and defaults are not read. */
    @JvmStatic
    fun o(modifier: Modifier, rows: List<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        androidx.compose.runtime.invokeComposable(composer) {
            Column(modifier) {
                for (row in rows) {
                    @Suppress("UNCHECKED_CAST")
                    (row as (androidx.compose.runtime.Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }

    /** kotlinx.serialization's serializer for [type] in [module]; null when there is none and not [failOnMissing]. */
    @JvmStatic
    fun L(module: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<Any?>? =
        if (failOnMissing) module.serializer(type) else module.serializerOrNull(type)
}
