// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the shrunk name Wf.y0_2, whose
// compareAndSet is named l. Wf.l0_2.c makes one around a real MutableStateFlow.
package Wf

import kotlinx.coroutines.flow.MutableStateFlow

interface y0_2 : MutableStateFlow<Any?> {
    fun l(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}
