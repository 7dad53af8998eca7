// Stands in for Compose foundation's lazy-layout IntervalList members under their shrunk names: k is
// get(index), a an interval's startIndex, c its value; e_2 is the default key of an index.
package e0

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

fun <T> IntervalList<T>.k(index: Int): IntervalList.Interval<T> = get(index)

val <T> IntervalList.Interval<T>.a: Int get() = startIndex

val <T> IntervalList.Interval<T>.c: T get() = value

fun e_2(index: Int): Any = getDefaultLazyLayoutKey(index)
