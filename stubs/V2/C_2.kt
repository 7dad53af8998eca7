// Stands in for paging's shrunk names: C_2.c is PagingData.map, R0_2 the PagingData type.
package V2

import androidx.paging.PagingData
import androidx.paging.map

typealias R0_2<T> = PagingData<T>

abstract class C_2 {
    companion object {
        @JvmStatic
        fun <T : Any, R : Any> c(data: PagingData<T>, transform: suspend (T) -> R): PagingData<R> = data.map(transform)
    }
}
