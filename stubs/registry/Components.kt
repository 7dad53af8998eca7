// Stands in for Firebase components' Component, its Builder and Dependency under the invented
// package `registry`: a component of one interface, its kind (0 a value, 1 one of a set), the
// dependencies it declares and the factory that builds it, kept as set.
package registry

import com.google.firebase.components.Dependency

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any?>

object ComponentDependency {
    @JvmStatic fun required(anInterface: Class<*>): Dependency = Dependency.required(anInterface)
}

class Component<T> private constructor(
    val providedInterface: Class<T>,
    val type: Int,
    val factory: ComponentFactory?,
    val dependencies: List<Dependency>,
) {
    class Builder<T>(private val providedInterface: Class<T>) {
        var type: Int = 0
        var factory: ComponentFactory? = null
        private val dependencies = ArrayList<Dependency>()

        fun add(dependency: Dependency): Builder<T> = apply { dependencies += dependency }

        fun build(): Component<T> {
            checkNotNull(factory) { "Missing required property: factory." }
            return Component(providedInterface, type, factory, dependencies.toList())
        }
    }

    companion object {
        @JvmStatic fun <T> builder(anInterface: Class<T>): Builder<T> = Builder(anInterface)
    }
}
