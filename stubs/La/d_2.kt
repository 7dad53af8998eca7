// Stands in for the JSON data encoder of Firebase encoders-json under the shrunk name La.d_2: the
// encoders it was configured with (a object encoders, b value encoders by class, c the fallback) and
// d whether null values are left out.
package La

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder

class d_2(
    @JvmField val a: Map<Class<*>, ObjectEncoder<*>>,
    @JvmField val b: Map<Class<*>, ValueEncoder<*>>,
    @JvmField val c: ObjectEncoder<Any>,
    @JvmField val d: Boolean,
)
