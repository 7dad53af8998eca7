// Stands in for androidx.collection's MutableIntList and MutableScatterSet, and the abandon set
// Compose's remember dispatcher is given, under their shrunk names S.q_2, S.C_2 and S.B_2; the
// members' shrunk names hand on to the library's own.
package S

import androidx.collection.MutableIntList
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberObserver

typealias q_2 = MutableIntList

typealias C_2 = MutableScatterSet<ComposeNodeLifecycleCallback>

typealias B_2 = MutableSet<RememberObserver>

val MutableIntList.b: Int get() = size

fun MutableIntList.a(element: Int) = add(element)

fun MutableIntList.c(index: Int): Int = get(index)

fun MutableIntList.d(index: Int): Int = removeAt(index)

fun MutableIntList.e(index: Int, element: Int): Int = set(index, element)

fun <E> ScatterSet<E>.c(element: E): Boolean = contains(element)
