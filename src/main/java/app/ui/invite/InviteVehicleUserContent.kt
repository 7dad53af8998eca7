/*
 * Renders the invite screen from an InviteVehicleUserState and sends every button press back
 * through one callback as an InviteEvent. The body is a composable lambda, cast to a function of a
 * Composer and an Int and run at once with the given composer, so it composes inside the caller's
 * composition.
 */
package app.ui.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.ui.theme.CopyEvent
import app.ui.theme.DismissEvent
import app.ui.theme.InviteVehicleUserState
import app.ui.theme.ShareEvent

/**
 * The invite screen's content: a spinner while the code loads, then the QR code and the invitation
 * code with its copy and share buttons; close dismisses. Each button hands its event to [onEvent].
 */
@Suppress("UNCHECKED_CAST")
fun InviteVehicleUserContent(
    state: InviteVehicleUserState,
    onEvent: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = (@Composable {
    // The callback arrives untyped; it is cast once so each button can pass its event object, and
    // whatever it returns is ignored.
    val send = onEvent as (Any) -> Any?
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // While loading, only the spinner and the close button show; the QR image, the code and
        // the copy and share buttons appear once isLoadingVisible is false.
        if (state.isLoadingVisible) {
            CircularProgressIndicator()
        } else {
            // A null qrCode leaves out the image, while the code text still shows.
            state.qrCode?.let { Image(it.asImageBitmap(), contentDescription = null) }
            Text(state.invitationCode, style = MaterialTheme.typography.headlineSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { send(CopyEvent) }) { Text(COPY_LABEL) }
                Button(onClick = { send(ShareEvent) }) { Text(SHARE_LABEL) }
            }
        }
        // Close sits outside the loading branch, so the screen can be dismissed while the code is
        // still loading.
        TextButton(onClick = { send(DismissEvent) }, modifier = Modifier) { Text(CLOSE_LABEL) }
    }
} as (Composer, Int) -> Unit)(composer, 1)

// No resource holds these texts: guesses.
private const val COPY_LABEL = "Copy"
private const val SHARE_LABEL = "Share"
private const val CLOSE_LABEL = "Close"
