// Stands in for the Mapbox Maps SDK's TransitionOptions (the style's default transition, in
// milliseconds), which no registry serves.
package com.mapbox.maps

data class TransitionOptions(val duration: Long?, val delay: Long?, val enablePlacementTransitions: Boolean?) {
    class Builder {
        private var duration: Long? = null
        private var delay: Long? = null
        private var enablePlacementTransitions: Boolean? = null

        fun duration(value: Long?) = apply { duration = value }
        fun delay(value: Long?) = apply { delay = value }
        fun enablePlacementTransitions(value: Boolean?) = apply { enablePlacementTransitions = value }
        fun build() = TransitionOptions(duration, delay, enablePlacementTransitions)
    }
}
