// Stands in for the Mapbox SDK's common BaseMapboxInitializer (loads the native library behind a
// class before first use), which no registry serves. There is no native library here: it
// records which initializers ran.
package com.mapbox.common

object BaseMapboxInitializer {
    private val initialized = HashSet<Class<*>>()

    @JvmStatic fun init(initializer: Class<*>) {
        synchronized(initialized) { initialized.add(initializer) }
    }
}
