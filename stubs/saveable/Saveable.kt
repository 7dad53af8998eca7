// Stands in for Compose runtime-saveable's Saver and autoSaver under the invented package `saveable`.
package saveable

typealias Saver<Original, Saveable> = androidx.compose.runtime.saveable.Saver<Original, Saveable>

fun <T> autoSaver(): Saver<T, Any> = androidx.compose.runtime.saveable.autoSaver()
