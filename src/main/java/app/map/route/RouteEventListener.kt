/*
 * Adapts arrival callbacks to one of two uses, chosen by kind. For kind 0, target is treated as a
 * coroutine producer and gets Unit on each c callback. For any other kind, target is treated as a
 * Ba.d_2 and is checked when a new route leg starts. Every other callback does nothing for either
 * kind.
 */
package app.map.route

import com.mapbox.common.SessionSKUIdentifier
import wb.AppLogger
import com.mapbox.navigation.base.trip.model.RouteLegProgress
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.core.arrival.ArrivalObserver
import kotlinx.coroutines.channels.ProducerScope

class RouteEventListener(private val target: Any, private val kind: Int) : ArrivalObserver {
    override fun c(routeProgress: RouteProgress) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val sink = target as ProducerScope<Unit>
                AppLogger.logError()
                // trySend does not suspend, so the signal is dropped if the channel is full or
                // closed.
                sink.trySend(Unit)
            }
            else -> Unit
        }
    }

    override fun b(routeProgress: RouteProgress) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun onNextRouteLegStart(routeLegProgress: RouteLegProgress) {
        when (kind) {
            0 -> Unit
            else -> {
                val billing = target as Ba.d_2
                val identifier = billing.h()
                val guidanceSku = SessionSKUIdentifier.NAV3_SES_CORE_AGTRIP
                // Any value from h() other than NAV3_SES_CORE_AGTRIP throws, so the c call below
                // runs only after this check passes.
                if (identifier != guidanceSku) {
                    throw IllegalStateException(
                        """
                    |Next route leg started while an active guidance session is not running.
                    |Actual active SKU: $identifier
                """.trimMargin()
                    )
                }
                billing.c(guidanceSku, 0L, "Nav SDK switched to the next route leg")
            }
        }
    }

}
