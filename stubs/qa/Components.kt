// Stands in for Firebase components under their shrunk names in qa: d_2 the registrar processor,
// e_2 the component factory, b_2 a component's parts (name, interfaces, dependencies,
// instantiation, type, factory, published events).
package qa

import com.google.firebase.components.ComponentRegistrar

interface d_2 {
    fun b(registrar: ComponentRegistrar): List<Any?>
}

interface e_2 {
    fun h(container: ue.g_2): Any
}

class b_2(
    @JvmField val a: String?,
    @JvmField val b: Set<Any?>,
    @JvmField val c: Set<Any?>,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: e_2,
    @JvmField val g: Set<Any?>,
)
