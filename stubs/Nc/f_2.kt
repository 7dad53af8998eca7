// Stands in for the Mapbox Maps SDK's point annotation manager, under its shrunk name Nc.f_2,
// which no registry serves: it keeps its annotations by id (i); l() would redraw them all and
// j(annotation) one, and with no renderer both only keep what is set.
package Nc

class f_2 {
    @JvmField val i = LinkedHashMap<String, d_2>()

    fun l() {
    }

    fun j(annotation: d_2) {
        i[annotation.a] = annotation
    }
}
