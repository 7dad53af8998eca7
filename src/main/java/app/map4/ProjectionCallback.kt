package app.map4

import android.util.Log
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import projections.MapProjection

/** Logs the result of applying [projection]: kind 0 handles success, any other kind an error. */
class ProjectionCallback(val projection: MapProjection, val kind: Int) : Expected.Action<Any> {
    override fun run(value: Any) {
        // kind alone picks the branch; the value is never inspected to decide.
        when (kind) {
            0 -> {
                // Throws ClassCastException if the success value is not None.
                value as None
                Log.d("MapStyleNode", "$projection projection applied")
            }
            else -> {
                // Any non-zero kind expects a String error; other types throw.
                val error = value as String
                Log.e("MapStyleNode", "Error $error when applying $projection projection")
            }
        }
    }
}
