package visibility

import androidx.compose.runtime.Composable

/** What UiHelpers.ExpandingVisibility shows and hides. What it is nothing in the tree says. */
@Composable
fun VisibilityContent() {
}
