package navigationcommands

import navigationdisplay.DisplayNavigationCommand

/** Sends a command to the vehicle's navigation display (SwitchTask kind 6 sends STOP); no implementation in the tree shows how. */
interface SetDisplayNavigationCommandUseCase {
    suspend fun execute(command: DisplayNavigationCommand)
}
