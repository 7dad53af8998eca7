// Stands in for the Mapbox Maps SDK's circle annotation manager, under its shrunk name Nc.c_2,
// which no registry serves: it keeps its annotations by id (i); l() would redraw them all and
// j(annotation) one, and with no renderer both only keep what is set.
package Nc

class c_2 {
    @JvmField val i = LinkedHashMap<String, a_2>()

    fun l() {
    }

    fun j(annotation: a_2) {
        i[annotation.a] = annotation
    }
}
