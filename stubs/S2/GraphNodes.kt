// Stands in for a graph's nodes (NavGraph.nodes, an androidx.collection SparseArrayCompat) and the
// array's members under their shrunk names, as UiHelpers.showNavHost replaces a graph's nodes in
// place: z nodes; g() size, i(index) valueAt, d(index) keyAt; and the array's own fields a garbage,
// b size, c values, d keys, which the library keeps internal (read here through their public JVM
// fields).
package S2

import androidx.collection.SparseArrayCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** The graph's nodes by id. */
val NavGraph.z: SparseArrayCompat<NavDestination>
    get() = nodes

fun SparseArrayCompat<*>.g(): Int = size()

fun <E> SparseArrayCompat<E>.i(index: Int): E = valueAt(index)

fun SparseArrayCompat<*>.d(index: Int): Int = keyAt(index)

/** Whether removals are waiting to be compacted. */
val SparseArrayCompat<*>.a: Boolean
    get() = javaClass.getField("garbage").getBoolean(this)

/** The number of slots in use. */
val SparseArrayCompat<*>.b: Int
    get() = javaClass.getField("size").getInt(this)

/** The values, slot by slot. */
@Suppress("UNCHECKED_CAST")
val SparseArrayCompat<*>.c: Array<Any?>
    get() = javaClass.getField("values").get(this) as Array<Any?>

/** The keys, slot by slot, in order. */
val SparseArrayCompat<*>.d: IntArray
    get() = javaClass.getField("keys").get(this) as IntArray
