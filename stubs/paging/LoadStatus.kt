// Stands in for Paging's load-state types under the names the merged holder
// (app.collections.TaggedHolder) uses: each is the library's own type (androidx.paging).
package paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.paging.MutableLoadStateCollection

typealias LoadStatus = LoadState
typealias IdleStatus = LoadState.NotLoading
typealias InProgressStatus = LoadState.Loading
typealias FailedStatus = LoadState.Error
typealias LoadStatuses = LoadStates
typealias CombinedStatuses = CombinedLoadStates
typealias LoadKind = LoadType
internal typealias LoadStatusTable = MutableLoadStateCollection
