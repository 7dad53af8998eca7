/*
 * Routes each view-model event: navigation events go to the handler, which must be kind 0 to
 * accept PairNavAction, and errors are shown in the snackbar host.
 */
package pair.code

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.util2.showErrorMessage

public suspend fun pairWithCodeEffect(
  action: RouteEvent,
  actionHandler: NavActionHandler,
  context: Context,
  snackbarHostState: SnackbarHostState,
) {
  when (action) {
    is PairNavAction -> actionHandler.invoke(action)
    is ShowError -> showErrorMessage(context, snackbarHostState, action.error)
    ShowGenericError -> snackbarHostState.showSnackbar(context.getString(R.string.error_unknown))
  }
}
