// Stands in for the Mapbox Maps compose extension's view factory under the shrunk name Xb.j_2:
// kind 0 hands AndroidView the MapView it was made with.
package Xb

import android.content.Context
import android.view.View

class j_2(private val view: View, private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = view
}
