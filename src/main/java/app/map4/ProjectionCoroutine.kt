package app.map4

import projections.MapProjection

/** Applies [projection] for every event the node emits. */
internal suspend fun MapStyleNode.projectionCoroutine(projection: MapProjection): Nothing =
    events.collect {
        // The same projection is reapplied on every event; this returns only through cancellation
        // or an exception.
        applyProjection(projection)
    }
