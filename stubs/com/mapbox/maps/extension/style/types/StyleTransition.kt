// Stands in for the Mapbox Maps SDK's StyleTransition (a style property's transition, in
// milliseconds), which no registry serves.
package com.mapbox.maps.extension.style.types

data class StyleTransition(val duration: Long?, val delay: Long?) {
    class Builder {
        private var duration: Long? = null
        private var delay: Long? = null

        fun duration(value: Long) = apply { duration = value }
        fun delay(value: Long) = apply { delay = value }
        fun build() = StyleTransition(duration, delay)
    }
}
