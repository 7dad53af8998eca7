// Stands in for the shrunk lambda class A.e_2; kind 22 is Firebase's named-component factory
// wrapper, which hands on to the wrapped component's own factory.
package A

class e_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : qa.e_2 {
    override fun h(container: ue.g_2): Any = (b as qa.b_2).f.h(container)
}
