// Stands in for the Mapbox Maps SDK's annotation plugin implementation, under its shrunk name Mc.i,
// which no registry serves: e(type) gives the map's one manager of that annotation type (3 point,
// 4 circle), made on first use.
package Mc

import Jc.k_2

class i : k_2 {
    private val managers = HashMap<Int, Any>()

    fun e(type: Int): Any = managers.getOrPut(type) {
        when (type) {
            3 -> Nc.f_2()
            4 -> Nc.c_2()
            else -> throw IllegalArgumentException("Unsupported annotation type $type")
        }
    }
}
