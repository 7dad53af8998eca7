// Stands in for the Kotlin standard library's listOf(element) under a shrunk name.
package lists

object ListFactory {
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)
}
