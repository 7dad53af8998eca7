// Stands in, under the shrunk name F2.X_2, for an action run when an operation is cancelled (a).
package F2

fun interface X_2 {
    fun a()
}
