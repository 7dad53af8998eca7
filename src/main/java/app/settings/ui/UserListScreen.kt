/*
 * Shows a vehicle's users from UserListViewModel's state. While isLoadingVisible is set, only a
 * progress indicator appears. Otherwise a padded column lists each user's name as a full-width
 * tappable row, and a tap sends UserClicked with that user back to the same view model.
 */
package app.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.pelroren.UserClicked
import app.settings2.VehicleUser
import app.userlist.UserListViewModel

/**
 * The vehicle's users (ComposableWrapper kind 24): the view model given, or the one of the current
 * back stack entry; a progress indicator while loading, else each user's name, a tap sending
 * UserClicked.
 */
internal fun userListScreen(navController: NavHostController, viewModel: UserListViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        // A null argument lets Hilt supply the view model scoped to the current back stack entry,
        // so the same instance is kept across recompositions.
        val screenViewModel = viewModel ?: hiltViewModel<UserListViewModel>()
        // Reading .value inside composition makes each new state recompose this block.
        val state = screenViewModel.state.collectAsState().value
        if (state.isLoadingVisible) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else {
            Column(Modifier.padding(16.dp)) {
                // An empty users list leaves the column blank, with no placeholder text.
                state.users.forEach { user: VehicleUser ->
                    Text(
                        user.name,
                        Modifier.fillMaxWidth().clickable { screenViewModel.onEvent(UserClicked(user)) }.padding(vertical = 12.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
