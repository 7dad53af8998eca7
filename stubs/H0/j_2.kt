// Stands in for the Compose runtime's saveable state holder under its shrunk name H0.j_2, with the
// two maps its callers read: a, each key's saved states; b, the registries of the keys now shown.
package H0

class j_2(@JvmField val a: MutableMap<Any?, Any?>) {
    @JvmField val b: MutableMap<Any?, Any?> = LinkedHashMap()
}
