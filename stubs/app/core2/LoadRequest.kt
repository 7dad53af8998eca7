// Stands in for Paging's load params and load result under the names app.core2.LoadRequest and
// app.core2.PagingFlow (TripPagingSource's load).
package app.core2

import androidx.paging.PagingSource

typealias LoadRequest = PagingSource.LoadParams<Int>

typealias PagingFlow = PagingSource.LoadResult<Int, *>
