package app.location.provider

import com.mapbox.common.location.Location
import java.util.concurrent.CopyOnWriteArraySet

/** Told each new location, with the route points that go with it. */
fun interface LocationConsumer {
    fun onLocationUpdated(location: Location, points: List<Any?>)
}

/**
 * Passes locations on to its [consumers] and keeps the last one sent, so a consumer added later can
 * be given it at once.
 */
class LocationBroadcaster {
    val consumers = CopyOnWriteArraySet<LocationConsumer>()

    var lastLocation: Location? = null

    var lastPoints: List<Any?>? = null

    fun register(consumer: LocationConsumer) {
        consumers.add(consumer)
        val location = lastLocation ?: return
        consumer.onLocationUpdated(location, lastPoints ?: emptyList<Any?>())
    }

    fun unregister(consumer: LocationConsumer) {
        consumers.remove(consumer)
    }

    companion object {
        /** Sends [location] and [points] to [consumer]; [bearing] and [options] are not used by the consumer here. */
        @JvmStatic
        fun notifyConsumer(consumer: LocationConsumer, location: Location, points: List<Any?>, bearing: Any?, options: Any?) {
            consumer.onLocationUpdated(location, points)
        }
    }
}
