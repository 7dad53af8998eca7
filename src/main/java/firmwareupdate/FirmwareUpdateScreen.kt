package firmwareupdate

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valberex.core.R
import firmware.update.FirmwareUpdateButtonAction

/** The firmware update screens' top bar (no title string is given for it). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FirmwareUpdateTopBar() {
    TopAppBar(title = {})
}

/**
 * The firmware update error screen: the error, shown as the app's generic error message (the state's
 * message is the run's outcome by its code name), and the two actions the view model takes, labelled
 * as the Available screen labels its own.
 */
@Composable
fun FirmwareUpdateScreen(actionHandler: FirmwareUpdateViewModel, state: FirmwareUpdateErrorState) {
    Column {
        Text(stringResource(R.string.generic_error_message))
        Button(onClick = { actionHandler.onAction(FirmwareUpdateCommand.Install) }) { Text(FirmwareUpdateButtonAction.Install.toString()) }
        Button(onClick = { actionHandler.onAction(FirmwareUpdateCommand.StartUpdateCheck) }) { Text(FirmwareUpdateButtonAction.Check.toString()) }
    }
}
