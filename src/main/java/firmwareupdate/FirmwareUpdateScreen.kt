package firmwareupdate

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** The firmware update screens' top bar (no title string is given for it). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FirmwareUpdateTopBar() {
    TopAppBar(title = {})
}

/** The firmware update error screen: the error and the two actions the view model takes. */
@Composable
fun FirmwareUpdateScreen(actionHandler: FirmwareUpdateViewModel, state: FirmwareUpdateErrorState) {
    Column {
        Text(state.errorMessage)
        for (action in listOf(FirmwareUpdateCommand.Install, FirmwareUpdateCommand.StartUpdateCheck)) {
            Button(onClick = { actionHandler.onAction(action) }) { Text(action.toString()) }
        }
    }
}
