// Stands in for paging's shrunk names: C_2.c is PagingData.map, R0_2 the PagingData type; C_2 is
// RemoteMediator over the Int-keyed trip pages (b is its load, handed the load type), M_2 LoadType, m1_2 and n1_2 the mediator's
// Error and Success results.
package V2

import androidx.paging.LoadType
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.map

typealias R0_2<T> = PagingData<T>

typealias M_2 = LoadType

typealias m1_2 = RemoteMediator.MediatorResult.Error

typealias n1_2 = RemoteMediator.MediatorResult.Success

abstract class C_2 : RemoteMediator<Int, Any>() {
    /** The load of [loadType]: a MediatorResult. */
    abstract suspend fun b(loadType: M_2): Any

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Any>): MediatorResult = b(loadType) as MediatorResult

    companion object {
        @JvmStatic
        fun <T : Any, R : Any> c(data: PagingData<T>, transform: suspend (T) -> R): PagingData<R> = data.map(transform)
    }
}
