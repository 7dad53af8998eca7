package app.model

/** The unit speeds are shown in: SetLightsCommand is km/h, SetAssistCommand mph. */
sealed interface SetCommand

data object SetLightsCommand : SetCommand

data object SetAssistCommand : SetCommand
