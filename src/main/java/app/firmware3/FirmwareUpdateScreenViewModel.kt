package app.firmware3

/** The firmware update screen's view model under the name the screen hubs give it. */
typealias FirmwareUpdateScreenViewModel = app.presentation.screens.FirmwareUpdateViewModel
