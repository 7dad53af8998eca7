// Stands in for the Kotlin standard library's list helpers under a shrunk name.
package lists

object ListUtils {
    /** The first element, or null for an empty list (firstOrNull). */
    fun <T> elementOrNull(list: List<T>): T? = list.firstOrNull()
}
