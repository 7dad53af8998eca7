package app.model

/** The unit temperatures are shown in: LockCommand is Celsius, UnlockCommand Fahrenheit. */
sealed interface ActionCommand

data object LockCommand : ActionCommand

data object UnlockCommand : ActionCommand
