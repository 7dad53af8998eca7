package app.map4

import styles.StyleSpec

/** Applies [style] for every event the node emits. */
internal suspend fun MapStyleNode.styleEventCoroutine(style: StyleSpec): Nothing =
    events.collect {
        // The same style is reapplied on every event; this returns only through cancellation or an
        // exception.
        applyStyle(style)
    }
