// Stands in for the Mapbox SDK's bindgen None (the empty success value), which no registry serves.
package com.mapbox.bindgen

class None private constructor() {
    override fun toString(): String = "None"

    companion object {
        private val NONE = None()

        @JvmStatic fun getInstance(): None = NONE
    }
}
