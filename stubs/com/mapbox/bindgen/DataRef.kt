// Stands in for the Mapbox SDK's bindgen DataRef (a reference to native memory handed over as a
// direct buffer), which no registry serves.
package com.mapbox.bindgen

import java.nio.ByteBuffer

class DataRef(val buffer: ByteBuffer)
