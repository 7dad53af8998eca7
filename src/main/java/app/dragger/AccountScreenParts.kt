package app.dragger

import actions.AccountActions
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pelroren.AddUserClicked
import app.pelroren.PelroRenEffect
import app.pelroren.PelroRenState
import app.pelroren.PelroRenViewModel
import app.pelroren.RetryClicked
import app.pelroren.ShowAddUserError
import app.pelroren.ShowError
import app.pelroren.ShowRemoveUser
import app.pelroren.UserClicked
import app.pelroren.UserLimitNotReached
import app.pelroren.UserLimitReached
import app.util2.showErrorMessage
import material.showMessage

/**
 * The vehicle users screen's effects: the user limit reached is told in the snackbar, otherwise
 * the add-user flow opens; removing a user is confirmed by the host; errors go to the snackbar
 * (an ApiError through showErrorMessage, an add-user error as it is).
 */
internal suspend fun handleAccountEvent(
    event: PelroRenEffect,
    actions: AccountActions,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    when (event) {
        // The text is the one app.pelroren.HandleEffectCoroutine shows for this effect.
        UserLimitReached -> snackbarHostState.showMessage(context.getString(app.R.string.vehicle_users_limit_reached))
        UserLimitNotReached -> actions.onAddUser()
        is ShowRemoveUser -> actions.onRemoveUser(event.userId)
        is ShowError -> showErrorMessage(context, snackbarHostState, event.error)
        is ShowAddUserError -> snackbarHostState.showMessage(event.error)
    }
}

/** The vehicle users screen's top bar: a back button ([AccountActions.onBack]). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccountTopBar(actions: AccountActions) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { actions.onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * The vehicle's users: a spinner while loading, the offline placeholder with a retry, the empty
 * message when there are none, else one row per user (a tap asks to remove that user), and the
 * add-user button.
 */
@Composable
internal fun AccountContent(uiState: PelroRenState, viewModel: PelroRenViewModel) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        when {
            uiState.isLoadingVisible -> CircularProgressIndicator()
            uiState.isOfflinePlaceholderVisible -> {
                Text(OFFLINE_MESSAGE)
                TextButton(onClick = { viewModel.onEvent(RetryClicked) }) { Text(RETRY_LABEL) }
            }
            else -> {
                if (uiState.isNoUsersVisible) Text(NO_USERS_MESSAGE)
                LazyColumn(Modifier.weight(1f, fill = false)) {
                    items(uiState.users) { user ->
                        Text(
                            user.name,
                            Modifier.fillMaxWidth().clickable { viewModel.onEvent(UserClicked(user)) }.padding(vertical = 12.dp),
                        )
                    }
                }
                Button(onClick = { viewModel.onEvent(AddUserClicked) }, modifier = Modifier.fillMaxWidth()) {
                    Text(ADD_USER_LABEL)
                }
            }
        }
    }
}

/** The assist level screen's body: it reads the same view model and state as the users screen. */
@Composable
internal fun AssistLevelContent(uiState: PelroRenState, viewModel: PelroRenViewModel) = AccountContent(uiState, viewModel)

// No resource holds these texts: guesses.
private const val OFFLINE_MESSAGE = "You are offline"
private const val RETRY_LABEL = "Retry"
private const val NO_USERS_MESSAGE = "No users yet"
private const val ADD_USER_LABEL = "Add user"
