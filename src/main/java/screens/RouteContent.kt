/*
 * Draws the route screen's body from RouteNavViewModel's state. Reading uiState.value during
 * composition makes the body recompose whenever isLoading changes.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.common.BackAction
import screenstate.RouteNavViewModel
import screenstate.RouteScreenState

/** The route screen's body: a progress indicator while busy, else a button that closes the screen. */
@Composable
fun RouteContent(uiState: State<RouteScreenState>, viewModel: RouteNavViewModel) {
    Column(Modifier.fillMaxWidth()) {
        if (uiState.value.isLoading) {
            CircularProgressIndicator()
        } else {
            // The view model does not close anything itself. onAction sends a Navigate effect over
            // its buffered channel, and handleScreenEffect then passes that action to onNavigate.
            Button(onClick = { viewModel.onAction(BackAction.Back) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.close))
            }
        }
    }
}
