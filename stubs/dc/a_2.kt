// Stands in for the Mapbox Maps compose extension's count of MapViews the map composable has made,
// under the shrunk name dc.a_2 (field a).
package dc

import java.util.concurrent.atomic.LongAdder

object a_2 {
    @JvmField
    val a = LongAdder()
}
