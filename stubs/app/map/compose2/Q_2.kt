// Stands in for a camera preview's surface provider under the shrunk name app.map.compose2.Q_2 (the
// camera library is not served): k is handed each surface request.
package app.map.compose2

fun interface Q_2 {
    fun k(request: Z_2)
}
