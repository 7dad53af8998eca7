package topbar

import activity.ActivityNavigator
import androidx.compose.runtime.Composable
import navigation.Navigator

// The top bars of the details and activity detail screens, given what their screen navigates
// with. Their title and actions nothing in the tree says.

@Composable
fun DetailsTopBar(navigator: Navigator) {
}

@Composable
fun ActivityTopBar(navigator: ActivityNavigator) {
}
