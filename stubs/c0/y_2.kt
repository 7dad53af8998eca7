// Stands in for Compose foundation's lazy list under its shrunk package c0: y_2 is LazyListState,
// B_2.a rememberLazyListState (first item 0, no offset) in its lowered form.
package c0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult

typealias y_2 = LazyListState

object B_2 {
    /** The remembered LazyListState; [changed] and [defaults] are the lowered call's flags. */
    @JvmStatic
    fun a(changed: Int, defaults: Int, composer: Composer): LazyListState = invokeComposableForResult(composer) { rememberLazyListState() }
}
