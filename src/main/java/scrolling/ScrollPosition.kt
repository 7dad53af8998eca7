package scrolling

import androidx.compose.foundation.pager.PagerState

/** The scroll position the callbacks read: a pager's state, whose current page it gives. */
typealias ScrollPosition = PagerState
