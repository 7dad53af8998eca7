// Stands in for material3's pull-to-refresh under shrunk names: RefreshState is the library's own
// state (internal to material3, reached through the build's friend paths), RefreshContainer its
// PullToRefreshBox and RefreshIndicator the box's default indicator.
package refresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal typealias RefreshState = androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl

/** A null alignment takes the box's default, TopStart. */
@Composable
fun RefreshContainer(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier,
    state: PullToRefreshState,
    contentAlignment: Alignment?,
    indicator: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment ?: Alignment.TopStart, indicator, content)
}

@Composable
fun BoxScope.RefreshIndicator(state: PullToRefreshState, isRefreshing: Boolean) {
    PullToRefreshDefaults.Indicator(state, isRefreshing, Modifier.align(Alignment.TopCenter))
}
