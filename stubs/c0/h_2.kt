// Stands in for Compose foundation's LazyListScope under the shrunk name c0.h_2, with the static
// default-argument forms of its item calls: M0 is items(count, key, contentType, itemContent),
// L0 item(key, contentType, content). The scope hands every call on to the LazyColumn's scope.
package c0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class h_2(scope: LazyListScope) : LazyListScope by scope {
    companion object {
        /** items(count, key, itemContent) with contentType left at its default (mask 4). */
        @JvmStatic
        fun M0(scope: h_2, count: Int, key: Any?, itemContent: Any, mask: Int) =
            scope.items(count, erased<((Int) -> Any)?>(key), { null }, erased<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

        /** item() with key and contentType left at their defaults. */
        @JvmStatic
        fun L0(scope: h_2, content: Any) =
            scope.item(null, null, erased<@Composable LazyItemScope.() -> Unit>(content))

        /**
         * The item content as the list takes it. A composable lambda (G0.e_2) is every FunctionN at
         * once, which a checked cast to one function type refuses, so the cast is left unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> erased(value: Any?): T = value as T
    }
}
